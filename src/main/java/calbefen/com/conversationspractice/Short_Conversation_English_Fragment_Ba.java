/*
 * Reuses the parent's layout and transaction, giving it four other category fragments in container
 * order.
 */
package calbefen.com.conversationspractice;

import androidx.fragment.app.Fragment;

/**
 * The third short-conversation screen: housing (sent under key 05), election, health and
 * entertainment.
 */
public class Short_Conversation_English_Fragment_Ba extends Short_Conversation_English_Fragment {

    @Override
    protected Fragment[] lists() {
        return new Fragment[] {new Short_Conversation_Fragment_Basic_02(),
                new Short_Conversation_Fragment_Basic_Tow_03(),
                new Short_Conversation_Fragment_Basic_Three_03(),
                new Short_Conversation_Fragment_Basic_For_03()};
    }
}
