/*
 * Robolectric tests of TrungstormsixHelper, driven through the instance that a started
 * MainActivity exposes as activity.helper. Each test starts that home with the config server down,
 * then checks what the helper shows, stores, starts and caches. Intents the helper starts are read
 * back from the activity's shadow. Dialog clicks are followed by Screens.idle() so that their
 * handlers have run before anything is asserted.
 */
package calbefen.com.billing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import calbefen.com.conversationspractice.ConfigSetting;
import calbefen.com.conversationspractice.MainActivity;
import calbefen.com.conversationspractice.R;
import calbefen.com.conversationspractice.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;

/** TrungstormsixHelper as held by the running conversations home. */
@RunWith(RobolectricTestRunner.class)
public class HelperTest {

    /**
     * Prefix of every store link the helper opens; the tests append the expected package name.
     */
    private static final String MARKET = "market://details?id=";
    private MainActivity activity;
    private TrungstormsixHelper helper;

    @Before
    public void startHome() throws Exception {
        // The server goes down before start, so MainActivity's startup update check finds no
        // server and shows no update dialog.
        Screens.serverDown();
        activity = Screens.start(MainActivity.class).get();
        helper = activity.helper;
    }

    @After
    public void resetPro() {
        // ConfigSetting.IS_PRO is static and outlives the activity, so a test that sets pro must
        // not leak it into the next test.
        ConfigSetting.IS_PRO = false;
    }

    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(R.id.text)).getText().toString();
    }

    private String nextUri() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Fails if the helper started nothing; each call consumes one started intent from the
        // shadow's queue.
        assertNotNull(next);
        return next.getDataString();
    }

    private void setNetwork(boolean connected) {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection; a connected Wi-Fi info means online.
        shadowOf(cm).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles the main looper so the button's handler, and anything it posts, runs before the
        // caller asserts.
        Screens.idle();
    }

    @Test
    public void toastShowsStringAndIntegerAsText() {
        helper.toast("hello");
        assertEquals("hello", toastText());
        helper.toast(42);
        assertEquals("42", toastText());
    }

    @Test
    public void adsFollowNetworkAndStoredProState() {
        assertFalse(helper.isProVersion());
        setNetwork(true);
        assertTrue(helper.isInternetConnected());
        assertTrue(TrungstormsixHelper.isInternetConnected(activity));
        assertTrue(helper.isShowAd());
        setNetwork(false);
        assertFalse(helper.isInternetConnected());
        assertFalse(TrungstormsixHelper.isInternetConnected(activity));
        assertFalse(helper.isShowAd());

        setNetwork(true);
        helper.setProVersion(true);
        assertTrue(helper.isProVersion());
        assertFalse(helper.isShowAd());
        // Clearing the static flag leaves pro on, because setProVersion also stored IS_PREMIUM as
        // 1 and isProVersion still reads it.
        ConfigSetting.IS_PRO = false;
        assertEquals(1, helper.getIntPref("IS_PREMIUM"));
        assertTrue(helper.isProVersion());
        assertFalse(helper.isShowAd());

        // setProVersion(false) undoes the stored flag, so with the network still up the ads come
        // back.
        helper.setProVersion(false);
        assertFalse(helper.isProVersion());
        assertTrue(helper.isShowAd());
    }

    @Test
    public void instanceAndStaticPreferencesShareOneFileAndClear() {
        // Values written through the instance setters can be read through the static getters and
        // the reverse, so both use one preferences file.
        helper.setStringPref("name", "Ann");
        helper.setIntPref("count", 3);
        helper.setLongPref("time", 5L);
        assertEquals("Ann", TrungstormsixHelper.getStringPref("name", "none"));
        TrungstormsixHelper.setPrefString("city", "Hue");
        assertEquals("Hue", helper.getStringPref("city"));
        assertEquals("Hue", helper.getprefString("city"));
        assertEquals("Hue", TrungstormsixHelper.getPrefString("city", "none"));
        assertEquals(3, helper.getIntPref("count", 9));
        assertEquals(Long.valueOf(5L), helper.getLongPref("time"));

        // After clearing, lookups fall back: null for a string, the given default for an int, and
        // 0 for a long.
        helper.clearPreference();
        assertNull(helper.getStringPref("name"));
        assertEquals("none", TrungstormsixHelper.getPrefString("city", "none"));
        assertEquals(9, helper.getIntPref("count", 9));
        assertEquals(Long.valueOf(0L), helper.getLongPref("time"));
    }

    @Test
    public void textHelpers() throws Exception {
        assertEquals("Hello world", TrungstormsixHelper.firstUpperCase("hello world"));
        assertEquals("", TrungstormsixHelper.firstUpperCase(""));
        // A leading 9 counts but a leading 0 does not; a digit after a letter never does.
        assertTrue(helper.isLeadingDigit("9 lives"));
        assertFalse(helper.isLeadingDigit("0800"));
        assertFalse(helper.isLeadingDigit("a1"));
        // The name is whatever follows the last slash, cut at a '#'; a '#' that starts the name is
        // kept, and a path with no slash comes back whole.
        assertEquals("track.mp3", helper.getFileName("/a/b/track.mp3#2"));
        assertEquals("#x", helper.getFileName("/a/#x"));
        assertEquals("plain.txt", helper.getFileName("plain.txt"));

        String date = helper.getCurrentDate();
        assertTrue(date, date.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
        // Parsed back with the same pattern and required to be within a minute of now, which
        // checks that it uses local time.
        long shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        assertTrue(date, Math.abs(System.currentTimeMillis() - shown) < 60_000);
    }

    @Test
    public void storeLinksRatePromptsAndShare() {
        String self = activity.getPackageName();
        // An app that is not installed is opened in the store instead.
        helper.gotoApp("com.example.absent");
        assertEquals(MARKET + "com.example.absent", nextUri());

        ComponentName main = new ComponentName("com.example.present", "com.example.present.Main");
        // Registers a launcher activity so the package counts as installed; gotoApp then launches
        // that activity directly.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        helper.gotoApp("com.example.present");
        Intent launched = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, launched.getComponent());

        helper.rate();
        assertEquals(MARKET + self, nextUri());

        helper.rateUs();
        click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(MARKET + self, nextUri());

        // Counter: nothing stored checks 0 and stores 9; the neutral button needs more than 20.
        helper.rateUsFinish("");
        assertEquals(9, helper.getIntPref("ratePopupCount"));
        helper.setIntPref("ratePopupCount", 20);
        helper.rateUsFinish("");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
        // With 20 stored, accepting opens this app's store page and leaves 8 as the new counter.
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals(MARKET + self, nextUri());
        assertEquals(8, helper.getIntPref("ratePopupCount"));

        // At 21 the neutral "Don't Show Again" button appears; clicking it stores dontShowRate as
        // 1 and finishes the activity.
        helper.setIntPref("ratePopupCount", 21);
        helper.rateUsFinish("");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Don't Show Again", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertFalse(activity.isFinishing());
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(1, helper.getIntPref("dontShowRate"));
        assertTrue(activity.isFinishing());

        // Sharing wraps an ACTION_SEND in a chooser; the text gets a space and this app's Play
        // Store web link appended.
        helper.share("Subject", "Try it");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Subject", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Try it https://play.google.com/store/apps/details?id=" + self,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void fileCacheExpiresAfterTwelveHours() {
        // The lines are read back joined with no separator, so the newline is lost.
        helper.writeToFile("line one\nline two", "cache.txt");
        assertEquals("line oneline two", helper.readFromFile("cache.txt"));

        File file = new File(activity.getFilesDir(), "cache.txt");
        // 11 h is 39,600,000 ms back, inside the 12-hour window; 13 h is past it, and a stale file
        // reads as empty, just like a missing one.
        assertTrue(file.setLastModified(System.currentTimeMillis() - 11 * 3600_000L));
        assertEquals("line oneline two", helper.readFromFile("cache.txt"));
        assertTrue(file.setLastModified(System.currentTimeMillis() - 13 * 3600_000L));
        assertEquals("", helper.readFromFile("cache.txt"));
        assertEquals("", helper.readFromFile("missing.txt"));

        // getFileDir returns a directory path for a context and null when given none.
        assertTrue(new File(TrungstormsixHelper.getFileDir(activity)).isDirectory());
        assertNull(TrungstormsixHelper.getFileDir(null));
    }
}
