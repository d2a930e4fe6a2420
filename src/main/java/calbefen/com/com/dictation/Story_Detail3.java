/*
 * Builds a list screen from two hooks, title and lessons, which subclasses replace. A tap opens a
 * dialog whose button flips the lesson's liked mark, writes it through Global.open_lessons, and
 * reloads Global's lists for that lesson type.
 */
package calbefen.com.com.dictation;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import calbefen.com.com.adapter.ListViewItems_Adapter;
import calbefen.com.conversationspractice.DatabaseHandler_Listen_English_Mahoa;
import calbefen.com.conversationspractice.R;

import java.util.ArrayList;

/**
 * The lesson list that MainActivity3 put on Global, under its title. A tap shows the lesson's
 * text with a like or unlike action, kept in the listen database.
 */
public class Story_Detail3 extends AppCompatActivity {

    Global global;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speaking_fragment_basic);
        // Must come before title() and lessons(), because both hooks read global.
        global = (Global) getApplicationContext();
        setTitle(title());
        // Kept final so the click listener can reach it. Row positions index this list directly.
        final ArrayList<ListViewItems> items = lessons();
        ListView listview = (ListView) findViewById(R.id.list_speaking_fragment_basic);
        listview.setAdapter(new ListViewItems_Adapter(this, items));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                show_lesson(items.get(position));
            }
        });
    }

    protected String title() {
        return global.getTitle_list();
    }

    protected ArrayList<ListViewItems> lessons() {
        return global.getArr();
    }

    /**
     * The button label is fixed when the dialog is built from the current mark, so it names the
     * action the tap will take.
     */
    void show_lesson(final ListViewItems item) {
        new AlertDialog.Builder(this)
                .setTitle(item.getTitle())
                .setMessage(item.getContent())
                .setPositiveButton(item.isLiked() ? "Unlike" : "Like",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // The mark flips first, so the database receives the new value.
                                // The item object is shared with the shown list, so reopening the
                                // row shows the flipped label.
                                item.setLiked(!item.isLiked());
                                DatabaseHandler_Listen_English_Mahoa db = global.open_lessons();
                                db.set_liked(item.getId(), item.isLiked());
                                db.close();
                                // Any value other than "dictation" reloads the listening lists.
                                if (item.getLession().equals("dictation")) {
                                    global.get_all();
                                } else {
                                    global.get_all_listening();
                                }
                            }
                        })
                .setNegativeButton("Close", null)
                .show();
    }
}
