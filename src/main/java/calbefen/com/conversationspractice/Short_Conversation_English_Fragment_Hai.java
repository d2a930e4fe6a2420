/*
 * Overrides lists() to hand the base Short_Conversation_English_Fragment four new conversation
 * fragments; a new array and new instances are built on every call, in the order written.
 */
package calbefen.com.conversationspractice;

import androidx.fragment.app.Fragment;

/**
 * The second short-conversation screen: travel, jobs, food and shop.
 */
public class Short_Conversation_English_Fragment_Hai extends Short_Conversation_English_Fragment {

    @Override
    protected Fragment[] lists() {
        return new Fragment[] {new Short_Conversation_Fragment_Basic_02(),
                new Short_Conversation_Fragment_Basic_Tow_02(),
                new Short_Conversation_Fragment_Basic_Three_02(),
                new Short_Conversation_Fragment_Basic_For_02()};
    }
}
