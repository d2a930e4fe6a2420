/*
 * Builds the app's main menu screen and hands lesson data to the screens it opens. onCreate reads
 * many paired id and title lists from three database handlers: it creates, opens, queries and
 * closes them in that order, then get_data reopens the short-conversation handler for 25 topic
 * lists. Most menu buttons then pass one group of those lists, under fixed extra keys, through
 * speaking_english_lession_click or speaking_english_lession_click_con. In parallel,
 * DownloadFileJson fetches a JSON record from a server on a worker thread. If the version number
 * in that record is above versionCode, an update dialog appears from onPostExecute or from a later
 * onResume, while Back and the exit button open a rate-or-exit dialog.
 */
package calbefen.com.conversationspractice;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.database.SQLException;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext.NewBookActivity;
import audiobookplay.com.audiobook.englishtest.speakingenglish.Conversation_MainActivity;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import calbefen.com.billing.TrungstormsixHelper;
import calbefen.com.com.dictation.Global;
import calbefen.com.com.dictation.Story_Detail;
import calbefen.com.param.Param_App;
import calbefen.com.param.ServiceHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import learnenglish.com.audiobook.grammar.ultimate.englishgrammar.ListTypesActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All loaded lists are instance fields, so click handlers that run long after onCreate can hand
 * them to other screens without querying the databases again. Every field here is touched only on
 * the main thread, except the values DownloadFileJson writes from its worker thread.
 */
public class MainActivity extends Activity {
    private static int flag_quangcao;
    private static int flag_tai_quangcao;
    /**
     * Obtained in onCreate by casting the application context; onCreate passes it the current
     * minute of the hour.
     */
    Global global;
    Context mcontext;
    public TrungstormsixHelper helper;
    Button btn_rate, listenenglish, toeic, listenbooks;

    private ArrayList<NavDrawerItem> navDrawerItems;
    private NavDrawerListAdapter adapter;
    private TypedArray navMenuIcons;
    private String[] navMenuTitles;
    private ListView listview;
    /**
     * Extra keys shared with ListConversation. Both speaking_english_lession_click_con and cases 0
     * to 3 of speaking_english_lession_click send the heading under this key, the ids under val_id
     * and the titles under val_title, so the receiving screen must read the same three strings to
     * find them.
     */
    public static final String val_tieu_de = "com.example.conversationspractice.val_tieu_de_01";
    public static final String val_id = "com.example.conversationspractice.val_id_01";
    public static final String val_title = "com.example.conversationspractice.val_title_01";

    public static final String val_tieu_de_02 = "com.example.conversationspractice.val_tieu_de_02";
    public static final String val_id_02 = "com.example.conversationspractice.val_id_02";
    public static final String val_title_02 = "com.example.conversationspractice.val_title_02";

    public static final String val_tieu_de_03 = "com.example.conversationspractice.val_tieu_de_03";
    public static final String val_id_03 = "com.example.conversationspractice.val_id_03";
    public static final String val_title_03 = "com.example.conversationspractice.val_title_03";

    public static final String val_tieu_de_04 = "com.example.conversationspractice.val_tieu_de_04";
    public static final String val_id_04 = "com.example.conversationspractice.val_id_04";
    public static final String val_title_04 = "com.example.conversationspractice.val_title_04";

    public static final String val_tieu_de_05 = "com.example.conversationspractice.val_tieu_de_05";
    public static final String val_id_05 = "com.example.conversationspractice.val_id_05";
    public static final String val_title_05 = "com.example.conversationspractice.val_title_05";

    public static final String val_tieu_de_06 = "com.example.conversationspractice.val_tieu_de_06";
    public static final String val_id_06 = "com.example.conversationspractice.val_id_06";
    public static final String val_title_06 = "com.example.conversationspractice.val_title_06";

    public static final String val_tieu_de_07 = "com.example.conversationspractice.val_tieu_de_07";
    public static final String val_id_07 = "com.example.conversationspractice.val_id_07";
    public static final String val_title_07 = "com.example.conversationspractice.val_title_07";

    /**
     * Request code matched in onRequestPermissionsResult; a result with any other code, including
     * MY_PERMISSIONS_REQUEST_AUDIO, passes through that method without effect.
     */
    public int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 7;
    public int MY_PERMISSIONS_REQUEST_AUDIO = 5;
    private Handler check_hien_quangcao = new Handler();

    public static final String val_mang_id_01 = "com.example.conversationspractice.val_mang_id_01";
    public static final String val_mang_title_01 = "com.example.conversationspractice.val_mang_title_01";

    public static final String val_mang_id_02 = "com.example.conversationspractice.val_mang_id_02";
    public static final String val_mang_title_02 = "com.example.conversationspractice.val_mang_title_02";

    public static final String val_mang_id_03 = "com.example.conversationspractice.val_mang_id_03";
    public static final String val_mang_title_03 = "com.example.conversationspractice.val_mang_title_03";

    public static final String val_mang_id_04 = "com.example.conversationspractice.val_mang_id_04";
    public static final String val_mang_title_04 = "com.example.conversationspractice.val_mang_title_04";

    public static final String val_mang_id_05 = "com.example.conversationspractice.val_mang_id_05";
    public static final String val_mang_title_05 = "com.example.conversationspractice.val_mang_title_05";

    public static final String val_mang_id_06 = "com.example.conversationspractice.val_mang_id_06";
    public static final String val_mang_title_06 = "com.example.conversationspractice.val_mang_title_06";

    public static final String val_mang_id_07 = "com.example.conversationspractice.val_mang_id_07";
    public static final String val_mang_title_07 = "com.example.conversationspractice.val_mang_title_07";

    ArrayList<Integer> mang_id_01 = new ArrayList<Integer>();
    ArrayList<String> mang_title_01 = new ArrayList<String>();

    ArrayList<Integer> mang_id_02 = new ArrayList<Integer>();
    ArrayList<String> mang_title_02 = new ArrayList<String>();

    ArrayList<Integer> mang_id_03 = new ArrayList<Integer>();
    ArrayList<String> mang_title_03 = new ArrayList<String>();

    ArrayList<Integer> mang_id_04 = new ArrayList<Integer>();
    ArrayList<String> mang_title_04 = new ArrayList<String>();

    ArrayList<Integer> mang_id_05 = new ArrayList<Integer>();
    ArrayList<String> mang_title_05 = new ArrayList<String>();

    ArrayList<Integer> mang_id_06 = new ArrayList<Integer>();
    ArrayList<String> mang_title_06 = new ArrayList<String>();

    ArrayList<Integer> mang_id_07 = new ArrayList<Integer>();
    ArrayList<String> mang_title_07 = new ArrayList<String>();

    /**
     * Keys for the three listening categories sent by case 22. The id lists go with
     * putIntegerArrayListExtra, so the receiver has to use getIntegerArrayListExtra for ids and
     * getStringArrayListExtra for titles; a type mismatch would give it no list.
     */
    public static final String val_mang_id_lis_01 = "com.example.conversationspractice.val_mang_id_lis_01";
    public static final String val_mang_title_lis_01 = "com.example.conversationspractice.val_mang_title_lis_01";

    public static final String val_mang_id_lis_02 = "com.example.conversationspractice.val_mang_id_lis_02";
    public static final String val_mang_title_lis_02 = "com.example.conversationspractice.val_mang_title_lis_02";

    public static final String val_mang_id_lis_03 = "com.example.conversationspractice.val_mang_id_lis_03";
    public static final String val_mang_title_lis_03 = "com.example.conversationspractice.val_mang_title_lis_03";

    /**
     * Filled from db_listen categories 1 to 3 in onCreate. When a query throws, the assignment
     * never happens and the field keeps the empty list it was initialized with.
     */
    ArrayList<Integer> mang_id_lis_01 = new ArrayList<Integer>();
    ArrayList<String> mang_title_lis_01 = new ArrayList<String>();

    ArrayList<Integer> mang_id_lis_02 = new ArrayList<Integer>();
    ArrayList<String> mang_title_lis_02 = new ArrayList<String>();

    ArrayList<Integer> mang_id_lis_03 = new ArrayList<Integer>();
    ArrayList<String> mang_title_lis_03 = new ArrayList<String>();

    /**
     * Keys for the twelve short-conversation groups; cases 6, 7 and 8 of
     * speaking_english_lession_click each put four id and title pairs on one intent using these
     * keys.
     */
    public static final String val_mang_id_short_conversation_01 = "com.example.conversationspractice.val_mang_id_short_conversation_01";
    public static final String val_mang_title_short_conversation_01 = "com.example.conversationspractice.val_mang_title_short_conversation_01";

    public static final String val_mang_id_short_conversation_02 = "com.example.conversationspractice.val_mang_id_short_conversation_02";
    public static final String val_mang_title_short_conversation_02 = "com.example.conversationspractice.val_mang_title_short_conversation_02";

    public static final String val_mang_id_short_conversation_03 = "com.example.conversationspractice.val_mang_id_short_conversation_03";
    public static final String val_mang_title_short_conversation_03 = "com.example.conversationspractice.val_mang_title_short_conversation_03";

    public static final String val_mang_id_short_conversation_04 = "com.example.conversationspractice.val_mang_id_short_conversation_04";
    public static final String val_mang_title_short_conversation_04 = "com.example.conversationspractice.val_mang_title_short_conversation_04";

    public static final String val_mang_id_short_conversation_05 = "com.example.conversationspractice.val_mang_id_short_conversation_05";
    public static final String val_mang_title_short_conversation_05 = "com.example.conversationspractice.val_mang_title_short_conversation_05";

    public static final String val_mang_id_short_conversation_06 = "com.example.conversationspractice.val_mang_id_short_conversation_06";
    public static final String val_mang_title_short_conversation_06 = "com.example.conversationspractice.val_mang_title_short_conversation_06";

    public static final String val_mang_id_short_conversation_07 = "com.example.conversationspractice.val_mang_id_short_conversation_07";
    public static final String val_mang_title_short_conversation_07 = "com.example.conversationspractice.val_mang_title_short_conversation_07";

    public static final String val_mang_id_short_conversation_08 = "com.example.conversationspractice.val_mang_id_short_conversation_08";
    public static final String val_mang_title_short_conversation_08 = "com.example.conversationspractice.val_mang_title_short_conversation_08";

    public static final String val_mang_id_short_conversation_09 = "com.example.conversationspractice.val_mang_id_short_conversation_05";
    public static final String val_mang_title_short_conversation_09 = "com.example.conversationspractice.val_mang_title_short_conversation_05";

    public static final String val_mang_id_short_conversation_10 = "com.example.conversationspractice.val_mang_id_short_conversation_10";
    public static final String val_mang_title_short_conversation_10 = "com.example.conversationspractice.val_mang_title_short_conversation_10";

    public static final String val_mang_id_short_conversation_11 = "com.example.conversationspractice.val_mang_id_short_conversation_11";
    public static final String val_mang_title_short_conversation_11 = "com.example.conversationspractice.val_mang_title_short_conversation_11";

    public static final String val_mang_id_short_conversation_12 = "com.example.conversationspractice.val_mang_id_short_conversation_12";
    public static final String val_mang_title_short_conversation_12 = "com.example.conversationspractice.val_mang_title_short_conversation_12";

    /**
     * Filled in onCreate from db_short, one category each: 01 dating, 02 restaurant, 03 sports, 04
     * safety, 05 travel, 06 jobs, 07 food, 08 shop, 09 housing, 10 election, 11 health, 12
     * entertainment. Row ids are kept as strings here, unlike the Integer ids of the speaking and
     * listening lists.
     */
    ArrayList<String> mang_id_short_conversation_01 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_01 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_02 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_02 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_03 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_03 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_04 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_04 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_05 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_05 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_06 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_06 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_07 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_07 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_08 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_08 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_09 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_09 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_10 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_10 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_11 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_11 = new ArrayList<String>();

    ArrayList<String> mang_id_short_conversation_12 = new ArrayList<String>();
    ArrayList<String> mang_title_short_conversation_12 = new ArrayList<String>();

    /**
     * Field initializers run while the activity object is being constructed, before onCreate, so
     * these handlers receive the activity as their context at that point. The databases are only
     * created and opened later, inside onCreate and get_data.
     */
    DatabaseHandler_Speaking_Basic_MaHoa db_speak = new DatabaseHandler_Speaking_Basic_MaHoa(
            this);
    DatabaseHandler_Listen_English_Mahoa db_listen = new DatabaseHandler_Listen_English_Mahoa(
            this);
    DatabaseHandler_Short_Conversation_Mahoa db_short = new DatabaseHandler_Short_Conversation_Mahoa(
            this);

    public static final String val_id_08 = "com.example.conversationspractice.val_id_08";
    public static final String val_id_09 = "com.example.conversationspractice.val_id_09";
    public static final String val_id_10 = "com.example.conversationspractice.val_id_10";
    public static final String val_id_11 = "com.example.conversationspractice.val_id_11";
    public static final String val_id_12 = "com.example.conversationspractice.val_id_12";
    public static final String val_id_13 = "com.example.conversationspractice.val_id_13";
    public static final String val_id_14 = "com.example.conversationspractice.val_id_14";
    public static final String val_id_15 = "com.example.conversationspractice.val_id_15";
    public static final String val_id_16 = "com.example.conversationspractice.val_id_16";
    public static final String val_id_17 = "com.example.conversationspractice.val_id_17";
    public static final String val_id_18 = "com.example.conversationspractice.val_id_18";
    public static final String val_id_19 = "com.example.conversationspractice.val_id_19";
    public static final String val_id_20 = "com.example.conversationspractice.val_id_20";
    public static final String val_id_21 = "com.example.conversationspractice.val_id_21";
    public static final String val_id_22 = "com.example.conversationspractice.val_id_22";
    public static final String val_id_23 = "com.example.conversationspractice.val_id_23";
    public static final String val_id_24 = "com.example.conversationspractice.val_id_24";
    public static final String val_id_25 = "com.example.conversationspractice.val_id_25";

    /**
     * Row ids for the 25 intermediate topics, filled by get_data. Position i here matches position
     * i of the con_mang_title list with the same number, because one loop step appends to both.
     */
    ArrayList<String> con_mang_id_01 = new ArrayList<String>();
    ArrayList<String> con_mang_id_02 = new ArrayList<String>();
    ArrayList<String> con_mang_id_03 = new ArrayList<String>();
    ArrayList<String> con_mang_id_04 = new ArrayList<String>();
    ArrayList<String> con_mang_id_05 = new ArrayList<String>();
    ArrayList<String> con_mang_id_06 = new ArrayList<String>();
    ArrayList<String> con_mang_id_07 = new ArrayList<String>();
    ArrayList<String> con_mang_id_08 = new ArrayList<String>();
    ArrayList<String> con_mang_id_09 = new ArrayList<String>();
    ArrayList<String> con_mang_id_10 = new ArrayList<String>();
    ArrayList<String> con_mang_id_11 = new ArrayList<String>();
    ArrayList<String> con_mang_id_12 = new ArrayList<String>();
    ArrayList<String> con_mang_id_13 = new ArrayList<String>();
    ArrayList<String> con_mang_id_14 = new ArrayList<String>();
    ArrayList<String> con_mang_id_15 = new ArrayList<String>();
    ArrayList<String> con_mang_id_16 = new ArrayList<String>();
    ArrayList<String> con_mang_id_17 = new ArrayList<String>();
    ArrayList<String> con_mang_id_18 = new ArrayList<String>();
    ArrayList<String> con_mang_id_19 = new ArrayList<String>();
    ArrayList<String> con_mang_id_20 = new ArrayList<String>();
    ArrayList<String> con_mang_id_21 = new ArrayList<String>();
    ArrayList<String> con_mang_id_22 = new ArrayList<String>();
    ArrayList<String> con_mang_id_23 = new ArrayList<String>();
    ArrayList<String> con_mang_id_24 = new ArrayList<String>();
    ArrayList<String> con_mang_id_25 = new ArrayList<String>();

    public static final String val_title_08 = "com.example.conversationspractice.val_title_08";
    public static final String val_title_09 = "com.example.conversationspractice.val_title_09";
    public static final String val_title_10 = "com.example.conversationspractice.val_title_10";
    public static final String val_title_11 = "com.example.conversationspractice.val_title_11";
    public static final String val_title_12 = "com.example.conversationspractice.val_title_12";
    public static final String val_title_13 = "com.example.conversationspractice.val_title_13";
    public static final String val_title_14 = "com.example.conversationspractice.val_title_14";
    public static final String val_title_15 = "com.example.conversationspractice.val_title_15";
    public static final String val_title_16 = "com.example.conversationspractice.val_title_16";
    public static final String val_title_17 = "com.example.conversationspractice.val_title_17";
    public static final String val_title_18 = "com.example.conversationspractice.val_title_18";
    public static final String val_title_19 = "com.example.conversationspractice.val_title_19";
    public static final String val_title_20 = "com.example.conversationspractice.val_title_20";
    public static final String val_title_21 = "com.example.conversationspractice.val_title_21";
    public static final String val_title_22 = "com.example.conversationspractice.val_title_22";
    public static final String val_title_23 = "com.example.conversationspractice.val_title_23";
    public static final String val_title_24 = "com.example.conversationspractice.val_title_24";
    public static final String val_title_25 = "com.example.conversationspractice.val_title_25";

    public static final String val_tieu_de_08 = "com.example.conversationspractice.val_tieu_de_08";
    public static final String val_tieu_de_09 = "com.example.conversationspractice.val_tieu_de_09";
    public static final String val_tieu_de_10 = "com.example.conversationspractice.val_tieu_de_10";
    public static final String val_tieu_de_11 = "com.example.conversationspractice.val_tieu_de_11";
    public static final String val_tieu_de_12 = "com.example.conversationspractice.val_tieu_de_12";
    public static final String val_tieu_de_13 = "com.example.conversationspractice.val_tieu_de_13";
    public static final String val_tieu_de_14 = "com.example.conversationspractice.val_tieu_de_14";
    public static final String val_tieu_de_15 = "com.example.conversationspractice.val_tieu_de_15";
    public static final String val_tieu_de_16 = "com.example.conversationspractice.val_tieu_de_16";
    public static final String val_tieu_de_17 = "com.example.conversationspractice.val_tieu_de_17";
    public static final String val_tieu_de_18 = "com.example.conversationspractice.val_tieu_de_18";
    public static final String val_tieu_de_19 = "com.example.conversationspractice.val_tieu_de_19";
    public static final String val_tieu_de_20 = "com.example.conversationspractice.val_tieu_de_20";
    public static final String val_tieu_de_21 = "com.example.conversationspractice.val_tieu_de_21";
    public static final String val_tieu_de_22 = "com.example.conversationspractice.val_tieu_de_22";
    public static final String val_tieu_de_23 = "com.example.conversationspractice.val_tieu_de_23";
    public static final String val_tieu_de_24 = "com.example.conversationspractice.val_tieu_de_24";
    public static final String val_tieu_de_25 = "com.example.conversationspractice.val_tieu_de_25";

    /**
     * Titles paired with the con_mang_id lists; topic number N always sends con_mang_id_N together
     * with con_mang_title_N.
     */
    ArrayList<String> con_mang_title_01 = new ArrayList<String>();
    ArrayList<String> con_mang_title_02 = new ArrayList<String>();
    ArrayList<String> con_mang_title_03 = new ArrayList<String>();
    ArrayList<String> con_mang_title_04 = new ArrayList<String>();
    ArrayList<String> con_mang_title_05 = new ArrayList<String>();
    ArrayList<String> con_mang_title_06 = new ArrayList<String>();
    ArrayList<String> con_mang_title_07 = new ArrayList<String>();
    ArrayList<String> con_mang_title_08 = new ArrayList<String>();
    ArrayList<String> con_mang_title_09 = new ArrayList<String>();
    ArrayList<String> con_mang_title_10 = new ArrayList<String>();
    ArrayList<String> con_mang_title_11 = new ArrayList<String>();
    ArrayList<String> con_mang_title_12 = new ArrayList<String>();
    ArrayList<String> con_mang_title_13 = new ArrayList<String>();
    ArrayList<String> con_mang_title_14 = new ArrayList<String>();
    ArrayList<String> con_mang_title_15 = new ArrayList<String>();
    ArrayList<String> con_mang_title_16 = new ArrayList<String>();
    ArrayList<String> con_mang_title_17 = new ArrayList<String>();
    ArrayList<String> con_mang_title_18 = new ArrayList<String>();
    ArrayList<String> con_mang_title_19 = new ArrayList<String>();
    ArrayList<String> con_mang_title_20 = new ArrayList<String>();
    ArrayList<String> con_mang_title_21 = new ArrayList<String>();
    ArrayList<String> con_mang_title_22 = new ArrayList<String>();
    ArrayList<String> con_mang_title_23 = new ArrayList<String>();
    ArrayList<String> con_mang_title_24 = new ArrayList<String>();
    ArrayList<String> con_mang_title_25 = new ArrayList<String>();

    /**
     * Each name does two jobs: get_data passes it to the database as the topic filter and copies
     * it into the matching tieu_de field, which becomes the heading of the topic screen. Editing
     * one of these strings therefore changes which rows are selected as well as the visible
     * heading.
     */
    private String loai_con1 = "I. Small Talk";
    private String loai_con2 = "II. College Life";
    private String loai_con3 = "III. At the Library";
    private String loai_con4 = "IV. Transferring to a University";
    private String loai_con5 = "V. Socializing";
    private String loai_con6 = "VI. Dating";
    private String loai_con7 = "VII. Renting an Apartment";
    private String loai_con8 = "VIII. Taking the Bus";
    private String loai_con9 = "IX. Daily Life";
    private String loai_con10 = "X. Shopping";
    private String loai_con11 = "XI. At the Bank";
    private String loai_con12 = "XII. Food";
    private String loai_con13 = "XIII. At a Restaurant";
    private String loai_con14 = "XIV. Buying a Car";
    private String loai_con15 = "XV. Driving";
    private String loai_con16 = "XVI. Health";
    private String loai_con17 = "XVII. Employment";
    private String loai_con18 = "XVIII. Unemployment";
    private String loai_con19 = "XIX. Travel";
    private String loai_con20 = "XX. At a Hotel";
    private String loai_con21 = "XXI. Buying a House";
    private String loai_con22 = "XXII. Selling a House";
    private String loai_con23 = "XXIII. In a New Neighborhood";
    private String loai_con24 = "XXIV. Crime";
    private String loai_con25 = "XXV. Voting";

    /**
     * Each receives the loai_con name with the same number in get_data and is sent as the screen
     * heading under val_tieu_de.
     */
    String tieu_de_01 = "";
    String tieu_de_02 = "";
    String tieu_de_03 = "";
    String tieu_de_04 = "";
    String tieu_de_05 = "";
    String tieu_de_06 = "";
    String tieu_de_07 = "";
    String tieu_de_08 = "";
    String tieu_de_09 = "";
    String tieu_de_10 = "";
    String tieu_de_11 = "";
    String tieu_de_12 = "";
    String tieu_de_13 = "";
    String tieu_de_14 = "";
    String tieu_de_15 = "";
    String tieu_de_16 = "";
    String tieu_de_17 = "";
    String tieu_de_18 = "";
    String tieu_de_19 = "";
    String tieu_de_20 = "";
    String tieu_de_21 = "";
    String tieu_de_22 = "";
    String tieu_de_23 = "";
    String tieu_de_24 = "";
    String tieu_de_25 = "";

    /**
     * Keys under which case 9 sends the story lists.
     */
    public static final String val_mang_id_story = "com.example.studyenglishwithfullaudio.val_mang_id_story";
    public static final String val_mang_title_story = "com.example.studyenglishwithfullaudio.val_mang_title_story";

    /**
     * Filled from db_short category "s" in onCreate; these titles are stored as returned, without
     * the trim applied to the easy-reading titles.
     */
    ArrayList<String> mang_id_story = new ArrayList<String>();
    ArrayList<String> mang_title_story = new ArrayList<String>();

    /**
     * Keys for the pronunciation lists sent by case 33.
     */
    public static final String val_mang_id_pro_03 = "com.example.studyenglishwithfullaudio.val_mang_id_pro_03";
    public static final String val_mang_title_pro_03 = "com.example.studyenglishwithfullaudio.val_mang_title_pro_03";

    /**
     * Read from db_speak category 6, the same category that also fills speak_mang_id_06 and
     * mang_id_06; the Integer type decides that case 33 must use putIntegerArrayListExtra.
     */
    ArrayList<Integer> mang_id_pro_03 = new ArrayList<Integer>();
    ArrayList<String> mang_title_pro_03 = new ArrayList<String>();

    /**
     * Speaking category keys: case 34 sends categories 1 to 3 and case 35 sends categories 4, 5
     * and 7.
     */
    public static final String speak_val_mang_id_01 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_01";
    public static final String speak_val_mang_title_01 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_01";

    /**
     * Each speak list holds the db_speak category with the same number, read in onCreate; a failed
     * read leaves its list empty.
     */
    ArrayList<Integer> speak_mang_id_01 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_01 = new ArrayList<String>();

    public static final String speak_val_mang_id_02 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_02";
    public static final String speak_val_mang_title_02 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_02";

    ArrayList<Integer> speak_mang_id_02 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_02 = new ArrayList<String>();

    public static final String speak_val_mang_id_03 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_03";
    public static final String speak_val_mang_title_03 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_03";

    ArrayList<Integer> speak_mang_id_03 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_03 = new ArrayList<String>();

    public static final String speak_val_mang_id_04 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_04";
    public static final String speak_val_mang_title_04 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_04";

    ArrayList<Integer> speak_mang_id_04 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_04 = new ArrayList<String>();

    public static final String speak_val_mang_id_05 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_05";
    public static final String speak_val_mang_title_05 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_05";

    ArrayList<Integer> speak_mang_id_05 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_05 = new ArrayList<String>();

    public static final String speak_val_mang_id_06 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_06";
    public static final String speak_val_mang_title_06 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_06";

    ArrayList<Integer> speak_mang_id_06 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_06 = new ArrayList<String>();

    public static final String speak_val_mang_id_07 = "com.example.studyenglishwithfullaudio.speak_val_mang_id_07";
    public static final String speak_val_mang_title_07 = "com.example.studyenglishwithfullaudio.speak_val_mang_title_07";

    ArrayList<Integer> speak_mang_id_07 = new ArrayList<Integer>();
    ArrayList<String> speak_mang_title_07 = new ArrayList<String>();

    /**
     * Keys under which case 36 sends the easy-reading lists.
     */
    public static final String val_mang_id_easy_read = "com.example.studyenglishwithfullaudio.val_mang_id_easy_read";
    public static final String val_mang_title_easy_read = "com.example.studyenglishwithfullaudio.val_mang_title_easy_read";

    /**
     * Filled from db_short category "easy"; each title has its leading and trailing spaces removed
     * before it is stored.
     */
    ArrayList<String> mang_id_easy_read = new ArrayList<String>();
    ArrayList<String> mang_title_easy_read = new ArrayList<String>();

    private Param_App pra = new Param_App();

    String pakage_quang_cao = "studyenglishvn.com.talkenglishconversationconversation";
    /**
     * Gate for speaking_english_lession_click: only the exact text "1" lets a menu choice through,
     * and any other value sends every dispatched click to dialog_replace instead.
     */
    String status_app = "1";
    /**
     * Package id that dialog_replace places in the store address it opens.
     */
    String link_app_replace = "";
    /**
     * Written by DownloadFileJson from the "country" member of the server reply, together with
     * state.
     */
    String countryCode = "";
    String an_listening = "0";
    String an_quangcao = "0";
    private String state = "";
    /**
     * A literal, not read from the package manager, and compared with host_versioncode from the
     * server. The update prompt appears only when the server number is strictly greater, so with
     * 41 here a server value of 41 shows nothing and 42 shows the dialog.
     */
    int versionCode = 41;
    String versionName = "41";
    /**
     * Set to getPackageName() in onCreate and possibly replaced by the server's "pakage_app"
     * value; show_update reads whatever it holds at click time.
     */
    String pakage_app = "";
    /**
     * Stays 0 until the background task parses a reply, which keeps the onResume and onPostExecute
     * checks false before then or after a failed request.
     */
    int host_versioncode = 0;
    /**
     * Server text placed in the update dialog's message view by show_dialog_update.
     */
    String mess_for_update = "";

    /**
     * Builds the screen in a fixed order: action bar, content view, ads, listeners, the
     * asynchronous version check, database loading, then get_data and set_click_btn. All database
     * reads run on the main thread here, so onCreate returns only after every list has been filled
     * or has failed.
     */
    @SuppressWarnings({"unused", "deprecation"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getActionBar returns null when the theme provides no action bar; the empty catch absorbs
        // the resulting exception, so the screen still opens, and actionBar then stays null.
        try {
            actionBar = getActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.hide();
        } catch (Exception e) {
        }
        // The cast succeeds only when the application object really is a Global; otherwise
        // ClassCastException leaves onCreate before anything is shown.
        global = (Global) getApplicationContext();
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below; before the layout is set, the lookups return
        // null and the setOnClickListener calls that follow would throw.
        setContentView(R.layout.new_menu);
        helper = new TrungstormsixHelper(this);
        // Starts the Mobile Ads SDK with the app id held in string resources.
        MobileAds.initialize(this,
                getResources().getString(R.string.appid));
        // Default package id for show_update; the server reply parsed in DownloadFileJson may
        // overwrite it later.
        pakage_app = this.getApplicationContext().getPackageName();
        // Only the minute of the hour, 0 to 59, reaches global: at 10:07 the value passed to
        // setMinus is 7.
        final Calendar c = Calendar.getInstance();
        int mSeconds = c.get(Calendar.SECOND);
        int mMin = c.get(Calendar.MINUTE);
        global.setMinus(mMin);

        Button btn_about;
        Button btn_exit;

        Button btnPronunciation;

        Button btn_short_conversation_one;
        Button btn_short_conversation_tow;
        Button btn_short_conversation_three;
        Button btn_share_app;

        Button btn_story_audio, my_store, easy_read;

        // Clicks go through the dispatcher, so easy reading opens only while status_app is "1"; 36
        // is the easy-reading case there.
        easy_read = (Button) findViewById(R.id.easy_read);
        easy_read.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(36);
            }
        });

        my_store = (Button) findViewById(R.id.my_store);
        listenbooks = (Button)findViewById(R.id.listenbooks);
        // Opens the audiobook screen directly, without the status_app check that dispatcher
        // buttons pass through.
        listenbooks.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, NewBookActivity.class);
                startActivity(i);
            }
        });

        // 9 selects the story lists loaded from category "s".
        btn_story_audio = (Button) findViewById(R.id.story_audio);
        btn_story_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(9);
            }
        });

        btn_about = (Button) findViewById(R.id.about_menu);
        btn_exit = (Button) findViewById(R.id.exit_menu);
        btn_short_conversation_one = (Button) findViewById(R.id.short_conversation_one);
        btn_short_conversation_tow = (Button) findViewById(R.id.short_conversation_tow);
        btn_short_conversation_three = (Button) findViewById(R.id.short_conversation_three);
        toeic = (Button) findViewById(R.id.toeic);
        listenenglish = (Button) findViewById(R.id.listenenglish);
        btn_share_app = (Button) findViewById(R.id.btn_share_app);
        btnPronunciation = (Button) findViewById(R.id.btnPronunciation);

        /** interview english */
        Button btnInterview = (Button) findViewById(R.id.btn_interview);
        // 34 opens Speaking_English_Fragment with speaking categories 1 to 3.
        btnInterview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(34);
            }
        });
        // end

        Button btnSpeak2 = (Button) findViewById(R.id.btn_speak2);
        // 35 opens Extra_English_Fragment with speaking categories 4, 5 and 7.
        btnSpeak2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(35);
            }
        });

        // 33 opens the pronunciation screen with the two lists read from db_speak category 6.
        btnPronunciation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(33);
            }
        });

        // ACTION_SEND with a chooser lets the user pick the app that receives the text; the
        // message is a fixed string and does not use pakage_app.
        btn_share_app.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent
                        .putExtra(
                                Intent.EXTRA_TEXT,
                                "Listen English Full Audio https://play.google.com/store/apps/details?id=calbefen.com.conversationspractice");
                startActivity(Intent.createChooser(sendIntent, "Share with"));
            }
        });

        // show_rate builds its store address from getPackageName at click time, not from the
        // server-controlled pakage_app.
        btn_rate = (Button) findViewById(R.id.btn_rate);
        btn_rate.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show_rate();
            }
        });

        // Runs the server check off the main thread; its values only become visible in
        // onPostExecute, after onCreate has returned. The string passed to execute is the app key
        // that doInBackground puts into the query.
        DownloadFileJson downloadFileFromURL = new DownloadFileJson();
        // A failure to start the task is ignored, leaving host_versioncode at 0, so no update
        // prompt can appear during this session.
        try {
            downloadFileFromURL
                    .execute("store_english_conversation_english_con");
        } catch (Exception e) {
        }

        // The toeic button maps to case 21, which opens Story_Detail without extras.
        toeic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(21);
            }
        });

        /**
         * Listen English
         */
        listenenglish.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 22 sends the three listening categories, with ids as Integer lists.
                speaking_english_lession_click(22);
            }
        });
        // end

        btn_about.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 4 opens HelloJni.
                speaking_english_lession_click(4);
            }
        });
        // The exit button shows the same dialog as the Back key instead of finishing at once.
        btn_exit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                show_dia_quangcao();
            }
        });
        // 6, 7 and 8 open the three short-conversation screens, each carrying four categories.
        btn_short_conversation_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(6);
            }
        });
        btn_short_conversation_tow.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(7);
            }
        });
        btn_short_conversation_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click(8);
            }
        });

        // All three databases are created before any is opened. An IOException is turned into an
        // Error, which is unchecked and leaves onCreate, so the menu never appears without its
        // data.
        try {
            db_speak.createDataBase();
            db_listen.createDataBase();
            db_short.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        // An open failure leaves onCreate as the same SQLException, before any list is read.
        try {
            db_speak.openDataBase();
            db_listen.openDataBase();
            db_short.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        // Each read has its own try, so a failing query leaves only that field on its initial
        // empty list while the rest still load. An id list and its title list can therefore differ
        // in length when just one of the pair fails.
        try {
            mang_id_pro_03 = db_speak.getid(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_pro_03 = db_speak.gettitle(6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Categories 1 to 7 of db_speak fill the speak lists; category 6 is read again here after
        // already feeding the pronunciation pair above.
        try {
            speak_mang_id_01 = db_speak.getid(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_01 = db_speak.gettitle(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            speak_mang_id_02 = db_speak.getid(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_02 = db_speak.gettitle(2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            speak_mang_id_03 = db_speak.getid(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_03 = db_speak.gettitle(3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            speak_mang_id_04 = db_speak.getid(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_04 = db_speak.gettitle(4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            speak_mang_id_05 = db_speak.getid(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_05 = db_speak.gettitle(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            speak_mang_id_06 = db_speak.getid(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_06 = db_speak.gettitle(6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            speak_mang_id_07 = db_speak.getid(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            speak_mang_title_07 = db_speak.gettitle(7);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** easy reading */
        ArrayList<Short_Conversation> listData_easy_read = new ArrayList<Short_Conversation>();
        // Unlike the getid reads, these db_short queries have no try, so any exception from them
        // leaves onCreate. Title i and row id i are appended in the same step, keeping positions
        // aligned; trim turns a stored title such as " Lesson 1 " into "Lesson 1".
        listData_easy_read = db_short.get_list_short_conversation("easy");
        for (int i = 0; i < listData_easy_read.size(); i++) {
            mang_title_easy_read.add(listData_easy_read.get(i).getTitle()
                    .trim());
            mang_id_easy_read.add(listData_easy_read.get(i).getRow_id());
        }

        // Categories 2 to 7 are read a second time into the mang_ lists, which are separate
        // objects from the speak_ lists of the same numbers.
        try {
            mang_id_02 = db_speak.getid(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_02 = db_speak.gettitle(2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_03 = db_speak.getid(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_03 = db_speak.gettitle(3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_04 = db_speak.getid(4);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_04 = db_speak.gettitle(4);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_05 = db_speak.getid(5);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_05 = db_speak.gettitle(5);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_06 = db_speak.getid(6);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_06 = db_speak.gettitle(6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_07 = db_speak.getid(7);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_07 = db_speak.gettitle(7);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Listen English */
        try {
            // Listening categories 1 to 3 from db_listen, each read in its own try, so one failure
            // does not stop the others.
            mang_id_lis_01 = db_listen.getid(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_lis_01 = db_listen.gettitle(1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_lis_02 = db_listen.getid(2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_lis_02 = db_listen.gettitle(2);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mang_id_lis_03 = db_listen.getid(3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            mang_title_lis_03 = db_listen.gettitle(3);
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** story for audio */
        ArrayList<Short_Conversation> listData_story = new ArrayList<Short_Conversation>();
        // Story titles are kept exactly as returned, with no trim.
        listData_story = db_short.get_list_short_conversation("s");
        for (int i = 0; i < listData_story.size(); i++) {
            mang_title_story.add(listData_story.get(i).getTitle());
            mang_id_story.add(listData_story.get(i).getRow_id());
        }

        /* Short conversation */
        ArrayList<Short_Conversation> listData1 = new ArrayList<Short_Conversation>();
        // Each category string selects one short-conversation group, and title i and row id i land
        // at the same position of their two lists so a receiver can pair them by index. For
        // example, if "dating" returns three rows, both _01 lists end up with three entries in the
        // order returned.
        listData1 = db_short.get_list_short_conversation("dating");
        for (int i = 0; i < listData1.size(); i++) {
            mang_title_short_conversation_01.add(listData1.get(i).getTitle());
            mang_id_short_conversation_01.add(listData1.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData2 = new ArrayList<Short_Conversation>();
        listData2 = db_short.get_list_short_conversation("restaurant");
        for (int i = 0; i < listData2.size(); i++) {
            mang_title_short_conversation_02.add(listData2.get(i).getTitle());
            mang_id_short_conversation_02.add(listData2.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData3 = new ArrayList<Short_Conversation>();
        listData3 = db_short.get_list_short_conversation("sports");
        for (int i = 0; i < listData3.size(); i++) {
            mang_title_short_conversation_03.add(listData3.get(i).getTitle());
            mang_id_short_conversation_03.add(listData3.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData4 = new ArrayList<Short_Conversation>();
        listData4 = db_short.get_list_short_conversation("safety");
        for (int i = 0; i < listData4.size(); i++) {
            mang_title_short_conversation_04.add(listData4.get(i).getTitle());
            mang_id_short_conversation_04.add(listData4.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData5 = new ArrayList<Short_Conversation>();
        listData5 = db_short.get_list_short_conversation("travel");
        for (int i = 0; i < listData5.size(); i++) {
            mang_title_short_conversation_05.add(listData5.get(i).getTitle());
            mang_id_short_conversation_05.add(listData5.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData6 = new ArrayList<Short_Conversation>();
        listData6 = db_short.get_list_short_conversation("jobs");
        for (int i = 0; i < listData6.size(); i++) {
            mang_title_short_conversation_06.add(listData6.get(i).getTitle());
            mang_id_short_conversation_06.add(listData6.get(i).getRow_id());
        }
        ArrayList<Short_Conversation> listData7 = new ArrayList<Short_Conversation>();
        listData7 = db_short.get_list_short_conversation("food");
        for (int i = 0; i < listData7.size(); i++) {
            mang_title_short_conversation_07.add(listData7.get(i).getTitle());
            mang_id_short_conversation_07.add(listData7.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData8 = new ArrayList<Short_Conversation>();
        listData8 = db_short.get_list_short_conversation("shop");
        for (int i = 0; i < listData8.size(); i++) {
            mang_title_short_conversation_08.add(listData8.get(i).getTitle());
            mang_id_short_conversation_08.add(listData8.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData9 = new ArrayList<Short_Conversation>();
        listData9 = db_short.get_list_short_conversation("housing");
        for (int i = 0; i < listData9.size(); i++) {
            mang_title_short_conversation_09.add(listData9.get(i).getTitle());
            mang_id_short_conversation_09.add(listData9.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData10 = new ArrayList<Short_Conversation>();
        listData10 = db_short.get_list_short_conversation("election");
        for (int i = 0; i < listData10.size(); i++) {
            mang_title_short_conversation_10.add(listData10.get(i).getTitle());
            mang_id_short_conversation_10.add(listData10.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData11 = new ArrayList<Short_Conversation>();
        listData11 = db_short.get_list_short_conversation("health");
        for (int i = 0; i < listData11.size(); i++) {
            mang_title_short_conversation_11.add(listData11.get(i).getTitle());
            mang_id_short_conversation_11.add(listData11.get(i).getRow_id());
        }

        ArrayList<Short_Conversation> listData12 = new ArrayList<Short_Conversation>();
        listData12 = db_short.get_list_short_conversation("entertainment");
        for (int i = 0; i < listData12.size(); i++) {
            mang_title_short_conversation_12.add(listData12.get(i).getTitle());
            mang_id_short_conversation_12.add(listData12.get(i).getRow_id());
        }
        // end short conversation

        db_listen.close();
        // All three handlers are closed before get_data runs; the lists read above are plain
        // ArrayLists held by this activity, so they stay usable after the close.
        db_speak.close();
        db_short.close();

        // Made visible unconditionally, whatever visibility the layout gave it. Next, get_data
        // fills the 25 topic lists, and then set_click_btn attaches the numbered buttons that send
        // them.
        listenenglish.setVisibility(View.VISIBLE);

        /* get data conversion */
        get_data();

        /* move conversion */
        set_click_btn();
    }

    /**
     * Looked up in set_click_btn; each button sends one fixed topic number from 1 to 25, and the
     * order of the names in this declaration does not follow that numbering.
     */
    Button btn_english_listening_lession, btn_speaking_english_lession,
            btn_bay, btn_muoi_sau, btn_muoi_ba, btn_muoi_chin, btn_muoi_tam,
            btn_hai, btn_muoi_hai, btn_muoi, btn_mot, btn_nam, btn_muoi_mot,
            btn_muoi_lam, btn_ba, btn_bon, btn_muoi_bon, btn_tam, btn_sau,
            btn_hai_muoi, btn_muoi_bay, btn_chin, btn_hai_bon, btn_hai_ba,
            btn_hai_lam, btn_hai_hai, btn_hai_mot;

    public void buy_click() {
        // Tries the store app's market scheme first; if no activity can handle it,
        // ActivityNotFoundException is caught and the same listing opens as a web address. The
        // package id is a fixed literal, not this app's own.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + "calbefen.com.conversationspracticepro")));
            } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + "calbefen.com.conversationspracticepro")));
        }
    }

    /**
     * The View parameter gives it the public void method(View) shape that an android:onClick
     * layout attribute requires; it opens the developer listing in the store.
     */
    public void my_store_click(View v) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id="
                    + "English+Conversations")));
            } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/developer?id="
                            + "English+Conversations")));
        }
    }

    /**
     * Binds the 25 numbered buttons; the ids pair with topic numbers from btn_mot for 1 through
     * btn_hai_lam for 25. For example, btn_muoi_hai sends 12, which opens "XII. Food" with
     * con_mang_id_12 and con_mang_title_12. Runs after setContentView, so every lookup finds its
     * view.
     */
    public void set_click_btn() {
        btn_mot = (Button) findViewById(R.id.btn_mot);
        btn_hai = (Button) findViewById(R.id.btn_hai);
        btn_ba = (Button) findViewById(R.id.btn_ba);
        btn_bon = (Button) findViewById(R.id.btn_bon);
        btn_nam = (Button) findViewById(R.id.btn_nam);
        btn_sau = (Button) findViewById(R.id.btn_sau);
        btn_bay = (Button) findViewById(R.id.btn_bay);
        btn_tam = (Button) findViewById(R.id.btn_tam);
        btn_chin = (Button) findViewById(R.id.btn_chin);
        btn_muoi = (Button) findViewById(R.id.btn_muoi);
        btn_muoi_mot = (Button) findViewById(R.id.btn_muoi_mot);
        btn_muoi_hai = (Button) findViewById(R.id.btn_muoi_hai);
        btn_muoi_ba = (Button) findViewById(R.id.btn_muoi_ba);
        btn_muoi_bon = (Button) findViewById(R.id.btn_muoi_bon);
        btn_muoi_lam = (Button) findViewById(R.id.btn_muoi_lam);
        btn_muoi_sau = (Button) findViewById(R.id.btn_muoi_sau);
        btn_muoi_bay = (Button) findViewById(R.id.btn_muoi_bay);
        btn_muoi_tam = (Button) findViewById(R.id.btn_muoi_tam);
        btn_muoi_chin = (Button) findViewById(R.id.btn_muoi_chin);
        btn_hai_muoi = (Button) findViewById(R.id.btn_hai_muoi);
        btn_hai_mot = (Button) findViewById(R.id.btn_hai_mot);
        btn_hai_hai = (Button) findViewById(R.id.btn_hai_hai);
        btn_hai_ba = (Button) findViewById(R.id.btn_hai_ba);
        btn_hai_bon = (Button) findViewById(R.id.btn_hai_bon);
        btn_hai_lam = (Button) findViewById(R.id.btn_hai_lam);

        btn_mot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(1);
            }
        });
        btn_hai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(2);
            }
        });
        btn_ba.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(3);
            }
        });
        btn_bon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(4);
            }
        });
        btn_nam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(5);
            }
        });
        btn_sau.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(6);
            }
        });
        btn_bay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(7);
            }
        });
        btn_tam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(8);
            }
        });
        btn_chin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(9);
            }
        });
        btn_muoi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(10);
            }
        });

        btn_muoi_mot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(11);
            }
        });

        btn_muoi_hai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 12 selects the Food topic, loai_con12.
                speaking_english_lession_click_con(12);

            }
        });

        btn_muoi_ba.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(13);
            }
        });

        btn_muoi_bon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(14);
            }
        });

        btn_muoi_lam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(15);
            }
        });

        btn_muoi_sau.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(16);
            }
        });

        btn_muoi_bay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(17);
            }
        });

        btn_muoi_tam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(18);
            }
        });

        btn_muoi_chin.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(19);
            }
        });

        btn_hai_muoi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(20);
            }
        });

        btn_hai_mot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(21);
            }
        });

        btn_hai_hai.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(22);
            }
        });

        btn_hai_ba.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(23);
            }
        });

        btn_hai_bon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(24);
            }
        });

        btn_hai_lam.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                speaking_english_lession_click_con(25);
            }
        });

    }

    /**
     * Builds one ListConversation intent per topic: "so_menu" carries the same number as
     * chon_menu, and the lists with that number go under the shared keys. Numbers outside 1 to 25
     * fall to default and open nothing, and this path has no status_app check.
     */
    public void speaking_english_lession_click_con(int chon_menu) {

        Intent btlv;
        switch (chon_menu) {
            // Example: chon_menu 1 sends so_menu 1, the heading "I. Small Talk" and the Small Talk
            // lists; the other 24 cases differ only in the number.
            case 1:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 1);
                btlv.putExtra(val_tieu_de, tieu_de_01);
                btlv.putStringArrayListExtra(val_id, con_mang_id_01);
                btlv.putStringArrayListExtra(val_title, con_mang_title_01);
                startActivity(btlv);
                // overridePendingTransition has to come right after startActivity to apply to that
                // transition: the new screen slides in from the left while this one slides out to
                // the right.
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 2:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 2);
                btlv.putExtra(val_tieu_de, tieu_de_02);
                btlv.putStringArrayListExtra(val_id, con_mang_id_02);
                btlv.putStringArrayListExtra(val_title, con_mang_title_02);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 3:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 3);
                btlv.putExtra(val_tieu_de, tieu_de_03);
                btlv.putStringArrayListExtra(val_id, con_mang_id_03);
                btlv.putStringArrayListExtra(val_title, con_mang_title_03);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 4:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 4);
                btlv.putExtra(val_tieu_de, tieu_de_04);
                btlv.putStringArrayListExtra(val_id, con_mang_id_04);
                btlv.putStringArrayListExtra(val_title, con_mang_title_04);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 5:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 5);
                btlv.putExtra(val_tieu_de, tieu_de_05);
                btlv.putStringArrayListExtra(val_id, con_mang_id_05);
                btlv.putStringArrayListExtra(val_title, con_mang_title_05);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 6:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 6);
                btlv.putExtra(val_tieu_de, tieu_de_06);
                btlv.putStringArrayListExtra(val_id, con_mang_id_06);
                btlv.putStringArrayListExtra(val_title, con_mang_title_06);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 7:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 7);
                btlv.putExtra(val_tieu_de, tieu_de_07);
                btlv.putStringArrayListExtra(val_id, con_mang_id_07);
                btlv.putStringArrayListExtra(val_title, con_mang_title_07);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 8:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 8);
                btlv.putExtra(val_tieu_de, tieu_de_08);
                btlv.putStringArrayListExtra(val_id, con_mang_id_08);
                btlv.putStringArrayListExtra(val_title, con_mang_title_08);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;
            case 9:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 9);
                btlv.putExtra(val_tieu_de, tieu_de_09);
                btlv.putStringArrayListExtra(val_id, con_mang_id_09);
                btlv.putStringArrayListExtra(val_title, con_mang_title_09);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 10:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 10);
                btlv.putExtra(val_tieu_de, tieu_de_10);
                btlv.putStringArrayListExtra(val_id, con_mang_id_10);
                btlv.putStringArrayListExtra(val_title, con_mang_title_10);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 11:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 11);
                btlv.putExtra(val_tieu_de, tieu_de_11);
                btlv.putStringArrayListExtra(val_id, con_mang_id_11);
                btlv.putStringArrayListExtra(val_title, con_mang_title_11);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 12:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 12);
                btlv.putExtra(val_tieu_de, tieu_de_12);
                btlv.putStringArrayListExtra(val_id, con_mang_id_12);
                btlv.putStringArrayListExtra(val_title, con_mang_title_12);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 13:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 13);
                btlv.putExtra(val_tieu_de, tieu_de_13);
                btlv.putStringArrayListExtra(val_id, con_mang_id_13);
                btlv.putStringArrayListExtra(val_title, con_mang_title_13);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 14:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 14);
                btlv.putExtra(val_tieu_de, tieu_de_14);
                btlv.putStringArrayListExtra(val_id, con_mang_id_14);
                btlv.putStringArrayListExtra(val_title, con_mang_title_14);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 15:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 15);
                btlv.putExtra(val_tieu_de, tieu_de_15);
                btlv.putStringArrayListExtra(val_id, con_mang_id_15);
                btlv.putStringArrayListExtra(val_title, con_mang_title_15);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 16:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 16);
                btlv.putExtra(val_tieu_de, tieu_de_16);
                btlv.putStringArrayListExtra(val_id, con_mang_id_16);
                btlv.putStringArrayListExtra(val_title, con_mang_title_16);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 17:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 17);
                btlv.putExtra(val_tieu_de, tieu_de_17);
                btlv.putStringArrayListExtra(val_id, con_mang_id_17);
                btlv.putStringArrayListExtra(val_title, con_mang_title_17);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 18:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 18);
                btlv.putExtra(val_tieu_de, tieu_de_18);
                btlv.putStringArrayListExtra(val_id, con_mang_id_18);
                btlv.putStringArrayListExtra(val_title, con_mang_title_18);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 19:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 19);
                btlv.putExtra(val_tieu_de, tieu_de_19);
                btlv.putStringArrayListExtra(val_id, con_mang_id_19);
                btlv.putStringArrayListExtra(val_title, con_mang_title_19);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 20:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 20);
                btlv.putExtra(val_tieu_de, tieu_de_20);
                btlv.putStringArrayListExtra(val_id, con_mang_id_20);
                btlv.putStringArrayListExtra(val_title, con_mang_title_20);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 21:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 21);
                btlv.putExtra(val_tieu_de, tieu_de_21);
                btlv.putStringArrayListExtra(val_id, con_mang_id_21);
                btlv.putStringArrayListExtra(val_title, con_mang_title_21);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 22:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 22);
                btlv.putExtra(val_tieu_de, tieu_de_22);
                btlv.putStringArrayListExtra(val_id, con_mang_id_22);
                btlv.putStringArrayListExtra(val_title, con_mang_title_22);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 23:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 23);
                btlv.putExtra(val_tieu_de, tieu_de_23);
                btlv.putStringArrayListExtra(val_id, con_mang_id_23);
                btlv.putStringArrayListExtra(val_title, con_mang_title_23);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 24:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 24);
                btlv.putExtra(val_tieu_de, tieu_de_24);
                btlv.putStringArrayListExtra(val_id, con_mang_id_24);
                btlv.putStringArrayListExtra(val_title, con_mang_title_24);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            case 25:
                btlv = new Intent(this, ListConversation.class);
                btlv.putExtra("so_menu", 25);
                btlv.putExtra(val_tieu_de, tieu_de_25);
                btlv.putStringArrayListExtra(val_id, con_mang_id_25);
                btlv.putStringArrayListExtra(val_title, con_mang_title_25);
                startActivity(btlv);
                overridePendingTransition(android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right);
                break;

            default:
                break;
        }
    }

    /**
     * Loads the 25 intermediate topics from db_short. The database is created and opened again
     * here because onCreate has already closed it, and it is closed at the end. It alone loads
     * the topic lists, appending to them, so onCreate calls it once.
     */
    public void get_data() {
        // Same failure handling as in onCreate: an IOException from createDataBase becomes an
        // unchecked Error, and an open failure propagates as SQLException.
        try {
            db_short.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        try {
            db_short.openDataBase();
        } catch (SQLException sqle) {
            throw sqle;
        }

        /*******************/
        /* 1. Small Talk */
        /*******************/
        ArrayList<Short_Conversation> listData_con1 = new ArrayList<Short_Conversation>();
        // Rows come from the intermedicate_listen group filtered by topic name; title i and id i
        // come from the same row, so both lists stay aligned.
        listData_con1 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con1);
        // The heading is stored even when the query returns no rows, so the topic screen still
        // gets its heading with empty lists.
        this.tieu_de_01 = loai_con1;
        for (int i = 0; i < listData_con1.size(); i++) {
            con_mang_title_01.add(listData_con1.get(i).getTitle());
            con_mang_id_01.add(listData_con1.get(i).getRow_id());
        }

        /*******************/
        /* 2. College Life */
        /*******************/
        ArrayList<Short_Conversation> listData_con2 = new ArrayList<Short_Conversation>();
        // The same pattern repeats for topics 2 to 25; each block writes only the fields with its
        // own number.
        listData_con2 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con2);
        this.tieu_de_02 = loai_con2;
        for (int i = 0; i < listData_con2.size(); i++) {
            con_mang_title_02.add(listData_con2.get(i).getTitle());
            con_mang_id_02.add(listData_con2.get(i).getRow_id());
        }

        /*********************/
        /* 3. At the Library */
        /*********************/
        ArrayList<Short_Conversation> listData_con3 = new ArrayList<Short_Conversation>();
        listData_con3 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con3);
        this.tieu_de_03 = loai_con3;
        for (int i = 0; i < listData_con3.size(); i++) {
            con_mang_title_03.add(listData_con3.get(i).getTitle());
            con_mang_id_03.add(listData_con3.get(i).getRow_id());
        }

        /*********************************/
        /* 4. Transferring to a University */
        /*********************************/
        ArrayList<Short_Conversation> listData_con4 = new ArrayList<Short_Conversation>();
        listData_con4 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con4);
        this.tieu_de_04 = loai_con4;
        for (int i = 0; i < listData_con4.size(); i++) {
            con_mang_title_04.add(listData_con4.get(i).getTitle());
            con_mang_id_04.add(listData_con4.get(i).getRow_id());
        }

        /********************/
        /* 5. Socializing */
        /********************/
        ArrayList<Short_Conversation> listData_con5 = new ArrayList<Short_Conversation>();
        listData_con5 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con5);
        this.tieu_de_05 = loai_con5;
        for (int i = 0; i < listData_con5.size(); i++) {
            con_mang_title_05.add(listData_con5.get(i).getTitle());
            con_mang_id_05.add(listData_con5.get(i).getRow_id());
        }

        /****************/
        /* 6. Dating */
        /****************/
        ArrayList<Short_Conversation> listData_con6 = new ArrayList<Short_Conversation>();
        listData_con6 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con6);
        this.tieu_de_06 = loai_con6;
        for (int i = 0; i < listData_con6.size(); i++) {
            con_mang_title_06.add(listData_con6.get(i).getTitle());
            con_mang_id_06.add(listData_con6.get(i).getRow_id());
        }

        /*****************************/
        /* 7. Renting an Apartment */
        /*****************************/
        ArrayList<Short_Conversation> listData_con7 = new ArrayList<Short_Conversation>();
        listData_con7 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con7);
        this.tieu_de_07 = loai_con7;
        for (int i = 0; i < listData_con7.size(); i++) {
            con_mang_title_07.add(listData_con7.get(i).getTitle());
            con_mang_id_07.add(listData_con7.get(i).getRow_id());
        }

        /*********************/
        /* 8. Taking the Bus */
        /*********************/
        ArrayList<Short_Conversation> listData_con8 = new ArrayList<Short_Conversation>();
        listData_con8 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con8);
        this.tieu_de_08 = loai_con8;
        for (int i = 0; i < listData_con8.size(); i++) {
            con_mang_title_08.add(listData_con8.get(i).getTitle());
            con_mang_id_08.add(listData_con8.get(i).getRow_id());
        }

        /*******************/
        /* 9. Daily Life */
        /*******************/
        ArrayList<Short_Conversation> listData_con9 = new ArrayList<Short_Conversation>();
        listData_con9 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con9);
        this.tieu_de_09 = loai_con9;
        for (int i = 0; i < listData_con9.size(); i++) {
            con_mang_title_09.add(listData_con9.get(i).getTitle());
            con_mang_id_09.add(listData_con9.get(i).getRow_id());
        }

        /******************/
        /* 10. Shopping */
        /******************/
        ArrayList<Short_Conversation> listData_con10 = new ArrayList<Short_Conversation>();
        listData_con10 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con10);
        this.tieu_de_10 = loai_con10;
        for (int i = 0; i < listData_con10.size(); i++) {
            con_mang_title_10.add(listData_con10.get(i).getTitle());
            con_mang_id_10.add(listData_con10.get(i).getRow_id());
        }

        /******************/
        /* 11. At the Bank */
        /******************/
        ArrayList<Short_Conversation> listData_con11 = new ArrayList<Short_Conversation>();
        listData_con11 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con11);
        this.tieu_de_11 = loai_con11;
        for (int i = 0; i < listData_con11.size(); i++) {
            con_mang_title_11.add(listData_con11.get(i).getTitle());
            con_mang_id_11.add(listData_con11.get(i).getRow_id());
        }

        /************/
        /* 12. Food */
        /************/
        ArrayList<Short_Conversation> listData_con12 = new ArrayList<Short_Conversation>();
        listData_con12 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con12);
        this.tieu_de_12 = loai_con12;
        for (int i = 0; i < listData_con12.size(); i++) {
            con_mang_title_12.add(listData_con12.get(i).getTitle());
            con_mang_id_12.add(listData_con12.get(i).getRow_id());
        }

        /************************/
        /* 13. At a Restaurant */
        /************************/
        ArrayList<Short_Conversation> listData_con13 = new ArrayList<Short_Conversation>();
        listData_con13 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con13);
        this.tieu_de_13 = loai_con13;
        for (int i = 0; i < listData_con13.size(); i++) {
            con_mang_title_13.add(listData_con13.get(i).getTitle());
            con_mang_id_13.add(listData_con13.get(i).getRow_id());
        }

        /************************/
        /* 14. Buying a Car */
        /************************/
        ArrayList<Short_Conversation> listData_con14 = new ArrayList<Short_Conversation>();
        listData_con14 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con14);
        this.tieu_de_14 = loai_con14;
        for (int i = 0; i < listData_con14.size(); i++) {
            con_mang_title_14.add(listData_con14.get(i).getTitle());
            con_mang_id_14.add(listData_con14.get(i).getRow_id());
        }

        /****************/
        /* 15. Driving */
        /****************/
        ArrayList<Short_Conversation> listData_con15 = new ArrayList<Short_Conversation>();
        listData_con15 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con15);
        this.tieu_de_15 = loai_con15;
        for (int i = 0; i < listData_con15.size(); i++) {
            con_mang_title_15.add(listData_con15.get(i).getTitle());
            con_mang_id_15.add(listData_con15.get(i).getRow_id());
        }

        /****************/
        /* 16. Health */
        /****************/
        ArrayList<Short_Conversation> listData_con16 = new ArrayList<Short_Conversation>();
        listData_con16 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con16);
        this.tieu_de_16 = loai_con16;
        for (int i = 0; i < listData_con16.size(); i++) {
            con_mang_title_16.add(listData_con16.get(i).getTitle());
            con_mang_id_16.add(listData_con16.get(i).getRow_id());
        }

        /******************/
        /* 17. Employment */
        /******************/
        ArrayList<Short_Conversation> listData_con17 = new ArrayList<Short_Conversation>();
        listData_con17 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con17);
        this.tieu_de_17 = loai_con17;
        for (int i = 0; i < listData_con17.size(); i++) {
            con_mang_title_17.add(listData_con17.get(i).getTitle());
            con_mang_id_17.add(listData_con17.get(i).getRow_id());
        }

        /********************/
        /* 18. Unemployment */
        /********************/
        ArrayList<Short_Conversation> listData_con18 = new ArrayList<Short_Conversation>();
        listData_con18 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con18);
        this.tieu_de_18 = loai_con18;
        for (int i = 0; i < listData_con18.size(); i++) {
            con_mang_title_18.add(listData_con18.get(i).getTitle());
            con_mang_id_18.add(listData_con18.get(i).getRow_id());
        }

        /******************/
        /* 19. Travel */
        /******************/
        ArrayList<Short_Conversation> listData_con19 = new ArrayList<Short_Conversation>();
        listData_con19 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con19);
        this.tieu_de_19 = loai_con19;
        for (int i = 0; i < listData_con19.size(); i++) {
            con_mang_title_19.add(listData_con19.get(i).getTitle());
            con_mang_id_19.add(listData_con19.get(i).getRow_id());
        }

        /*****************/
        /* 20. At a Hotel*/
        /*****************/
        ArrayList<Short_Conversation> listData_con20 = new ArrayList<Short_Conversation>();
        listData_con20 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con20);
        this.tieu_de_20 = loai_con20;
        for (int i = 0; i < listData_con20.size(); i++) {
            con_mang_title_20.add(listData_con20.get(i).getTitle());
            con_mang_id_20.add(listData_con20.get(i).getRow_id());
        }

        /*******************/
        /* 21. Buying a House */
        /*******************/
        ArrayList<Short_Conversation> listData_con21 = new ArrayList<Short_Conversation>();
        listData_con21 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con21);
        this.tieu_de_21 = loai_con21;
        for (int i = 0; i < listData_con21.size(); i++) {
            con_mang_title_21.add(listData_con21.get(i).getTitle());
            con_mang_id_21.add(listData_con21.get(i).getRow_id());
        }

        /*******************/
        /* 22. Selling a House */
        /*******************/
        ArrayList<Short_Conversation> listData_con22 = new ArrayList<Short_Conversation>();
        listData_con22 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con22);
        this.tieu_de_22 = loai_con22;
        for (int i = 0; i < listData_con22.size(); i++) {
            con_mang_title_22.add(listData_con22.get(i).getTitle());
            con_mang_id_22.add(listData_con22.get(i).getRow_id());
        }

        /***************************/
        /* 23. In a New Neighborhood */
        /***************************/
        ArrayList<Short_Conversation> listData_con23 = new ArrayList<Short_Conversation>();
        listData_con23 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con23);
        this.tieu_de_23 = loai_con23;
        for (int i = 0; i < listData_con23.size(); i++) {
            con_mang_title_23.add(listData_con23.get(i).getTitle());
            con_mang_id_23.add(listData_con23.get(i).getRow_id());
        }

        /****************/
        /* 24. Crime */
        /****************/
        ArrayList<Short_Conversation> listData_con24 = new ArrayList<Short_Conversation>();
        listData_con24 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con24);
        this.tieu_de_24 = loai_con24;
        for (int i = 0; i < listData_con24.size(); i++) {
            con_mang_title_24.add(listData_con24.get(i).getTitle());
            con_mang_id_24.add(listData_con24.get(i).getRow_id());
        }

        /****************/
        /* 25. Voting */
        /****************/
        ArrayList<Short_Conversation> listData_con25 = new ArrayList<Short_Conversation>();
        // Topic 25 is the last query; the close below has to come after it, since every block
        // reads through db_short.
        listData_con25 = db_short.get_list_short_conversation_tow(
                "intermedicate_listen", loai_con25);
        this.tieu_de_25 = loai_con25;
        for (int i = 0; i < listData_con25.size(); i++) {
            con_mang_title_25.add(listData_con25.get(i).getTitle());
            con_mang_id_25.add(listData_con25.get(i).getRow_id());
        }

        // Closes db_short after the last topic; the lists filled above are held in memory and do
        // not need the connection.
        db_short.close();
    }

    /**
     * Returning true makes the inflated menu available; returning false would suppress it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Dispatcher for the main menu buttons, gated by status_app. Cases 0 to 3 send their lists
     * under val_tieu_de, val_id and val_title. Only case 0 sends "so_menu".
     */
    public void speaking_english_lession_click(int id) {
        // Any value other than "1" skips the whole switch and ends in dialog_replace.
        if (status_app.equals("1")) {
            Intent btlv;
            switch (id) {
                // Cases 0 to 3 take topic lists 25, 23, 21 and 19 in that order, each under a
                // fixed "Short Conversation" heading instead of the topic name.
                case 0:
                    btlv = new Intent(this, ListConversation.class);
                    btlv.putExtra("so_menu", 2);
                    btlv.putExtra(val_tieu_de, "Short Conversation 4");
                    btlv.putStringArrayListExtra(val_id, con_mang_id_25);
                    btlv.putStringArrayListExtra(val_title, con_mang_title_25);
                    startActivity(btlv);
                    break;
                case 1:
                    btlv = new Intent(this, ListConversation.class);
                    btlv.putExtra(val_tieu_de, "Short Conversation 5");
                    btlv.putStringArrayListExtra(val_id, con_mang_id_23);
                    btlv.putStringArrayListExtra(val_title, con_mang_title_23);
                    startActivity(btlv);
                    break;
                case 2:
                    btlv = new Intent(this, ListConversation.class);
                    btlv.putExtra(val_tieu_de, "Short Conversation 6");
                    btlv.putStringArrayListExtra(val_id, con_mang_id_21);
                    btlv.putStringArrayListExtra(val_title, con_mang_title_21);
                    startActivity(btlv);
                    break;
                case 3:
                    btlv = new Intent(this, ListConversation.class);
                    btlv.putExtra(val_tieu_de, "Short Conversation 7");
                    btlv.putStringArrayListExtra(val_id, con_mang_id_19);
                    btlv.putStringArrayListExtra(val_title, con_mang_title_19);
                    startActivity(btlv);
                    break;
                case 4:
                    // Target of the about button; no extras are sent.
                    Intent j = new Intent(this, HelloJni.class);
                    startActivity(j);
                    break;
                // Opens the yes/no exit prompt, which finishes the activity on yes.
                case 5:
                    show_back();
                    break;
                // First short-conversation screen: dating, restaurant, sports and safety, with
                // lists 01 to 04 under keys 01 to 04.
                case 6:
                    btlv = new Intent(this,
                            Short_Conversation_English_Fragment.class);

                    // dating
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_01,
                            mang_id_short_conversation_01);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_01,
                            mang_title_short_conversation_01);

                    // restaurant
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_02,
                            mang_id_short_conversation_02);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_02,
                            mang_title_short_conversation_02);

                    // sports
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_03,
                            mang_id_short_conversation_03);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_03,
                            mang_title_short_conversation_03);

                    // safety
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_04,
                            mang_id_short_conversation_04);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_04,
                            mang_title_short_conversation_04);
                    startActivity(btlv);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    break;
                // Second short-conversation screen: travel, jobs, food and shop, with lists 05 to
                // 08.
                case 7:
                    btlv = new Intent(this,
                            Short_Conversation_English_Fragment_Hai.class);

                    // travel
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_05,
                            mang_id_short_conversation_05);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_05,
                            mang_title_short_conversation_05);

                    // jobs
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_06,
                            mang_id_short_conversation_06);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_06,
                            mang_title_short_conversation_06);

                    // food
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_07,
                            mang_id_short_conversation_07);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_07,
                            mang_title_short_conversation_07);
                    // shop
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_08,
                            mang_id_short_conversation_08);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_08,
                            mang_title_short_conversation_08);
                    startActivity(btlv);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    break;

                // Third short-conversation screen: housing, election, health and entertainment
                // lists.
                case 8:
                    btlv = new Intent(this,
                            Short_Conversation_English_Fragment_Ba.class);
                    // housing
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_05,
                            mang_id_short_conversation_09);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_05,
                            mang_title_short_conversation_09);

                    // election
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_10,
                            mang_id_short_conversation_10);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_10,
                            mang_title_short_conversation_10);
                    // health
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_11,
                            mang_id_short_conversation_11);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_11,
                            mang_title_short_conversation_11);
                    // entertainment
                    btlv.putStringArrayListExtra(
                            val_mang_id_short_conversation_12,
                            mang_id_short_conversation_12);
                    btlv.putStringArrayListExtra(
                            val_mang_title_short_conversation_12,
                            mang_title_short_conversation_12);
                    startActivity(btlv);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    break;
                // Story screen with the lists loaded from db_short category "s".
                case 9:
                    btlv = new Intent(this, Story_English_Fragment.class);
                    btlv.putStringArrayListExtra(val_mang_id_story,
                            mang_id_story);
                    btlv.putStringArrayListExtra(val_mang_title_story,
                            mang_title_story);
                    startActivity(btlv);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    break;
                // Opens Story_Detail with no extras; the toeic button ends here.
                case 21:
                    startActivity(new Intent(this, Story_Detail.class));
                    break;

                // putIntegerArrayListExtra is needed because the listening id lists are
                // ArrayList<Integer>; the title lists still go as strings. No slide animation is
                // set for this case.
                case 22: /** Listen English */
                    Intent intent_9 = new Intent(this, Listen_Fragment.class);
                    intent_9.putIntegerArrayListExtra(val_mang_id_lis_01,
                            mang_id_lis_01);
                    intent_9.putStringArrayListExtra(val_mang_title_lis_01,
                            mang_title_lis_01);

                    intent_9.putIntegerArrayListExtra(val_mang_id_lis_02,
                            mang_id_lis_02);
                    intent_9.putStringArrayListExtra(val_mang_title_lis_02,
                            mang_title_lis_02);

                    intent_9.putIntegerArrayListExtra(val_mang_id_lis_03,
                            mang_id_lis_03);
                    intent_9.putStringArrayListExtra(val_mang_title_lis_03,
                            mang_title_lis_03);
                    startActivity(intent_9);
                    break;

                // Pronunciation uses the category 6 lists read into mang_id_pro_03 and
                // mang_title_pro_03.
                case 33:
                    btlv = new Intent(this, Pronun_English_Fragment.class);
                    btlv.putIntegerArrayListExtra(val_mang_id_pro_03,
                            mang_id_pro_03);
                    btlv.putStringArrayListExtra(val_mang_title_pro_03,
                            mang_title_pro_03);
                    startActivity(btlv);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    break;

                // Only speaking categories 1 to 3 go to Speaking_English_Fragment.
                case 34:
                    btlv = new Intent(this, Speaking_English_Fragment.class);
                    btlv.putIntegerArrayListExtra(speak_val_mang_id_01,
                            speak_mang_id_01);
                    btlv.putStringArrayListExtra(speak_val_mang_title_01,
                            speak_mang_title_01);

                    btlv.putIntegerArrayListExtra(speak_val_mang_id_02,
                            speak_mang_id_02);
                    btlv.putStringArrayListExtra(speak_val_mang_title_02,
                            speak_mang_title_02);

                    btlv.putIntegerArrayListExtra(speak_val_mang_id_03,
                            speak_mang_id_03);
                    btlv.putStringArrayListExtra(speak_val_mang_title_03,
                            speak_mang_title_03);

                    startActivity(btlv);
                    break;

                // Categories 4, 5 and 7 go to Extra_English_Fragment; category 6 is not among
                // them.
                case 35:
                    btlv = new Intent(this, Extra_English_Fragment.class);
                    btlv.putIntegerArrayListExtra(speak_val_mang_id_04,
                            speak_mang_id_04);
                    btlv.putStringArrayListExtra(speak_val_mang_title_04,
                            speak_mang_title_04);

                    btlv.putIntegerArrayListExtra(speak_val_mang_id_05,
                            speak_mang_id_05);
                    btlv.putStringArrayListExtra(speak_val_mang_title_05,
                            speak_mang_title_05);

                    btlv.putIntegerArrayListExtra(speak_val_mang_id_07,
                            speak_mang_id_07);
                    btlv.putStringArrayListExtra(speak_val_mang_title_07,
                            speak_mang_title_07);
                    startActivity(btlv);
                    break;

                // Easy reading gets the trimmed titles and their row ids.
                case 36:
                    btlv = new Intent(this, Easy_Reading_English_Fragment.class);
                    btlv.putStringArrayListExtra(val_mang_id_easy_read,
                            mang_id_easy_read);
                    btlv.putStringArrayListExtra(val_mang_title_easy_read,
                            mang_title_easy_read);
                    startActivity(btlv);
                    overridePendingTransition(android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right);
                    break;

                // Unlisted ids, such as 10 or 30, do nothing.
                default:
                    break;
            }

        } else
            dialog_replace();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super.onKeyDown, so the default back handling is skipped and the
        // activity stays open until the dialog's exit choice finishes it. Other keys keep the
        // default behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            show_dia_quangcao();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Yes calls exit, which finishes the activity; No is given a null listener, so it only closes
     * the prompt.
     */
    public void show_back() {
        new AlertDialog.Builder(this)
                .setTitle("Exit Application")
                .setMessage("Do you want to exit ?")
                .setPositiveButton(android.R.string.yes,
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int arg1) {
                                exit();
                            }
                        }).setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Only calls finish: the activity closes, not the process.
     */
    public void exit() {
        finish();
    }

    /**
     * Same effect as exit; both just finish the activity.
     */
    public void exit_no_ad() {
        finish();
    }

    /**
     * Assigned at the start of onCreate; stays null when the theme has no action bar.
     */
    private ActionBar actionBar;
    private InterstitialAd adInterstitial;

    /**
     * Custom exit dialog from R.layout.dialog: buy opens the other listing, yes opens this app's
     * rating page, and no closes the dialog and finishes. Being cancelable, Back closes the dialog
     * and leaves the activity running.
     */
    public void show_dia_quangcao() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog);
        RatingBar ratingBar = (RatingBar) dialog.findViewById(R.id.ratingBar);
        // Preset to five stars; no listener is attached to the bar here.
        ratingBar.setRating(5.0f);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_buy = (Button) dialog.findViewById(R.id.btn_buy);
        btn_buy.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                buy_click();
                // The store opens over this activity, which is not finished, so returning from the
                // store lands back on the menu.
                dialog.dismiss();
            }
        });
        btn_yes.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                show_rate();
                dialog.dismiss();
            }
        });
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before exit closes the dialog window before finish takes the activity
                // down, so the dialog is not left attached to a finishing activity.
                dialog.dismiss();
                exit();
            }
        });

        dialog.show();

    }

    /**
     * Uses getPackageName() again rather than the pakage_app field, so a package value from the
     * server cannot change the rating address. The market scheme is tried first, and the web
     * address is used if no activity handles it.
     */
    public void show_rate() {
        String pakage_app = this.getApplicationContext().getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                    + pakage_app)));
            } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + pakage_app)));
        }
    }

    /**
     * Reached only from speaking_english_lession_click when status_app is not "1". Yes opens the
     * store page for link_app_replace, market scheme first and web address second; No just closes.
     */
    public void dialog_replace() {
        new AlertDialog.Builder(this)
                .setTitle("Update this app")
                .setMessage("Please update this app !")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {
                        try {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                                    .parse("market://details?id="
                                            + link_app_replace)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id="
                                            + link_app_replace)));
                        }
                    }
                }).setNegativeButton("No", null)
                .setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // An interrupted request delivers empty arrays, so the length check comes first and such a
        // result does nothing.
        if (grantResults.length > 0) {
            // Only the storage request code is handled; grantResults[0] is the result for the
            // first permission in that request.
            if (requestCode == MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE) {
                // If request is cancelled, the result arrays are empty.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("quyen", "da cap quyen");

                } else {
                    Log.d("quyen", "tu choi");
                    // A refusal only informs the user; the permission is not requested again here.
                    show_dialog_not_allow_write();
                }
            }
        }
    }

    /**
     * Its single button has an empty listener, so the automatic dismissal of an AlertDialog button
     * is all that happens.
     */
    public void show_dialog_not_allow_write() {
        new AlertDialog.Builder(this)
                .setTitle("Permissions denied !")
                .setMessage("You can't download or listen to audios")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int arg1) {

                    }
                }).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Not cancelable, so Back cannot close it and one of the two buttons must be chosen. The
     * message shown is the server's mess_for_update text.
     */
    public void show_dialog_update() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.show_dialog_update);
        Button btn_yes = (Button) dialog.findViewById(R.id.btn_yes);
        Button btn_no = (Button) dialog.findViewById(R.id.btn_no);
        TextView tex_mess = (TextView) dialog.findViewById(R.id.id_message);
        tex_mess.setText(mess_for_update);
        btn_yes.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // show_update starts the store activity, and dismiss then closes this dialog.
                show_update();
                dialog.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The local copy reads the field at click time, so a pakage_app value parsed from the server
     * decides which listing opens.
     */
    public void show_update() {
        String pakage_app = this.pakage_app;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id=" + pakage_app)));
            } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id="
                            + pakage_app)));
        }
    }

    /**
     * Has the public void (View) shape that android:onClick in a layout requires. The full class
     * name is needed because this activity is also named MainActivity.
     */
    public void menu_classic_click(View view) {
        startActivity(new Intent(this, audiobookplay.com.audiobook.classicbooks.classicaudiobooks.MainActivity.class));// bonus
    }

    /**
     * The full name is needed because another Story_Detail, from the dictation package, is
     * imported under the same simple name.
     */
    public void menu_advance_click(View view) {
        startActivity(new Intent(this, studyenglishvn.com.liblisteningandreading.Story_Detail.class));// bonus
    }

    /**
     * Opens the English test screen, same View-parameter shape as the other menu handlers.
     */
    public void menu_english_test(View view) {
        startActivity(new Intent(this, Conversation_MainActivity.class));
    }

    /**
     * Opens the grammar list screen.
     */
    public void menu_grammar(View view) {
        startActivity(new Intent(this, ListTypesActivity.class));
    }

    /**
     * Runs after onCreate and on every return to this screen, so once a newer host version has
     * been parsed, the update dialog reappears each time. At the first resume the task may not
     * have finished; host_versioncode is then still 0, and onPostExecute shows the dialog instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (host_versioncode > versionCode)
            show_dialog_update();

    }

    /**
     * An inner class, so it writes the activity's fields directly; doInBackground runs on a worker
     * thread and onPostExecute on the main thread.
     */
    class DownloadFileJson extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... url_param) {
            // Only the first argument is used; onCreate passes the app key string.
            String url = url_param[0];
            // The address combines ConfigSetting.Host, a "/json/" segment, ConfigSetting.Store and
            // a query naming the app key, plus one fixed extra parameter.
            url = ConfigSetting.Host + "/json/" + ConfigSetting.Store + "/?app=" + url + "&p=YOUR_PASSWORD";
            ServiceHandler sh = new ServiceHandler();

            // A null reply is handled by the else branch below; the second argument is passed
            // through unchanged.
            String jsonStr = sh.makeServiceCall(url, 1);

            // Logs the raw reply, null included, before any parsing.
            Log.d("Response: ", "> " + jsonStr);
            if (jsonStr != null) {
                try {
                    // Expects an object with a "data" member; if it is missing, JSONException is
                    // thrown and none of the fields below change.
                    JSONObject all_row_json = new JSONObject(jsonStr);
                    JSONObject row_json = all_row_json.getJSONObject("data");
                    // Fields are assigned one at a time, so when a later key is absent the earlier
                    // ones keep their new values. For example, a missing "pakage_app" still leaves
                    // countryCode, state and host_versioncode updated.
                    countryCode = row_json.getString("country");
                    /** lay tinh */
                    state = row_json.getString("state");
                    // JSONObject.getString also returns a number as text, so the server may send
                    // either 42 or "42". Text that is not a plain decimal integer stops the
                    // sequence here, as a missing key does.
                    // "42" becomes 42, which is greater than versionCode 41, so the update dialog
                    // appears.
                    host_versioncode = Integer.parseInt(row_json
                            .getString("host_versioncode"));
                    // Replaces the package used by show_update; show_rate is unaffected.
                    pakage_app = row_json.getString("pakage_app");
                    mess_for_update = row_json.getString("mess_for_update");
                } catch (JSONException | NumberFormatException e) {
                    // Parse errors are only logged; every field keeps whatever value it had when
                    // the error occurred.
                    e.printStackTrace();
                }

            } else {
                // With no reply, nothing is assigned and host_versioncode stays 0, so no update
                // prompt follows.
                Log.e("ServiceHandler", "Couldn't get any data from the url");
            }
            // The result is not used; onPostExecute reads the fields instead of its argument.
            return null;
        }

        /**
         * Empty, since doInBackground never calls publishProgress.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
        }

        @Override
        protected void onPostExecute(String file_url) {
            // This runs on the main thread after doInBackground has returned, so it may read the
            // fields written there and show a dialog. With versionCode 41, a host value of 41 or
            // lower shows nothing, as does the untouched 0 left by a failed request. A host value
            // of 42 opens show_dialog_update, unless the screen is finishing or gone.
            if (host_versioncode > versionCode && !isFinishing() && !isDestroyed())
                show_dialog_update();
        }
    }

}
