/*
 * Reads one lesson by id and shows it. The database name comes from the intent extra, and
 * "conversation" is used when none is sent.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Shows one lesson's title and text, read by its id from the short-conversation database, or from
 * the database that DATABASE names.
 */
public class List_Story extends AppCompatActivity {

    /**
     * Lesson_List sets this key. Senders that omit it get the conversation database.
     */
    public static final String DATABASE = "calbefen.com.conversationspractice.DATABASE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_story);
        String database = getIntent().getStringExtra(DATABASE);
        DatabaseHandler_Base db = new DatabaseHandler_Base(this,
                database == null ? "conversation" : database);
        try {
            // A failed build is rethrown as an Error, which ends the app.
            db.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        db.openDataBase();
        Short_Conversation lesson = db.get_lesson(getIntent().getStringExtra(
                Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION));
        // Closing here is enough, because the lesson is a plain object that needs no open
        // database.
        db.close();
        setTitle(lesson.getTitle());
        ((TextView) findViewById(R.id.story_title)).setText(lesson.getTitle());
        ((TextView) findViewById(R.id.story_content)).setText(lesson.getContent());
    }
}
