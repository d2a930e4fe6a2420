/*
 * Holds one lesson row as read by DatabaseHandler_Base. The id is kept as a string, as it comes
 * from the cursor and goes into intent extras.
 */
package calbefen.com.conversationspractice;

/**
 * One lesson row: a short conversation, story or reading, or a speaking or listening lesson.
 */
public class Short_Conversation {

    private final String row_id;
    private final String title;
    private final String content;

    public Short_Conversation(String row_id, String title, String content) {
        this.row_id = row_id;
        this.title = title;
        this.content = content;
    }

    public String getRow_id() {
        return row_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
