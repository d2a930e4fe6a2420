/*
 * Shows a four-pane layout. The lists hook supplies the fragments in container order, list_one to
 * list_four, and subclasses replace only that hook.
 */
package calbefen.com.conversationspractice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * The first short-conversation screen: dating, restaurant, sports and safety, one list each.
 */
public class Short_Conversation_English_Fragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_conversation_lists);
        // After recreation, the FragmentManager restores the panes itself, so adding them again
        // would duplicate them.
        if (savedInstanceState == null) {
            Fragment[] lists = lists();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.list_one, lists[0])
                    .add(R.id.list_two, lists[1])
                    .add(R.id.list_three, lists[2])
                    .add(R.id.list_four, lists[3])
                    .commit();
        }
    }

    /** The four category lists, each reading its own keys of the intent. */
    protected Fragment[] lists() {
        return new Fragment[] {new Short_Conversation_Fragment_Basic(),
                new Short_Conversation_Fragment_Basic_Tow(),
                new Short_Conversation_Fragment_Basic_Three(),
                new Short_Conversation_Fragment_Basic_For()};
    }
}
