/*
 * Lists speaking group 6 from the intent's id and title lists. Taps open them from the speaking
 * database.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

/**
 * The pronunciation lessons: speaking group 6.
 */
public class Pronun_English_Fragment extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show_groups("speaking", MainActivity.val_mang_id_pro_03, MainActivity.val_mang_title_pro_03);
    }
}
