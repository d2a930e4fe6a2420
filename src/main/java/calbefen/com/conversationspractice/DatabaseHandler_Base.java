/*
 * Wraps one SQLite file built from a bundled SQL script. The call order is createDataBase, then
 * openDataBase, then the queries, then close. The query helpers read only id, title and content,
 * ordered by id. Subclasses pass the name, which sets the file, the asset and the table, and add
 * their own WHERE clauses through lessons.
 */
package calbefen.com.conversationspractice;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * A lesson database that ships as assets/NAME.sql and is built from it the first time it is asked
 * for. Its lessons are in the table NAME (id, title, content, and grp in the grouped databases).
 * The constructor only keeps the context: the activities build their handlers before they have a
 * base context.
 */
public class DatabaseHandler_Base {

    private final Context context;
    private final String name;
    protected SQLiteDatabase db;

    public DatabaseHandler_Base(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * Builds the database from its SQL file unless it exists already. The file holds one
     * statement per ";" that ends a line.
     */
    public void createDataBase() throws IOException {
        // An existing file is trusted as built, so the script runs only on the first call.
        File file = context.getDatabasePath(name + ".db");
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist yet on a fresh install. openOrCreateDatabase needs
        // it.
        file.getParentFile().mkdirs();
        InputStream in = context.getAssets().open(name + ".sql");
        // The \A delimiter makes the whole stream one token, so next() returns the full script.
        String sql = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        SQLiteDatabase created = SQLiteDatabase.openOrCreateDatabase(file, null);
        try {
            // A ";" that does not end a line stays inside its statement. Blank pieces, such as the
            // one after the final newline, are skipped.
            for (String statement : sql.split(";\n")) {
                if (!statement.trim().isEmpty()) {
                    created.execSQL(statement);
                }
            }
        } finally {
            created.close();
        }
    }

    /**
     * Opens without the create flag, so it fails when createDataBase has not built the file.
     */
    public void openDataBase() throws SQLException {
        db = SQLiteDatabase.openDatabase(context.getDatabasePath(name + ".db").getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Does nothing when openDataBase was never called.
     */
    public void close() {
        if (db != null) {
            db.close();
        }
    }

    /** The ids of one group's lessons, in id order. */
    public ArrayList<Integer> getid(int group) {
        ArrayList<Integer> ids = new ArrayList<Integer>();
        for (Short_Conversation lesson : lessons("grp = ?", String.valueOf(group))) {
            // Row ids are read as strings. A non-numeric id throws NumberFormatException here.
            ids.add(Integer.valueOf(lesson.getRow_id()));
        }
        return ids;
    }

    /** The titles of one group's lessons, in the order of getid. */
    public ArrayList<String> gettitle(int group) {
        ArrayList<String> titles = new ArrayList<String>();
        for (Short_Conversation lesson : lessons("grp = ?", String.valueOf(group))) {
            titles.add(lesson.getTitle());
        }
        return titles;
    }

    public Short_Conversation get_lesson(String id) {
        // Throws IndexOutOfBoundsException when no row has that id.
        return lessons("id = ?", id).get(0);
    }

    /** The lessons that match where, whose values are args, in id order. */
    protected ArrayList<Short_Conversation> lessons(String where, String... args) {
        ArrayList<Short_Conversation> lessons = new ArrayList<Short_Conversation>();
        // The clause and table name are pasted into the SQL, while the values go in as bound
        // arguments.
        Cursor cursor = db.rawQuery("SELECT id, title, content FROM " + name + " WHERE " + where
                + " ORDER BY id", args);
        while (cursor.moveToNext()) {
            lessons.add(new Short_Conversation(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2)));
        }
        cursor.close();
        return lessons;
    }
}
