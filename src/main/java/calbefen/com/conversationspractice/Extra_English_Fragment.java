/*
 * Joins speaking groups 4, 5 and 7 from the intent into one list, in that order. Taps open lessons
 * from the speaking database.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

/**
 * The speaking extras: speaking groups 4, 5 and 7.
 */
public class Extra_English_Fragment extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show_groups("speaking",
                MainActivity.speak_val_mang_id_04, MainActivity.speak_val_mang_title_04,
                MainActivity.speak_val_mang_id_05, MainActivity.speak_val_mang_title_05,
                MainActivity.speak_val_mang_id_07, MainActivity.speak_val_mang_title_07);
    }
}
