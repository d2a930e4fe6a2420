/*
 * Shows conversation titles supplied by the hosting activity and opens List_Story for the row the
 * user taps. onCreateView reads matching title and id lists from the activity's intent, adds one
 * list item per title and copies the ids into an array in list order, so each row position indexes
 * its own id.
 */
package calbefen.com.conversationspractice;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class Short_Conversation_Fragment_Basic_Three extends Fragment {

    /**
     * The same value is used in all of these fragments, so the id arrives under one extra name
     * regardless of which fragment sent it.
     */
    public static final String ID_ARTICAL_SHORT_CONVERSATION = "com.example.conversationspractice.MESSAGE_CONVERSATION";

    private String[] navMenuTitles;
    private TypedArray navMenuIcons;
    private ListView listview;
    private NavDrawerListAdapter adapter;
    private ArrayList<NavDrawerItem> navDrawerItems;
    public Short_Conversation_Fragment_Basic_Three() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.speaking_fragment_basic, container, false);
        // lấy list id truyền qua từ conversention
        final ArrayList<String> mang_id = new ArrayList<String>();
        final ArrayList<String> mang_title = new ArrayList<String>();
        // Final so the anonymous listener can use it; index i holds row i's id.
        final String [] mang_id_tmp = new String[400];

        navMenuTitles = getResources().getStringArray(R.array.speaking_english_lessons);
        navMenuIcons = getResources().obtainTypedArray(R.array.speaking_english_lessons_icons);
        listview = (ListView) rootView.findViewById(R.id.list_speaking_fragment_basic);

        navDrawerItems = new ArrayList<NavDrawerItem>();

        Intent intent = getActivity().getIntent();

        // Precondition: the intent must hold both lists under these keys, with no fewer titles
        // than ids.
        mang_id.addAll(intent.getStringArrayListExtra("com.example.conversationspractice.val_mang_id_short_conversation_03"));
        mang_title.addAll(intent.getStringArrayListExtra("com.example.conversationspractice.val_mang_title_short_conversation_03"));

        for (int i = 0; i < mang_id.size(); i++) {
            // Each row shows the same icon, from one fixed slot of the icon array.
            navDrawerItems.add(new NavDrawerItem(mang_title.get(i), navMenuIcons.getResourceId(7, -1)));
            mang_id_tmp[i] = mang_id.get(i);
        }

        adapter = new NavDrawerListAdapter(getActivity(), navDrawerItems);
        listview.setOnItemClickListener(new ListView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                speaking_english_lession_click (arg2, mang_id_tmp);

            }
        });

        // Recycle the typed array
        navMenuIcons.recycle();
        // Items carry plain resource ids taken in the loop, so recycling the TypedArray beforehand
        // is harmless to them.
        listview.setAdapter(adapter);


        return rootView;

    }
    public void speaking_english_lession_click (int pos, String [] arr){

        Intent intent =new Intent(getActivity(), List_Story.class);
        // Example: tapping the fifth row gives pos 4, so arr[4], the fifth id received, is sent.
        intent.putExtra(ID_ARTICAL_SHORT_CONVERSATION, arr[pos]);
        startActivity(intent);

    }
}
