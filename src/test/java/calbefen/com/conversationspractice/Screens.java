package calbefen.com.conversationspractice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import org.robolectric.Robolectric;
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
        File data = File.createTempFile("config", ".json");
        data.deleteOnExit();
        Files.write(data.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return serve(data);
    }

    public static ConfigServer serve(File data) throws IOException {
        ConfigServer server = new ConfigServer(data);
        ConfigSetting.Host = server.url();
        return server;
    }

    /** Points ConfigSetting.Host at a local port where no server listens. */
    public static void serverDown() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        ConfigSetting.Host = "http://127.0.0.1:" + socket.getLocalPort();
        socket.close();
    }

    /** Starts an activity; its AsyncTasks run at once and their results reach the main thread. */
    public static <T extends Activity> ActivityController<T> start(Class<T> type) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle();
        return controller;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog on screen, or null. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts of the visible text views and buttons under view, in layout order. */
    public static ArrayList<String> texts(View view) {
        ArrayList<String> texts = new ArrayList<String>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
