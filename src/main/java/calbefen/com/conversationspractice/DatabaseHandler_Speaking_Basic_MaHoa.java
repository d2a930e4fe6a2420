/*
 * Reads table speaking through the base class, and getid and gettitle select its groups.
 */
package calbefen.com.conversationspractice;

import android.content.Context;

/**
 * The speaking lessons, groups 1 to 7.
 */
public class DatabaseHandler_Speaking_Basic_MaHoa extends DatabaseHandler_Base {

    public DatabaseHandler_Speaking_Basic_MaHoa(Context context) {
        super(context, "speaking");
    }
}
