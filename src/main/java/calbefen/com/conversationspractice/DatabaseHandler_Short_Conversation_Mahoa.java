/*
 * Reads table conversation from assets/conversation.sql through the base class. Both queries bind
 * their values and return rows in id order.
 */
package calbefen.com.conversationspractice;

import android.content.Context;

import java.util.ArrayList;

/**
 * The short conversations, stories and easy readings by category, and the intermediate
 * conversations by category and topic.
 */
public class DatabaseHandler_Short_Conversation_Mahoa extends DatabaseHandler_Base {

    public DatabaseHandler_Short_Conversation_Mahoa(Context context) {
        super(context, "conversation");
    }

    public ArrayList<Short_Conversation> get_list_short_conversation(String category) {
        return lessons("category = ?", category);
    }

    public ArrayList<Short_Conversation> get_list_short_conversation_tow(String category,
            String topic) {
        // Narrows the category's rows to those whose topic also matches.
        return lessons("category = ? AND topic = ?", category, topic);
    }
}
