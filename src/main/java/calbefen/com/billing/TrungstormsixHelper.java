/*
 * Bundles helpers that run against a host Activity: custom centred toasts, connectivity checks,
 * reads and writes of the app's SharedPreferences file (named after the package), store, rating
 * and share intents, and small private files. Instance methods go through tsActivity, while the
 * static ones use App.getInstance() or a passed Context. Both reach the same preferences file
 * because each names it after the package. The static pref and editor fields are reassigned on
 * every preference call and shared by all instances. Pro status combines ConfigSetting.IS_PRO with
 * the stored "IS_PREMIUM" flag, and ads are shown only when the device is online and neither is
 * set.
 */
package calbefen.com.billing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import calbefen.com.conversationspractice.ConfigSetting;
import calbefen.com.conversationspractice.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TrungstormsixHelper {

    /**
     * Shared by all instances and overwritten on each preference call; they hold no state that
     * outlives the call that set them.
     */
    private static SharedPreferences pref;
    private static SharedPreferences.Editor editor;
    /**
     * Used for inflation, system services, preferences, file access and starting intents, so every
     * instance method needs it to be non-null.
     */
    private Activity tsActivity;

    public TrungstormsixHelper(Activity activity) {
        this.tsActivity = activity;
    }

    /**
     * Retargets this helper at another Activity; later calls use the new one's window, services
     * and finish().
     */
    public void setActivity(Activity activity) {
        this.tsActivity = activity;
    }

    /**
     * Shows the text in the R.layout.toast layout as a long toast, centred horizontally with zero
     * offsets; the text view is found by R.id.text inside the inflated view.
     */
    public void toast(String value) {
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        text.setText(value);

        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    public void toast(Integer value) {
        LayoutInflater inflater = tsActivity.getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) tsActivity.findViewById(R.id.toast_layout_root));
        TextView text = (TextView) layout.findViewById(R.id.text);
        // Shown as text: TextView.setText(int) would read it as a string resource ID. A null
        // value throws.
        text.setText(value.toString());

        Toast toast = new Toast(tsActivity.getApplicationContext());
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Any exception from the connectivity lookup is logged and reported as false, so callers only
     * ever see true or false.
     */
    public boolean isInternetConnected() {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) tsActivity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when there is no default network, which counts as
            // offline.
            result = (activeNetwork != null && activeNetwork.isConnected());

        } catch (Exception e) {
            Log.v("error", e.toString());
        }

        return result;
    }

    /**
     * Same check as the instance method, for callers that hold only a Context and no helper.
     */
    public static boolean isInternetConnected(Context activity) {
        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) activity
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            result = (activeNetwork != null && activeNetwork.isConnected());

        } catch (Exception e) {
            Log.v("error", e.toString());
        }

        return result;
    }

    /**
     * Pro when the in-memory flag is set or the stored IS_PREMIUM equals 1; the default of 0 means
     * a fresh install is not pro.
     */
    public boolean isProVersion() {
        if(ConfigSetting.IS_PRO) {
            return true;
        }
        return getIntPref("IS_PREMIUM", 0)==1;
    }

    /**
     * Writes both the static flag and the stored value so the two checks in isProVersion agree;
     * false stores 0.
     */
    public void setProVersion(boolean value) {
        ConfigSetting.IS_PRO = value;

        setIntPref("IS_PREMIUM", (value) ? 1 : 0);
    }


    /**
     * Example: offline gives false whatever the pro state; online and not pro gives true.
     */
    public boolean isShowAd() {
        return (isInternetConnected() && !ConfigSetting.IS_PRO && !isProVersion());
    }

    /**
     * commit writes synchronously; a null value fails when it is unboxed for putLong.
     */
    public void setLongPref(String name, Long value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putLong(name, value);
        editor.commit();
    }

    /**
     * A missing key yields 0.
     */
    public Long getLongPref(String name) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        return pref.getLong(name, 0);
    }

    public void setIntPref(String name, int value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * A missing key yields 0; use the two-argument overload to pick another default.
     */
    public int getIntPref(String name) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);

        return pref.getInt(name, 0);
    }

    public int getIntPref(String name, int value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);

        return pref.getInt(name, value);
    }

    public void setStringPref(String name, String value) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(name, value);
        editor.commit();
    }

    /**
     * A missing key yields null.
     */
    public String getStringPref(String name) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        return pref.getString(name, null);
    }

    /**
     * Static counterpart that needs no Activity, reading through the App instance.
     */
    public static String getStringPref(String name, String defValue) {
        pref = App.getInstance().getSharedPreferences(App.getInstance().getPackageName(),
                Context.MODE_PRIVATE);
        return pref.getString(name, defValue);
    }

    /**
     * Static write that commits synchronously through the App instance.
     */
    public static void setPrefString(String name, String value) {
        pref = App.getInstance().getSharedPreferences(App.getInstance().getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.putString(name, value);
        editor.commit();
    }

    public static String getPrefString(String name, String value) {
        pref = App.getInstance().getSharedPreferences(App.getInstance().getPackageName(),
                Context.MODE_PRIVATE);
        return pref.getString(name, value);
    }


    /**
     * Removes every key, including IS_PREMIUM and the rating counters, so the app reverts to
     * non-pro unless ConfigSetting.IS_PRO is set.
     */
    public void clearPreference() {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        editor = pref.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Same lookup as getStringPref(String): null when the key is absent.
     */
    public String getprefString(String name) {
        pref = tsActivity.getSharedPreferences(tsActivity.getPackageName(),
                Context.MODE_PRIVATE);
        return pref.getString(name, null);
    }

    // first upper case in string
    public static String firstUpperCase(String word) {
        // A null or empty word makes the builder or charAt throw; the exception is swallowed and
        // "" is returned. Example: "apple" becomes "Apple".
        String o = "";
        try {
            StringBuilder sb = new StringBuilder(word);
            sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
            o = sb.toString();
        } catch (Exception e) {

        }
        return o;

    }

    // true if the string starts with a digit from 1 to 9
    public boolean isLeadingDigit(String w) {
        // An empty string throws. Example: "7x" gives true, "0x" gives false.
        char c = w.charAt(0);
        return (c >= '1') && (c <= '9');
    }

    /**
     * An installed app is opened through its launch intent. Otherwise the store page opens through
     * the market scheme, falling back to the web URL when no app handles that scheme.
     */
    public void gotoApp(String packageName) {
        if (!isAppInstalled(packageName)) {
            try {
                tsActivity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException anfe) {
                tsActivity.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id="
                                + packageName)));
            }

        } else {
            Intent launchIntent = tsActivity.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            tsActivity.startActivity(launchIntent);
        }
    }

    // rate 5 stars
    public void rateUs() {
        // Yes opens the store page for this app; No only dismisses the dialog.
        android.content.DialogInterface.OnClickListener dialogClickListener = new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        rate();
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // No button clicked
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(tsActivity, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(R.string.rate_5_stars_title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.rate_5_stars_content)
                .setPositiveButton(R.string.rate_5_stars_ok,
                        dialogClickListener)
                .setNegativeButton(R.string.rate_5_stars_cancel,
                        dialogClickListener).show();
    }

    // rate 5 stars
    public void rateUsFinish(final String url) {
        // Unlike rateUs, No closes the host Activity, and Yes resets the counter to 8 after
        // opening the store.
        android.content.DialogInterface.OnClickListener dialogClickListener = new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        rate();
                        setIntPref("ratePopupCount", 8);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        // No button clicked
                        tsActivity.finish();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(tsActivity, AlertDialog.THEME_HOLO_LIGHT);
        builder.setTitle(R.string.rate_5_stars_title)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage(R.string.rate_5_stars_content)
                .setPositiveButton(R.string.rate_5_stars_ok,
                        dialogClickListener)
                .setNegativeButton(R.string.rate_5_stars_cancel,
                        dialogClickListener);

        // Read before the increment below, so the count that gates the extra button is the one
        // left by earlier calls.
        int ratePopupCount = getIntPref("ratePopupCount", 0);
        if (ratePopupCount > 20) {
            // add never ask button
            builder.setNeutralButton("Don't Show Again", new android.content.DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Stores the opt-out flag; this method does not read it, so callers must check
                    // it before showing the dialog.
                    setIntPref("dontShowRate", 1);
                    tsActivity.finish();
                }
            });

        }
        // The default here is 8, unlike 0 above. With no Yes clicks the first call reads 0 and
        // stores 9, the second reads 9, and call n reads n+7, so the neutral button first appears
        // on the 14th call.
        setIntPref("ratePopupCount", getIntPref("ratePopupCount", 8)+1);
        builder.show();
    }

    // rate app
    public void rate() {
        // Opens this app's own store page, falling back to the web URL when no app handles market
        // links.
        try {
            tsActivity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + tsActivity.getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {
            tsActivity.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + tsActivity.getPackageName())));
        }

    }

    /**
     * Apps that are installed but have no launcher activity return null here and count as not
     * installed.
     */
    public boolean isAppInstalled(String packageName) {
        Intent launchIntent = tsActivity.getPackageManager().getLaunchIntentForPackage(
                packageName);
        return (launchIntent != null);
    }

    public String getCurrentDate() {
        // Formats local time with the default time zone as year-month-day and 24-hour time.
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(new Date());
    }

    /**
     * MODE_PRIVATE replaces any existing content in the app's internal files directory; failures
     * are logged, not thrown.
     */
    public void writeToFile(String data, String filename) {
        try {
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(tsActivity.openFileOutput(filename, Context.MODE_PRIVATE));
            try {
                outputStreamWriter.write(data);
            } finally {
                outputStreamWriter.close();
            }
        } catch (IOException e) {
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }

    public String readFromFile(String filename) {

        String ret = "";

        try {
            // Builds the same internal path that openFileInput reads, so the file's timestamp can
            // be checked.
            File file = new File(tsActivity.getFilesDir() + "/" + filename);
            Date lastModDate = new Date(file.lastModified());
            // A missing file makes this throw FileNotFoundException, which is logged, and "" is
            // returned.
            InputStream inputStream = tsActivity.openFileInput(filename);

            // Content older than 12 hours counts as stale. Example: a file modified 13 hours ago
            // compares below the cutoff, so "" is returned.
            if (!file.exists() || lastModDate.compareTo(new Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12)))<0) {
                // missing or older than 12 hours
                inputStream.close();
                return "";
            }
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                // readLine strips line endings, so "a\nb" comes back as "ab".
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }
                inputStream.close();
                ret = stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
        }

        return ret;
    }

    // share
    public void share(String subject, String message) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // Appends this app's web store link after the message, separated by a space.
        String shareBody = message + " https://play.google.com/store/apps/details?id=" + tsActivity.getPackageName();
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        tsActivity.startActivity(Intent.createChooser(sharingIntent, "Share this app"));
    }

    /**
     * Prefers the app-specific external files directory when storage is mounted, and falls back to
     * internal storage when that is unavailable or null. A null context returns null.
     */
    public static String getFileDir(Context context) {
        if (context == null) {
            return null;
        }

        File fileDir = null;

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && isExternalStorageWritable()) {
            fileDir = context.getExternalFilesDir(null);
        }

        if (fileDir == null) {
            fileDir = context.getFilesDir();
        }

        return fileDir.toString();
    }

    /* Checks if external storage is available for read and write */
    public static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    public String getFileName(String filePath) {
        // Keeps the text after the last '/', or the whole path if there is none, then drops any
        // suffix from the last '#'. Example: "/a/b/song.mp3#12" gives "song.mp3". A '#' at index 0
        // is kept, because the check needs a position above zero.
        String fileName = filePath.substring(filePath.lastIndexOf('/') + 1, filePath.length());
        if (fileName.lastIndexOf("#") > 0) {
            fileName = fileName.substring(0, fileName.lastIndexOf("#"));
        }
        return fileName;
    }

}
