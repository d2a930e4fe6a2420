/*
 * Lists the easy readings from the intent's title and id lists. Taps open them from the
 * conversation database.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

/**
 * The easy readings.
 */
public class Easy_Reading_English_Fragment extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show_list(getIntent().getStringArrayListExtra(MainActivity.val_mang_title_easy_read),
                getIntent().getStringArrayListExtra(MainActivity.val_mang_id_easy_read),
                "conversation");
    }
}
