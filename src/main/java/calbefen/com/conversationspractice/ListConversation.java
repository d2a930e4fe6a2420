/*
 * Lists one topic's conversations from the intent's title and id lists, with the topic name as the
 * screen title.
 */
package calbefen.com.conversationspractice;

import android.content.Intent;
import android.os.Bundle;

/**
 * One topic's conversations under the topic's title.
 */
public class ListConversation extends Lesson_List {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra(MainActivity.val_tieu_de));
        show_list(intent.getStringArrayListExtra(MainActivity.val_title),
                intent.getStringArrayListExtra(MainActivity.val_id), "conversation");
    }
}
