/*
 * Carries one row of the listen database's dictation table, as filled by
 * DatabaseHandler_Listen_English_Mahoa.items. All fields are fixed except the liked mark.
 */
package calbefen.com.com.dictation;

/**
 * One dictation or listening lesson, with its liked mark.
 */
public class ListViewItems {

    private final int id;
    private final String lession;
    private final String title;
    private final String content;
    /**
     * Changed in memory by Story_Detail3 before that screen writes it back with set_liked.
     */
    private boolean liked;

    /**
     * The liked value comes from the database column, where only 1 counts as true.
     */
    public ListViewItems(int id, String lession, String title, String content, boolean liked) {
        this.id = id;
        this.lession = lession;
        this.title = title;
        this.content = content;
        this.liked = liked;
    }

    public int getId() {
        return id;
    }

    /** "dictation" or "listening". */
    public String getLession() {
        return lession;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
