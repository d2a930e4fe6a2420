/*
 * Starts each launcher activity that the package manager resolves for this app, or only the one
 * picked by -Dentry, through Screens.start. It prints the visible texts of its window and of any
 * dialog still showing, then checks the activity is still running and has an exit button. One
 * config server serves every entry and stops after the loop.
 */
package calbefen.com.conversationspractice;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.Button;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

/**
 * Starts each launcher entry of the manifest, or the one that -Dentry names by label or class,
 * with the config server stand-in serving stubs/configserver/config.json, and prints what it
 * shows: the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void eachLauncherEntryStartsAndShowsItsButtons() throws Exception {
        // The server runs before any activity starts, so their config requests reach it.
        ConfigServer server = Screens.serve(new File("stubs/configserver/config.json"));
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> entries = pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName()), 0);
        // An empty default means every entry runs.
        String wanted = System.getProperty("entry", "");
        int started = 0;
        for (ResolveInfo entry : entries) {
            String label = entry.loadLabel(pm).toString();
            String name = entry.activityInfo.name;
            // The label matches without regard to case, but the class name must match exactly.
            if (!wanted.isEmpty() && !wanted.equalsIgnoreCase(label) && !wanted.equals(name)) {
                continue;
            }
            // The entry's class must be on the test classpath; Class.forName throws otherwise.
            Activity activity = Screens.start(Class.forName(name).asSubclass(Activity.class)).get();
            System.out.println("== " + label + " (" + name + ")");
            for (String text : Screens.texts(activity.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            Dialog dialog = Screens.dialog();
            if (dialog != null) {
                System.out.println("  -- dialog:");
                for (String text : Screens.texts(dialog.getWindow().getDecorView())) {
                    System.out.println("  " + text);
                }
            }
            // A screen that finishes itself while starting fails here.
            assertFalse(activity.isFinishing());
            // instanceof is false on null, so one of the two exit buttons must exist and be a
            // Button.
            assertTrue(activity.getWindow().getDecorView().findViewById(R.id.btn_exit) instanceof Button
                    || activity.findViewById(R.id.exit_menu) instanceof Button);
            started++;
        }
        server.stop();
        // Without a filter exactly three entries must start; with one, exactly one must match, so
        // a label shared by two entries fails.
        assertTrue("no launcher entry " + wanted, wanted.isEmpty() ? started == 3 : started == 1);
    }
}
