/*
 * Joins listen groups 1 to 3 from the intent into one list. Taps open lessons from the listen
 * database.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

/**
 * Listen English: listen groups 1 to 3.
 */
public class Listen_Fragment extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show_groups("listen",
                MainActivity.val_mang_id_lis_01, MainActivity.val_mang_title_lis_01,
                MainActivity.val_mang_id_lis_02, MainActivity.val_mang_title_lis_02,
                MainActivity.val_mang_id_lis_03, MainActivity.val_mang_title_lis_03);
    }
}
