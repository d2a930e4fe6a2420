/*
 * Stores a first-launch time, a launch count and an opt-out flag in a private preferences file.
 * onStart must run on each launch for the counts to grow. showRateDialogIfNeeded compares them
 * with the static Config, and either dialog button sets the opt-out for good.
 */
package calbefen.com.conversationspractice;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

/**
 * Asks for a rating once the app was first launched at least Config's days ago and has been
 * launched at least Config's times, unless the user has answered the dialog. Closed without an
 * answer, it asks again at a later start.
 */
public class RateThisApp {

    private static final String PREFS = "RateThisApp";
    private static final String FIRST_LAUNCH = "first_launch";
    private static final String LAUNCHES = "launches";
    private static final String OPT_OUT = "opt_out";

    /**
     * The defaults are 7 days and 10 launches. This is static, so init affects every later check
     * in the process.
     */
    private static Config config = new Config(7, 10);

    public static class Config {
        final int days;
        final int launches;

        public Config(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }
    }

    /**
     * Takes effect only for checks made after it is called.
     */
    public static void init(Config config) {
        RateThisApp.config = config;
    }

    /** Remembers the first launch's date and counts this launch. */
    public static void onStart(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // Only the first call stores a time. Both edits go out in the single commit below.
        if (!pref.contains(FIRST_LAUNCH)) {
            editor.putLong(FIRST_LAUNCH, System.currentTimeMillis());
        }
        editor.putInt(LAUNCHES, pref.getInt(LAUNCHES, 0) + 1).commit();
    }

    public static void showRateDialogIfNeeded(Context context) {
        SharedPreferences pref = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // With no stored first launch, the time counts from zero, so the day test passes.
        long since = System.currentTimeMillis() - pref.getLong(FIRST_LAUNCH, 0);
        // With the defaults, 10 launches over 8 days shows the dialog. With 9 launches, or after
        // only 6 days, it does not, since 7 days is 604800000 ms.
        if (!pref.getBoolean(OPT_OUT, false) && pref.getInt(LAUNCHES, 0) >= config.launches
                && since >= TimeUnit.DAYS.toMillis(config.days)) {
            showRateDialog(context);
        }
    }

    /** The rate button opens this app's store page; either button ends the asking. */
    public static void showRateDialog(final Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_5_stars_title)
                .setMessage(R.string.rate_5_stars_content)
                .setPositiveButton(R.string.rate_5_stars_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opts out before leaving the app, so the dialog is not offered again even
                        // if no store opens.
                        optOut(context);
                        String id = context.getPackageName();
                        try {
                            // When no app handles the market scheme, startActivity throws. The
                            // catch then opens the store's web page instead.
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + id)));
                        } catch (ActivityNotFoundException anfe) {
                            context.startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + id)));
                        }
                    }
                })
                .setNegativeButton(R.string.rate_5_stars_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        optOut(context);
                    }
                })
                .show();
    }

    private static void optOut(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putBoolean(OPT_OUT, true).commit();
    }
}
