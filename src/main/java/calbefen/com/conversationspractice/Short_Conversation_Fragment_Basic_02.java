/*
 * Overrides only list_key(), so the inherited onCreateView reads the id and title extras ending in
 * _05.
 */
package calbefen.com.conversationspractice;

/**
 * Lists the conversations in the hosting activity's extras numbered 05; a tap opens List_Story
 * with that row's id.
 */
public class Short_Conversation_Fragment_Basic_02 extends Short_Conversation_Fragment_Basic {

    @Override
    protected String list_key() {
        return "05";
    }
}
