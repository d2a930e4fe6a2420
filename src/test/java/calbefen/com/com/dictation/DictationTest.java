/*
 * Robolectric tests that walk the dictation and listening lessons the way a user would. Each test
 * clicks a home screen button, reads the intent that click started, and builds the activity named
 * there with that intent. Lists are checked by lesson id against IDS or against Global's lists,
 * and taps are checked through the dialog they show. Liked lessons are checked across fresh home
 * screens, so likes must persist. The config server is down in every test, so no update dialog
 * gets in the way.
 */
package calbefen.com.com.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import calbefen.com.conversationspractice.R;
import calbefen.com.conversationspractice.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The dictation and listening lessons, reached from their home screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    /** The lesson ids of chapters 1 to 4 and levels 1 to 6 in assets/listen.sql. */
    private static final int[][] IDS = {{1, 2}, {3}, {4}, {5}, {6, 7}, {8}, {9}, {10}, {11}, {12}};

    @Test
    public void eachMenuEntryListsItsLessonsAndATapShowsTheText() throws Exception {
        // The menu entries are in the same order as the rows of IDS, so entries[i] must list
        // IDS[i].
        int[] entries = {R.id.chapter1, R.id.chapter2, R.id.chapter3, R.id.chapter4, R.id.level1,
                R.id.level2, R.id.level3, R.id.level4, R.id.level5, R.id.level6};
        Screens.serverDown();
        Activity home = Screens.start(MainActivity3.class).get();
        for (int i = 0; i < entries.length; i++) {
            Activity screen = open(home, entries[i]);
            assertEquals(Story_Detail3.class, screen.getClass());
            // Indexes 0 to 3 are chapters 1 to 4; from 4 on the level is i - 3, so i = 4 expects
            // "Level 1" and i = 9 expects "Level 6".
            assertEquals(i < 4 ? "By Dictation - Chapter " + (i + 1) : "By Listening - Level " + (i - 3),
                    screen.getTitle().toString());
            ListView list = list(screen);
            assertEquals(ids(IDS[i]), ids(list));
            int last = list.getCount() - 1;
            // The lists hold at most two rows, so all rows are laid out and the child index equals
            // the position.
            String row = ((TextView) list.getChildAt(last)).getText().toString();
            // Taps the last row; the dialog must use the row's text as its title and the lesson
            // content as its message.
            AlertDialog dialog = tap(list, last);
            assertEquals(row, shadowOf(dialog).getTitle().toString());
            String text = ((ListViewItems) list.getItemAtPosition(last)).getContent();
            assertFalse(text.isEmpty());
            assertEquals(text, shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void aLikedLessonStaysOnItsKindsLikedListUntilUnliked() throws Exception {
        Screens.serverDown();
        Activity home = Screens.start(MainActivity3.class).get();
        // Chapter 2's only row is id 3 and level 1's second row is id 7, which is why those ids
        // are expected below.
        like(open(home, R.id.chapter2), 0, "Like");
        like(open(home, R.id.level1), 1, "Like");
        assertEquals(Arrays.asList(3), liked(home, R.id.thick_dictation));
        assertEquals(Arrays.asList(7), liked(home, R.id.thick_listening));

        // A fresh home screen still shows both likes, so they outlive the activity that stored
        // them.
        home = Screens.start(MainActivity3.class).get();
        Activity liked = open(home, R.id.thick_dictation);
        assertEquals("Liked Dictation", liked.getTitle().toString());
        assertEquals(Arrays.asList(3), ids(list(liked)));
        assertEquals(Arrays.asList(7), liked(home, R.id.thick_listening));

        // In a liked list the same dialog offers "Unlike"; unliking empties the dictation list now
        // and after a restart, while the listening like remains.
        like(liked, 0, "Unlike");
        assertEquals(new ArrayList<Integer>(), liked(home, R.id.thick_dictation));
        home = Screens.start(MainActivity3.class).get();
        assertEquals(new ArrayList<Integer>(), liked(home, R.id.thick_dictation));
        assertEquals(Arrays.asList(7), liked(home, R.id.thick_listening));
    }

    @Test
    public void eachLessonAndLevelButtonOpensTheListItsMenuCodePicks() throws Exception {
        Screens.serverDown();
        Global global = (Global) RuntimeEnvironment.getApplication();
        // The conversations home's toeic button leads into the dictation lessons, at chapter 1.
        Activity conversations = Screens.start(calbefen.com.conversationspractice.MainActivity.class).get();
        Activity first = open(conversations, R.id.toeic);
        assertEquals(Story_Detail.class, first.getClass());
        assertEquals("Dictation - Chapter 1", first.getTitle().toString());
        assertEquals(ids(global.getChapter1()), ids(list(first)));

        int[] buttons = {R.id.lession_1, R.id.lession_2, R.id.lession_3, R.id.lession_4, R.id.level_1,
                R.id.level_2, R.id.level_3, R.id.level_4, R.id.level_5, R.id.level_6};
        Activity home = Screens.start(MainActivity.class).get();
        for (int i = 0; i < buttons.length; i++) {
            Activity screen = open(home, buttons[i]);
            assertEquals(Story_Detail.class, screen.getClass());
            assertEquals(i < 4 ? "Dictation - Chapter " + (i + 1) : "Listening - Level " + (i - 3),
                    screen.getTitle().toString());
            // Picks the Global list that button i should show, in the same chapter-then-level
            // order as buttons.
            List<ListViewItems> expected = Arrays.asList(global.getChapter1(), global.getChapter2(),
                    global.getChapter3(), global.getChapter4(), global.getLevel1(), global.getLevel2(),
                    global.getLevel3(), global.getLevel4(), global.getLevel5(), global.getLevel6()).get(i);
            assertEquals(ids(expected), ids(list(screen)));
        }
    }

    @Test
    public void backAsksBeforeTheDictationHomeExits() throws Exception {
        Screens.serverDown();
        Activity home = Screens.start(MainActivity.class).get();
        // Negative closes the question and keeps the home; positive finishes it.
        back(home).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(home.isFinishing());

        back(home).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertTrue(home.isFinishing());
    }

    /** Presses and releases back; the exit question must show while the activity stays. */
    private static AlertDialog back(Activity home) {
        // Both the down and the up event are sent, since a back handler may act on either one.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        Screens.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Exit Application", shadowOf(dialog).getTitle().toString());
        assertFalse(home.isFinishing());
        return dialog;
    }

    /** Clicks a home screen button and starts the screen it asked for. */
    private static Activity open(Activity home, int button) throws Exception {
        home.findViewById(button).performClick();
        Screens.idle();
        // Idles so the click's work finishes, then builds the exact class the started intent
        // names, running it through create, start and resume.
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void like(Activity screen, int row, String action) {
        // Tapping a row shows the lesson dialog, whose positive button toggles the like; its label
        // must match the expected action before it is clicked.
        Button button = tap(list(screen), row).getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(action, button.getText().toString());
        button.performClick();
        Screens.idle();
    }

    private static List<Integer> liked(Activity home, int entry) throws Exception {
        // Opens the liked list for a home entry and returns its ids in row order.
        return ids(list(open(home, entry)));
    }

    private static AlertDialog tap(ListView list, int row) {
        // performItemClick runs the list's item click listener for that row without a real touch.
        shadowOf(list).performItemClick(row);
        Screens.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static ListView list(Activity screen) {
        // Both lesson screens use this view id for their list.
        return (ListView) screen.findViewById(R.id.list_speaking_fragment_basic);
    }

    /**
     * Three overloads turn a shown list, Global's items and a plain id array into comparable
     * List<Integer> values in order.
     */
    private static List<Integer> ids(ListView list) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int i = 0; i < list.getCount(); i++) {
            ids.add(((ListViewItems) list.getItemAtPosition(i)).getId());
        }
        return ids;
    }

    private static List<Integer> ids(List<ListViewItems> items) {
        List<Integer> ids = new ArrayList<Integer>();
        for (ListViewItems item : items) {
            ids.add(item.getId());
        }
        return ids;
    }

    private static List<Integer> ids(int[] values) {
        List<Integer> ids = new ArrayList<Integer>();
        for (int value : values) {
            ids.add(value);
        }
        return ids;
    }
}
