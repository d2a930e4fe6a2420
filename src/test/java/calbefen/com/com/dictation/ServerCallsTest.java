/*
 * Robolectric tests of what the home screens do with replies from a local config server that
 * Screens.serve starts: the update offer and the dictation status kept in Global. The rate prompt
 * and the about screen and panel are tested with the server down. Replies are built by nesting the
 * NEWER object, with a chosen version code, inside STORE; 41 is treated as the same version and 42
 * as newer. A started server is kept in a field so stopServer can stop it after each test or
 * between replies.
 */
package calbefen.com.com.dictation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import calbefen.com.conversationspractice.HelloJni;
import calbefen.com.conversationspractice.R;
import calbefen.com.conversationspractice.Screens;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The update checks, the dictation status, the rate prompt, the about screen and panel. */
@RunWith(RobolectricTestRunner.class)
public class ServerCallsTest {

    /**
     * Outer reply object; %s is the value stored under the app's key, normally the NEWER object.
     */
    private static final String STORE = "{\"store_english_conversation_english_con\": %s}";
    /**
     * %s is host_versioncode; the other keys give the package to open and the message to show.
     */
    private static final String NEWER = "{\"country\": \"US\", \"state\": \"CA\", "
            + "\"host_versioncode\": \"%s\", \"pakage_app\": \"com.example.newer\", "
            + "\"mess_for_update\": \"Version 42 is out\"}";
    /**
     * Both home screens that run the update check: the conversations home and the dictation
     * MainActivity3.
     */
    private static final List<Class<? extends Activity>> UPDATE_SCREENS = Arrays.asList(
            calbefen.com.conversationspractice.MainActivity.class, MainActivity3.class);

    private ConfigServer server;

    @After
    public void stopServer() {
        // Null when a test only used serverDown.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void aNewerVersionIsOfferedOnStartAndOnEachResume() throws Exception {
        server = Screens.serve(String.format(STORE, String.format(NEWER, "42")));
        for (Class<? extends Activity> home : UPDATE_SCREENS) {
            // The reply comes after the screen is gone, as when the device is turned.
            ArrayList<Runnable> tasks = new ArrayList<Runnable>();
            // AsyncTask work is queued in tasks instead of run, so it can be run after the
            // activity has been destroyed.
            ShadowPausedAsyncTask.overrideExecutor(tasks::add);
            Robolectric.buildActivity(home).setup().pause().stop().destroy();
            tasks.forEach(Runnable::run);
            Screens.idle();
            assertNull(home.getSimpleName(), Screens.dialog());
            ActivityController<? extends Activity> controller = Screens.start(home);
            Dialog dialog = Screens.dialog();
            assertEquals("Version 42 is out",
                    ((TextView) dialog.findViewById(R.id.id_message)).getText().toString());
            // Yes closes the dialog and opens the store page of pakage_app, not of this app.
            dialog.findViewById(R.id.btn_yes).performClick();
            assertFalse(dialog.isShowing());
            assertEquals("market://details?id=com.example.newer",
                    shadowOf(controller.get()).getNextStartedActivity().getDataString());
            // Pausing and resuming repeats the check, so the offer comes back; No then dismisses
            // it.
            controller.pause().resume();
            assertNotNull(home.getSimpleName(), Screens.dialog());
            Screens.dialog().findViewById(R.id.btn_no).performClick();
            assertNull(Screens.dialog());
        }
    }

    @Test
    public void noUpdateDialogForTheSameVersionAnUnknownAppABadReplyOrAServerDown() throws Exception {
        // Replies in order: the same version 41, an empty version, no app key, a non-object under
        // the key, and null for a server that is down.
        for (String reply : Arrays.asList(String.format(STORE, String.format(NEWER, "41")),
                String.format(STORE, String.format(NEWER, "")), "{}",
                String.format(STORE, "\"no object\""), null)) {
            if (reply == null) {
                Screens.serverDown();
            } else {
                server = Screens.serve(reply);
            }
            for (Class<? extends Activity> home : UPDATE_SCREENS) {
                // Counts the shown dialogs before each start, so only new dialogs fail the check;
                // the reply serves as the failure message.
                int shown = ShadowDialog.getShownDialogs().size();
                Activity activity = Screens.start(home).get();
                assertEquals(reply, shown, ShadowDialog.getShownDialogs().size());
                assertFalse(activity.isFinishing());
            }
            // Stops this reply's server before the next one is served.
            stopServer();
        }
    }

    @Test
    public void aReplyMissingLaterKeysStillOffersTheUpdateOfThisApp() throws Exception {
        // Only the version is given; the message comes out empty and the store link falls back to
        // this app's own package.
        server = Screens.serve(String.format(STORE,
                "{\"country\": \"US\", \"state\": \"CA\", \"host_versioncode\": \"42\"}"));
        Activity home = Screens.start(calbefen.com.conversationspractice.MainActivity.class).get();
        assertEquals("", ((TextView) Screens.dialog().findViewById(R.id.id_message)).getText().toString());
        Screens.dialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("market://details?id=calbefen.com.conversationspractice",
                shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void theDictationStatusLandsInGlobal() throws Exception {
        Global global = (Global) RuntimeEnvironment.getApplication();
        // status_app is copied from the dictation object, and set to null when that object lacks
        // it, even after an earlier "0".
        server = Screens.serve("{\"dictation\": {\"status_app\": \"0\"}}");
        Screens.start(MainActivity.class);
        assertEquals("0", global.status_app);
        stopServer();
        server = Screens.serve("{\"dictation\": {}}");
        Screens.start(MainActivity.class);
        assertNull(global.status_app);
    }

    @Test
    public void theRatePromptComesOnTheFifthLaunchADayAfterTheFirstUntilAnswered() throws Exception {
        Screens.serverDown();
        Context app = RuntimeEnvironment.getApplication();
        // Five launches never prompt while first_launch is recent.
        for (int launch = 1; launch <= 5; launch++) {
            Screens.start(MainActivity3.class);
            assertNull("launch " + launch, ShadowAlertDialog.getLatestAlertDialog());
        }
        // 86,400,001 ms is one day plus one millisecond, so first_launch is now more than a day
        // old.
        app.getSharedPreferences("RateThisApp", Context.MODE_PRIVATE).edit()
                .putLong("first_launch", System.currentTimeMillis() - 86400001L).commit();
        Screens.start(MainActivity3.class);
        AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(rate.isShowing());
        // Cancelling is not an answer, so the next launch prompts again; the negative button is an
        // answer, and it opens nothing.
        rate.cancel();
        ShadowAlertDialog.reset();
        Activity home = Screens.start(MainActivity3.class).get();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowAlertDialog.reset();
        // After the negative answer, no later launch prompts.
        Screens.start(MainActivity3.class);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void theAboutScreenOpensFromEachHomeWithNameAndVersion() throws Exception {
        Screens.serverDown();
        Activity conversations = Screens.start(calbefen.com.conversationspractice.MainActivity.class).get();
        Activity three = Screens.start(MainActivity3.class).get();
        MainActivity dictation = Screens.start(MainActivity.class).get();
        // button_press(2) is how the dictation home opens its about screen; the other two homes
        // use their about buttons.
        dictation.button_press(2);
        for (android.content.Intent intent : Arrays.asList(Screens.click(conversations, R.id.about_menu),
                Screens.click(three, R.id.btn_about), shadowOf(dictation).getNextStartedActivity())) {
            assertEquals(HelloJni.class.getName(), intent.getComponent().getClassName());
            // Each route opens HelloJni, whose content view holds the app name and version as one
            // text.
            assertEquals(Arrays.asList("English Conversations Practice\nVersion 41"),
                    Screens.texts(((android.view.ViewGroup) Screens.open(intent)
                            .findViewById(android.R.id.content)).getChildAt(0)));
        }
    }

    @Test
    public void theAboutPanelOpensAndClosesOnTheAboutButton() throws Exception {
        Screens.serverDown();
        Activity home = Screens.start(MainActivity.class).get();
        View panel = home.findViewById(R.id.layout_chua_about);
        // Starts hidden, and each about click flips it between VISIBLE and GONE.
        assertEquals(View.GONE, panel.getVisibility());
        home.findViewById(R.id.btn_about).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        home.findViewById(R.id.btn_about).performClick();
        assertEquals(View.GONE, panel.getVisibility());
    }
}
