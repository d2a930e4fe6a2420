/*
 * Robolectric tests that start the home screen and click its buttons, then check what the intents
 * and list screens carry against SQL run straight on the app's conversation, speaking and listen
 * databases through Screens.query. A typical check runs Screens.click to get the started intent
 * and Screens.open to build that activity from it. Then rows reads the list's NavDrawerItem
 * titles, and assertOpensLesson taps a row and compares the next screen's title and content with
 * the database. Every test relies on home, which startHome rebuilds before each one.
 */
package calbefen.com.conversationspractice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The conversations home's lists and the screens its buttons open. */
@RunWith(RobolectricTestRunner.class)
public class ConversationsTest {

    /**
     * The category is fixed and the ? is bound to the topic read from each intent; ORDER BY id
     * gives the row order the intents and lists must keep.
     */
    private static final String TOPIC = "SELECT title FROM conversation"
            + " WHERE category = 'intermedicate_listen' AND topic = ? ORDER BY id";
    /**
     * The ? is bound to a category name; it serves both the handler checks and the list screens.
     */
    private static final String CATEGORY = "SELECT title FROM conversation WHERE category = ? ORDER BY id";

    private MainActivity home;

    /**
     * serverDown runs before the home starts, so any request to ConfigSetting.Host during start
     * finds no listener.
     */
    @Before
    public void startHome() throws IOException {
        Screens.serverDown();
        home = Screens.start(MainActivity.class).get();
    }

    @Test
    public void eachTopicButtonCarriesItsTopicsRowsOnce() {
        // Buttons in topic order: index i must carry so_menu i + 1, so btn_mot carries 1 and
        // btn_hai_lam carries 25.
        int[] buttons = {R.id.btn_mot, R.id.btn_hai, R.id.btn_ba, R.id.btn_bon, R.id.btn_nam,
                R.id.btn_sau, R.id.btn_bay, R.id.btn_tam, R.id.btn_chin, R.id.btn_muoi,
                R.id.btn_muoi_mot, R.id.btn_muoi_hai, R.id.btn_muoi_ba, R.id.btn_muoi_bon,
                R.id.btn_muoi_lam, R.id.btn_muoi_sau, R.id.btn_muoi_bay, R.id.btn_muoi_tam,
                R.id.btn_muoi_chin, R.id.btn_hai_muoi, R.id.btn_hai_mot, R.id.btn_hai_hai,
                R.id.btn_hai_ba, R.id.btn_hai_bon, R.id.btn_hai_lam};
        for (int i = 0; i < buttons.length; i++) {
            Intent intent = Screens.click(home, buttons[i]);
            String topic = intent.getStringExtra(MainActivity.val_tieu_de);
            // A missing extra reads as the default 0, which never equals i + 1, so it fails.
            assertEquals(i + 1, intent.getIntExtra("so_menu", 0));
            List<String> titles = Screens.query("conversation", TOPIC, topic);
            // An empty query would let an empty extra pass the equality checks below; the topic is
            // the failure message.
            assertFalse(topic, titles.isEmpty());
            // List equality compares element by element, so a duplicated, missing or reordered row
            // fails.
            assertEquals(titles, intent.getStringArrayListExtra(MainActivity.val_title));
            // Replacing "title" swaps only the selected column, because TOPIC holds that word
            // once; Screens.query reads the ids with getString, so they are compared as text in id
            // order.
            assertEquals(Screens.query("conversation", TOPIC.replace("title", "id"), topic),
                    intent.getStringArrayListExtra(MainActivity.val_id));
        }
        // After the loop the home's fields for the 25th topic must hold its title and its two ids.
        assertEquals("XXV. Voting", home.tieu_de_25);
        assertEquals(2, home.con_mang_id_25.size());
    }

    @Test
    public void handlersFilterByCategoryAndTopic() {
        DatabaseHandler_Short_Conversation_Mahoa db = new DatabaseHandler_Short_Conversation_Mahoa(home);
        db.openDataBase();
        // The one-argument lookup filters by category alone; its lessons are reduced to titles in
        // order.
        assertEquals(Screens.query("conversation", CATEGORY, "dating"),
                titles(db.get_list_short_conversation("dating")));
        assertEquals(Screens.query("conversation", TOPIC, "XXV. Voting"),
                titles(db.get_list_short_conversation_tow("intermedicate_listen", "XXV. Voting")));
        // A real topic under a category it does not belong to gives no rows, showing that both
        // conditions apply.
        assertEquals(0, db.get_list_short_conversation_tow("dating", "XXV. Voting").size());
        // An unknown category must give an empty list: a null would throw on size().
        assertEquals(0, db.get_list_short_conversation("no such category").size());
        db.close();
    }

    @Test
    public void idsAndTitlesComeInTheSameOrder() {
        // Both handlers go through DatabaseHandler_Base, so the same getid, gettitle and
        // get_lesson contract is checked on two databases.
        for (DatabaseHandler_Base db : Arrays.asList(new DatabaseHandler_Speaking_Basic_MaHoa(home),
                new DatabaseHandler_Listen_English_Mahoa(home))) {
            db.openDataBase();
            for (int group = 1; group <= 7; group++) {
                ArrayList<Integer> ids = db.getid(group);
                ArrayList<String> titles = db.gettitle(group);
                assertEquals(ids.size(), titles.size());
                for (int i = 0; i < ids.size(); i++) {
                    // The two lists must be parallel: the i-th id, passed as text to get_lesson,
                    // must give the i-th title.
                    assertEquals(titles.get(i), db.get_lesson(String.valueOf(ids.get(i))).getTitle());
                }
            }
            db.close();
        }
        // The home's mang_title_pro_03 must hold group 6 in id order, the same rows the
        // pronunciation screen lists.
        assertEquals(Screens.query("speaking", "SELECT title FROM speaking WHERE grp = 6 ORDER BY id"),
                home.mang_title_pro_03);
    }

    @Test
    public void shortConversationScreensShowFourCategoriesAndOpenAConversation() throws Exception {
        int[] buttons = {R.id.short_conversation_one, R.id.short_conversation_tow,
                R.id.short_conversation_three};
        // categories[s][l] pairs screen s with list l; for example the second button's third list
        // must show "food".
        String[][] categories = {{"dating", "restaurant", "sports", "safety"},
                {"travel", "jobs", "food", "shop"}, {"housing", "election", "health", "entertainment"}};
        int[] lists = {R.id.list_one, R.id.list_two, R.id.list_three, R.id.list_four};
        for (int s = 0; s < buttons.length; s++) {
            Activity screen = Screens.open(Screens.click(home, buttons[s]));
            for (int l = 0; l < lists.length; l++) {
                // All four lists share the inner id list_speaking_fragment_basic, so the lookup
                // goes through each container's id.
                ListView list = (ListView) screen.findViewById(lists[l])
                        .findViewById(R.id.list_speaking_fragment_basic);
                assertEquals(Screens.query("conversation", CATEGORY, categories[s][l]), rows(list));
                // Taps the last row; an empty list gives row -1, which fails in rows().get.
                assertOpensLesson(screen, list, list.getCount() - 1, "conversation");
            }
        }
    }

    @Test
    public void topicButtonListsItsConversationsUnderItsTitle() throws Exception {
        Activity screen = Screens.open(Screens.click(home, R.id.btn_hai_lam));
        // The screen takes the topic as its title.
        assertEquals("XXV. Voting", screen.getTitle().toString());
        ListView list = (ListView) screen.findViewById(R.id.list_speaking_fragment_basic);
        assertEquals(Screens.query("conversation", TOPIC, "XXV. Voting"), rows(list));
        // Row 1 is the second row, so the topic needs at least two conversations, as the size of 2
        // checked earlier shows.
        assertOpensLesson(screen, list, 1, "conversation");
    }

    @Test
    public void storyButtonListsTheStories() throws Exception {
        assertListsAndOpens(R.id.story_audio, "conversation", CATEGORY, "s");
    }

    @Test
    public void easyReadingButtonListsTrimmedTitles() throws Exception {
        // Titles are trimmed in the SQL, so the list must show them without surrounding spaces.
        assertListsAndOpens(R.id.easy_read, "conversation",
                "SELECT trim(title) FROM conversation WHERE category = ? ORDER BY id", "easy");
    }

    @Test
    public void interviewListsSpeakingGroupsOneToThree() throws Exception {
        // The group list is put into the SQL text instead of bound: one bound value in IN (?)
        // would compare grp with the whole text "1, 2, 3". ORDER BY grp, id puts all of group 1
        // before group 2.
        assertListsAndOpens(R.id.btn_interview, "speaking", GROUPS.replace("?", "1, 2, 3"));
    }

    @Test
    public void secondSpeakingButtonListsGroupsFourFiveAndSeven() throws Exception {
        assertListsAndOpens(R.id.btn_speak2, "speaking", GROUPS.replace("?", "4, 5, 7"));
    }

    @Test
    public void pronunciationListsGroupSix() throws Exception {
        assertListsAndOpens(R.id.btnPronunciation, "speaking", GROUPS.replace("?", "6"));
    }

    @Test
    public void listenEnglishListsListenGroupsOneToThree() throws Exception {
        // The first replace changes only the table name, which occurs once in GROUPS.
        assertListsAndOpens(R.id.listenenglish, "listen",
                GROUPS.replace("speaking", "listen").replace("?", "1, 2, 3"));
    }

    private static final String GROUPS = "SELECT title FROM speaking WHERE grp IN (?) ORDER BY grp, id";

    /** The button opens a list of the query's titles, and its last row opens that lesson. */
    private void assertListsAndOpens(int button, String database, String sql, String... args)
            throws Exception {
        // The args bind the ? placeholders in order; the GROUPS queries pass none because their
        // placeholder is already replaced.
        Activity screen = Screens.open(Screens.click(home, button));
        ListView list = (ListView) screen.findViewById(R.id.list_speaking_fragment_basic);
        assertEquals(Screens.query(database, sql, args), rows(list));
        assertOpensLesson(screen, list, list.getCount() - 1, database);
    }

    /** A tap on the row opens List_Story with that lesson's title and text. */
    private static void assertOpensLesson(Activity screen, ListView list, int row, String database)
            throws Exception {
        // The title is read before the tap, from what the list shows.
        String title = rows(list).get(row);
        shadowOf(list).performItemClick(row);
        // Takes the activity the list's screen started and builds it with that intent and its
        // extras.
        Activity story = Screens.open(shadowOf(screen).getNextStartedActivity());
        assertEquals(title, ((TextView) story.findViewById(R.id.story_title)).getText().toString());
        // Content is looked up by trimmed title and compared with a one-element list, so exactly
        // one row with that title must exist in the database.
        assertEquals(Screens.query(database, "SELECT content FROM " + database + " WHERE trim(title) = ?",
                title), Arrays.asList(((TextView) story.findViewById(R.id.story_content)).getText()
                .toString()));
    }

    /**
     * Every adapter item must be a NavDrawerItem; any other type throws ClassCastException.
     */
    private static ArrayList<String> rows(ListView list) {
        ArrayList<String> rows = new ArrayList<String>();
        for (int i = 0; i < list.getCount(); i++) {
            rows.add(((NavDrawerItem) list.getItemAtPosition(i)).getTitle());
        }
        return rows;
    }

    private static ArrayList<String> titles(List<Short_Conversation> lessons) {
        ArrayList<String> titles = new ArrayList<String>();
        for (Short_Conversation lesson : lessons) {
            titles.add(lesson.getTitle());
        }
        return titles;
    }
}
