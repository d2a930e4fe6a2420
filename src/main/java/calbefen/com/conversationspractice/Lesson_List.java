/*
 * Turns parallel title and id lists into a tappable icon list. Each tap opens List_Story with the
 * id at that row's position and the database name. Subclasses call show_list or show_groups from
 * onCreate, after super.onCreate.
 */
package calbefen.com.conversationspractice;

import android.content.Intent;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * A screen that lists lesson titles; a tap opens List_Story with that row's id in the lesson
 * database that the list came from.
 */
public class Lesson_List extends AppCompatActivity {

    protected void show_list(ArrayList<String> titles, final ArrayList<String> ids,
            final String database) {
        setContentView(R.layout.speaking_fragment_basic);
        TypedArray icons = getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);
        ArrayList<NavDrawerItem> items = new ArrayList<NavDrawerItem>();
        for (String title : titles) {
            // Every row takes the same icon, entry 7 of the typed array, or -1 when that entry is
            // missing.
            items.add(new NavDrawerItem(title, icons.getResourceId(7, -1)));
        }
        // A TypedArray must be recycled after use, and the ids were already read.
        icons.recycle();
        ListView listview = (ListView) findViewById(R.id.list_speaking_fragment_basic);
        listview.setAdapter(new NavDrawerListAdapter(this, items));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Lesson_List.this, List_Story.class);
                intent.putExtra(Short_Conversation_Fragment_Basic.ID_ARTICAL_SHORT_CONVERSATION,
                        ids.get(position));
                intent.putExtra(List_Story.DATABASE, database);
                startActivity(intent);
            }
        });
    }

    /**
     * Lists the groups whose id and title keys come in pairs, group by group. The ids come as
     * Integer lists, the titles as String lists.
     */
    protected void show_groups(String database, String... keys) {
        ArrayList<String> titles = new ArrayList<String>();
        ArrayList<String> ids = new ArrayList<String>();
        // An odd number of keys throws ArrayIndexOutOfBoundsException on keys[i + 1]. A missing
        // extra throws NullPointerException in the loop.
        for (int i = 0; i < keys.length; i += 2) {
            for (Integer id : getIntent().getIntegerArrayListExtra(keys[i])) {
                ids.add(String.valueOf(id));
            }
            // Each group's id and title lists must have the same length, or later groups shift out
            // of step.
            titles.addAll(getIntent().getStringArrayListExtra(keys[i + 1]));
        }
        show_list(titles, ids, database);
    }
}
