/*
 * Reads the dictation table of the listen database into ListViewItems and writes its liked column.
 * The grouped listening lessons come through the base class, which reads table listen.
 */
package calbefen.com.conversationspractice;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import calbefen.com.com.dictation.ListViewItems;

import java.util.ArrayList;

/**
 * The listening lessons, groups 1 to 3, and the dictation lessons with their liked mark: lession
 * "dictation" parts 1 to 4 are the chapters, "listening" parts 1 to 6 the levels.
 */
public class DatabaseHandler_Listen_English_Mahoa extends DatabaseHandler_Base {

    public DatabaseHandler_Listen_English_Mahoa(Context context) {
        super(context, "listen");
    }

    public ArrayList<ListViewItems> get_lessons(String lession, int part) {
        // For example, ("listening", 2) gives level 2, in id order.
        return items("lession = ? AND part = ?", lession, String.valueOf(part));
    }

    public ArrayList<ListViewItems> get_liked(String lession) {
        return items("lession = ? AND liked = 1", lession);
    }

    public void set_liked(int id, boolean liked) {
        ContentValues values = new ContentValues();
        values.put("liked", liked ? 1 : 0);
        // An id that matches no row changes nothing.
        db.update("dictation", values, "id = ?", new String[] {String.valueOf(id)});
    }

    /**
     * Queries the dictation table, not the table named by the base class.
     */
    private ArrayList<ListViewItems> items(String where, String... args) {
        ArrayList<ListViewItems> items = new ArrayList<ListViewItems>();
        Cursor cursor = db.rawQuery("SELECT id, lession, title, content, liked FROM dictation WHERE "
                + where + " ORDER BY id", args);
        while (cursor.moveToNext()) {
            items.add(new ListViewItems(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4) == 1));
        }
        cursor.close();
        return items;
    }
}
