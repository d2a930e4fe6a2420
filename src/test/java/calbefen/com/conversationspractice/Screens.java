/*
 * Helpers for the Robolectric tests: they set ConfigSetting.Host, start activities with their
 * background tasks finished, follow clicks to the intents they start, and read the app's databases
 * and views. start, click and open all idle the main looper, so results posted back are applied
 * before a test reads the screen. ConfigSetting.Host is static, so each serve or serverDown call
 * changes it for every later start.
 */
package calbefen.com.conversationspractice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

/** Test helpers: the config server stand-in, screens started with their server calls done, texts. */
public class Screens {

    /** Points ConfigSetting.Host at a config server stand-in that serves this JSON by app key. */
    public static ConfigServer serve(String json) throws IOException {
        // The server rereads the file at each request, so the file must outlive it; deleteOnExit
        // keeps it until the JVM ends.
        File data = File.createTempFile("config", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return serve(data);
    }

    public static ConfigServer serve(File data) throws IOException {
        ConfigServer server = new ConfigServer(data);
        // The caller owns the returned server and must stop it.
        ConfigSetting.Host = server.url();
        return server;
    }

    /** Points ConfigSetting.Host at a local port where no server listens. */
    public static void serverDown() throws IOException {
        // Port 0 makes the system pick a free port; closing the socket at once leaves that port
        // with no listener, so requests to it are refused.
        ServerSocket socket = new ServerSocket(0);
        ConfigSetting.Host = "http://127.0.0.1:" + socket.getLocalPort();
        socket.close();
    }

    /**
     * Starts an activity, then runs the AsyncTasks it started as their worker thread would, where
     * a throw ends the app; their results reach the main thread.
     */
    public static <T extends Activity> ActivityController<T> start(Class<T> type) {
        ArrayList<Runnable> tasks = new ArrayList<Runnable>();
        // During setup, AsyncTask runnables are only collected, so none runs before the activity
        // is fully created.
        ShadowPausedAsyncTask.overrideExecutor(tasks::add);
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        // From here on, AsyncTasks run at once on the calling thread, including any that the
        // collected ones start.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        tasks.forEach(Runnable::run);
        idle();
        return controller;
    }

    /** Clicks the view with this id and returns the intent of the activity it started. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        // Gives null when the click started nothing; the intent is taken off the queue, so a
        // second call does not return it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the activity that the intent names, with that intent. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name a component that is an Activity; an implicit intent throws on
        // getComponent().
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // Building with the intent makes it the new activity's getIntent(), so its extras reach
        // the screen.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The first column of a query on a lesson database of the app, in row order. */
    public static ArrayList<String> query(String database, String sql, String... args) {
        // Opens the app's copy read-only; it must already exist at the app's database path, or
        // opening throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(database + ".db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        Cursor cursor = db.rawQuery(sql, args);
        ArrayList<String> values = new ArrayList<String>();
        while (cursor.moveToNext()) {
            // Only the first column is read, and integer columns come back as text.
            values.add(cursor.getString(0));
        }
        cursor.close();
        db.close();
        return values;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog stays recorded after it is dismissed, so isShowing decides whether it
        // is still on screen.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the visible text views and buttons under view, in layout order. */
    public static ArrayList<String> texts(View view) {
        ArrayList<String> texts = new ArrayList<String>();
        // An invisible or gone view hides its whole subtree, so the subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Buttons are TextViews, so their labels count too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, so a parent's text comes before its children's, and children follow
                // in index order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
