/*
 * After Lesson_List's onCreate, takes the story titles and ids from the launching intent and
 * passes them to show_list, titles first, tagged "conversation".
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

/**
 * The stories.
 */
public class Story_English_Fragment extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show_list(getIntent().getStringArrayListExtra(MainActivity.val_mang_title_story),
                getIntent().getStringArrayListExtra(MainActivity.val_mang_id_story), "conversation");
    }
}
