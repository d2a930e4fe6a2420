/*
 * Main menu with chapter, level and liked-list buttons. Each one loads a title, a lesson kind and
 * an item list into the shared Global object, then opens Story_Detail3. onCreate initialises ads
 * and the rating prompt, stores the current minute in Global and calls its loaders. It then starts
 * DownloadFileJson, which reads country, state, newest version code, store package and update text
 * from the server into fields of this activity. Both onPostExecute and onResume compare that
 * version with versionCode and show the update dialog when the server's is higher. The back key
 * and btn_exit open a dialog offering rate, buy or exit.
 */
package calbefen.com.com.dictation;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext.NewBookActivity;
import audiobookplay.com.audiobook.englishtest.speakingenglish.Conversation_MainActivity;

import com.google.android.gms.ads.MobileAds;

import calbefen.com.com.adapter.ListViewItems_Adapter;
import calbefen.com.param.Param_App;
import calbefen.com.conversationspractice.ConfigSetting;
import calbefen.com.conversationspractice.R;
import calbefen.com.conversationspractice.RateThisApp;
import calbefen.com.param.ServiceHandler;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity3 extends AppCompatActivity {
    private TypedArray navMenuIcons;
    private ArrayList<ListViewItems> navDrawerItems;
    private ListViewItems_Adapter adapter;
    Global global;
    private Param_App pra = new Param_App();
    String status_app = "1";
    String pakage_quang_cao = "studyenglishvn.com.classicaudiobooks";
    /**
     * Request code matched by case 1 in onRequestPermissionsResult.
     */
    int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 1;
    private String state = "";
    String countryCode = "";
    /**
     * Compared with host_versioncode from the server. For example, a server value of 42 exceeds 41
     * and triggers show_dialog_update, while 41 or 0 does not.
     */
    int versionCode = 41;
    /**
     * pakage_app starts empty. onCreate sets it to this app's own package, and DownloadFileJson
     * may overwrite it with the server's value; show_update opens the store page for it.
     */
    String versionName = "41", pakage_app = "";
    /**
     * Stays 0 until the server answers, so the version check in onResume is false before then (0 >
     * 41 fails).
     */
    int host_versioncode = 0;
    /**
     * Stays empty until the server sends a message, so the update dialog may show blank text.
     */
    String mess_for_update = "";


    Button listenbooks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_menu_update);

        // The ads SDK is initialised with the app id from resources before any ad is requested
        // from this screen.
        MobileAds.initialize(this, getResources().getString(R.string.appid));
        // Configured here in onCreate so the setup exists before onStart calls RateThisApp.onStart
        // and showRateDialogIfNeeded.
        RateThisApp.init(new RateThisApp.Config(1, 5));

        try {
            getActionBar().hide();
        } catch (Exception e) {

        }



        // Default store target for show_update if the server never supplies pakage_app.
        pakage_app = getApplicationContext().getPackageName();

        listenbooks= (Button) findViewById(R.id.listenbooks);
        listenbooks.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                Intent intent = new Intent(MainActivity3.this, NewBookActivity.class);
                startActivity(intent);
            }
        });

        global = (Global) getApplicationContext();
        Calendar cal = Calendar.getInstance();
        // Calendar.MINUTE is the minute within the hour, 0 to 59, stored in Global through
        // setMinus.
        int minus = cal.get(Calendar.MINUTE);
        global.setMinus(minus);
        // Both loaders run here, before any menu tap can read chapter, level or liked lists from
        // Global.
        global.get_all();
        global.get_all_listening();

        try {
            // The worker thread writes the activity's fields. onPostExecute and onResume read them
            // on the main thread.
            new DownloadFileJson().execute("store_english_conversation_english_con");
        } catch (Exception e) {

        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the rating check is repeated each time the screen becomes
        // visible.
        RateThisApp.onStart(this);
        RateThisApp.showRateDialogIfNeeded(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key opens the rate/buy/exit dialog instead of reaching super's handling, so
            // leaving requires btn_no in that dialog.
            show_dia_quangcao();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void show_back() {
        new AlertDialog.Builder(this)
                .setTitle("Exit Application")
                .setMessage("Do you want to exit ?")
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                exit();
                            }
                        })
                .setNegativeButton(android.R.string.no,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    public void exit() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating anything, so no menu items are added here.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Dispatches on the tapped view's id. For a list button, Global is filled before start_list so
     * the next screen finds the data already set. For example, chapter2 sets title "By Dictation -
     * Chapter 2", lesson "dictation" and the list from getChapter2(). The liked buttons use
     * get_thich_dictation or get_thich_listening with the matching lesson kind.
     */
    public void menu_click(View v) {
        if (v.getId() == R.id.chapter1) {
            global.setTitle_list("By Dictation - Chapter 1");
            global.setLession("dictation");
            global.setArr(global.getChapter1());
            start_list();
        } else if (v.getId() == R.id.thick_dictation) {
            global.setTitle_list("Liked Dictation");
            global.setLession("dictation");
            global.setArr(global.get_thich_dictation());
            start_list();

        } else if (v.getId() == R.id.thick_listening) {
            global.setTitle_list("Liked Listening");
            global.setLession("listening");
            global.setArr(global.get_thich_listening());
            start_list();

        } else if (v.getId() == R.id.chapter2) {
            global.setTitle_list("By Dictation - Chapter 2");
            global.setLession("dictation");
            global.setArr(global.getChapter2());
            start_list();
        } else if (v.getId() == R.id.chapter3) {
            global.setTitle_list("By Dictation - Chapter 3");
            global.setLession("dictation");
            global.setArr(global.getChapter3());
            start_list();

        } else if (v.getId() == R.id.chapter4) {
            global.setTitle_list("By Dictation - Chapter 4");
            global.setLession("dictation");
            global.setArr(global.getChapter4());
            start_list();
        } else if (v.getId() == R.id.level1) {
            global.setTitle_list("By Listening - Level 1");
            global.setLession("listening");
            global.setArr(global.getLevel1());
            start_list();

        } else if (v.getId() == R.id.level2) {
            global.setTitle_list("By Listening - Level 2");
            global.setLession("listening");
            global.setArr(global.getLevel2());
            start_list();

        } else if (v.getId() == R.id.level3) {
            global.setTitle_list("By Listening - Level 3");
            global.setLession("listening");
            global.setArr(global.getLevel3());
            start_list();

        } else if (v.getId() == R.id.level4) {
            global.setTitle_list("By Listening - Level 4");
            global.setLession("listening");
            global.setArr(global.getLevel4());
            start_list();

        } else if (v.getId() == R.id.level5) {
            global.setTitle_list("By Listening - Level 5");
            global.setLession("listening");
            global.setArr(global.getLevel5());
            start_list();

        } else if (v.getId() == R.id.level6) {
            global.setTitle_list("By Listening - Level 6");
            global.setLession("listening");
            global.setArr(global.getLevel6());
            start_list();

        } else if (v.getId() == R.id.btn_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Listen Engish Full Audio https://play.google.com/store/apps/details?id=calbefen.com.conversationspractice";
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
                    shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share with"));
        } else if (v.getId() == R.id.btn_exit) {
            show_dia_quangcao();
        } else if (v.getId() == R.id.btn_about) {
            startActivity(new Intent(this, calbefen.com.conversationspractice.HelloJni.class));

        } else if (v.getId() == R.id.btn_rate_app) {
            RateThisApp.showRateDialog(this);
        }

    }

    /**
     * Carries no extras; anything the next screen needs must already be in Global.
     */
    public void start_list() {
        startActivity(new Intent(this, Story_Detail3.class));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // An empty grantResults array, as when the request is interrupted, is ignored. Only
        // request code 1 is handled, and a denial shows show_dialog_not_allow_write.
        if (grantResults.length > 0) {
            switch (requestCode) {
                case 1: {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        Log.d("quyen", "da cap quyen");
                    } else {
                        Log.d("quyen", "tu choi");
                        show_dialog_not_allow_write();
                    }
                    break;
                }
            }
        }

    }

    /**
     * Exit dialog with three buttons: btn_yes opens the rating page, btn_no finishes the activity
     * and btn_buy opens the store listing. setCancelable(true) also lets back or an outside tap
     * close it without exiting.
     */
    public void show_dia_quangcao() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog);
        RatingBar ratingBar = (RatingBar) dialog
                .findViewById(R.id.ratingBar);
        // The bar is preset to five stars each time the dialog opens.
        ratingBar.setRating(5);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_buy = (Button) dialog.findViewById(R.id.btn_buy);
        btn_buy.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                buy_click();
                dialog.dismiss();

            }
        });
        btn_yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                show_rate();
                dialog.dismiss();

            }
        });
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);

        btn_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Dismissing before finish keeps the dialog from staying attached to the window of
                // a finishing activity.
                dialog.dismiss();
                exit();

            }
        });
        dialog.show();

    }

    /**
     * Tries the market: scheme first. If no app handles it, ActivityNotFoundException falls back
     * to the web store URL. The target package is fixed here rather than taken from pakage_app.
     */
    public void buy_click() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + "calbefen.com.conversationspractice")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + "calbefen.com.conversationspractice")));
        }

    }

    public void show_rate() {

        // Uses this app's own package name, so it rates the running app whatever the server
        // returned.
        final String appPackageName = getApplicationContext().getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url = "market://details?id=" + appPackageName;
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String url1 = "http://play.google.com/store/apps/details?id="
                    + appPackageName;
            intent.setData(Uri.parse(url1));
            startActivity(intent);
        }
    }

    public void show_dialog_not_allow_write() {
        // Informational only: the single button has an empty handler and just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Permissions denied !")
                .setMessage("You can't download or listen to audios")
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    public void menu_classic_click(View view) {
        // Opens an activity from another package, named by its full class path.
        startActivity(new Intent(this, audiobookplay.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class));
    }

    public void menu_advance_click(View view) {
        startActivity(new Intent(this, studyenglishvn.com.liblisteningandreading.Story_Detail.class));
    }

    class DownloadFileJson extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            String app = params[0];
            // The path adds ConfigSetting.Store between "/json/" and the query. params[0] comes
            // from the execute call in onCreate.
            final String url = ConfigSetting.Host + "/json/" + ConfigSetting.Store + "/?app=" + app + "&p=123456";
            ServiceHandler sh = new ServiceHandler();
            String jsonStr = sh.makeServiceCall(url, 1);
            Log.d("Response: ", "> " + jsonStr);
            if (jsonStr != null) {
                try {
                    JSONObject jsonObj = new JSONObject(jsonStr);
                    JSONObject data = jsonObj.getJSONObject("data");
                    // Fields are assigned one by one, so a failure partway keeps the earlier ones.
                    // For example, a non-numeric host_versioncode throws NumberFormatException
                    // after country and state are set. pakage_app then keeps the own package name
                    // and mess_for_update stays empty.
                    countryCode = data.getString("country");
                    state = data.getString("state");
                    // The version arrives as a string and is parsed here. This is why
                    // NumberFormatException shares the catch with JSONException.
                    host_versioncode = Integer.parseInt(data.getString("host_versioncode"));
                    pakage_app = data.getString("pakage_app");
                    mess_for_update = data.getString("mess_for_update");

                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // On a null response every field keeps its default, so host_versioncode stays 0
                // and no update dialog appears.
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }

            // The return value is unused; results travel through this activity's fields.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            // offer an update when the server reports a newer version and the screen is still there
            if (host_versioncode > versionCode && !isFinishing() && !isDestroyed()) {
                show_dialog_update();
            }

        }

        @Override
        protected void onProgressUpdate(String... values) {

        }

    }

    /**
     * Not cancelable, so only its buttons close it: btn_yes opens the store page for pakage_app,
     * and btn_no only closes. The message is the server's text, empty if it never arrived.
     */
    public void show_dialog_update() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.show_dialog_update);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        TextView message = (TextView) dialog.findViewById(R.id.id_message);
        message.setText(mess_for_update);
        btn_yes.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The store page is launched before the dialog is dismissed.
                show_update();
                dialog.dismiss();

            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        dialog.show();

    }

    /**
     * Same market-then-web fallback as buy_click, but the target comes from pakage_app, so it is
     * the server's package when one was received.
     */
    public void show_update() {
        final String appPackageName = pakage_app;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="
                    + appPackageName)));
        }

    }

    public void menu_english_test(View view) {
        startActivity(new Intent(this, Conversation_MainActivity.class));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repeats the onPostExecute check each time the screen resumes. Once the server has
        // reported a newer version, the dialog reappears after btn_no or after returning from the
        // store.
        if (host_versioncode > versionCode) {
            show_dialog_update();
        }
    }

}
