/*
 * Runs Lesson_List's onCreate first, then passes show_groups the "speaking" tag and three
 * id-then-title list pairs from MainActivity's static fields, in group order 1, 2, 3.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

/**
 * The interview lessons: speaking groups 1 to 3.
 */
public class Speaking_English_Fragment extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show_groups("speaking",
                MainActivity.speak_val_mang_id_01, MainActivity.speak_val_mang_title_01,
                MainActivity.speak_val_mang_id_02, MainActivity.speak_val_mang_title_02,
                MainActivity.speak_val_mang_id_03, MainActivity.speak_val_mang_title_03);
    }
}
