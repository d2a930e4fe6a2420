/*
 * Main menu screen for dictation and listening lessons. Each lesson tap stores a menu number and a
 * lesson kind in the shared Global application object, then opens Story_Detail. The back key and
 * the exit button both go through a yes/no dialog that finishes the activity. onCreate also starts
 * DownloadFileJson, which fetches a JSON status from ConfigSetting.Host on a worker thread into
 * pra. onPostExecute then copies that status on the main thread into status_app and Global.
 */
package calbefen.com.com.dictation;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import calbefen.com.param.Param_App;
import calbefen.com.param.ServiceHandler;
import calbefen.com.com.thuongdung.Thuong_Dung;
import calbefen.com.conversationspractice.ConfigSetting;
import calbefen.com.conversationspractice.HelloJni;
import calbefen.com.conversationspractice.R;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

	Button btn_start, btn_share, btn_all_classic_book, btn_my_favorist_books,
			btn_about, btn_exit;
	LinearLayout layout_chua_books, layout_lession;
	RelativeLayout show_hide_layout_about, layout_about;
	/**
	 * These flags are static, so every instance shares them, and each onCreate resets both to 0.
	 */
	private static int flag_tai_quangcao, flag_quangcao;
	private ActionBar actionBar;
	Global global;
	TextView title;
	public static boolean refreshDisplay = true;
	public static String sPref = null;
	public static final String WIFI = "Wi-Fi";
	public static final String ANY = "Any";
	// Whether there is a Wi-Fi connection.
	private static boolean wifiConnected = false;
	// Whether there is a mobile connection.
	private static boolean mobileConnected = false;
	private InterstitialAd adInterstitial;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be inflated before any findViewById call, or those lookups return null.
		setContentView(R.layout.activity_main_tow);
		title = (TextView) findViewById(R.id.title);

		layout_about = (RelativeLayout) findViewById(R.id.layout_chua_about);
		btn_share = (Button) findViewById(R.id.btn_share);
		btn_share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {

				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				String shareBody = "Learn Engish Throung Dictation https://play.google.com/store/apps/details?id=com.example.dictation";
				sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,
						shareBody);
				startActivity(Intent.createChooser(sharingIntent, "Share with"));

			}
		});

		// The panel starts hidden, so the first btn_about tap in image_click takes the expand
		// branch.
		layout_about.setVisibility(View.GONE);
		try {
			// getActionBar() returns null when the theme has no action bar. The resulting
			// NullPointerException is swallowed here.
			getActionBar().hide();
		} catch (Exception e) {

		}

		flag_quangcao = 0;
		flag_tai_quangcao = 0;
		// The cast only works when the manifest declares Global as the application class;
		// otherwise it throws ClassCastException.
		global = (Global) getApplicationContext();
		try {
			// fetch the app status from the server
			new DownloadFileJson().execute("dictation");
		} catch (Exception e) {

		}

	}

	public void menu_advance_click(View view) {
		// The fully qualified name opens the Story_Detail of another package, not the one in this
		// package.
		startActivity(new Intent(this, studyenglishvn.com.liblisteningandreading.Story_Detail.class));
	}

	/**
	 * Dispatches on the tapped view's id. lession_1 to lession_4 map to menu "1" to "4" with
	 * lesson "dictation", and level_1 to level_6 map to "5" to "10" with "listening". For example,
	 * level_3 sets lesson "listening" and menu "7". Unknown ids fall to default and do nothing.
	 */
	public void image_click(View v) {
		switch (v.getId()) {
		case R.id.lession_1:
			startActivity(new Intent(this, Story_Detail.class));
			global.setMenu("1");
			global.setLession("dictation");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.lession_2:
			startActivity(new Intent(this, Story_Detail.class));
			global.setMenu("2");
			global.setLession("dictation");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.lession_3:
			startActivity(new Intent(this, Story_Detail.class));
			global.setMenu("3");
			global.setLession("dictation");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.lession_4:
			startActivity(new Intent(this, Story_Detail.class));
			global.setMenu("4");
			global.setLession("dictation");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		case R.id.btn_about:
			// toggles the about panel
			if (layout_about.getVisibility() == View.GONE) {
				Thuong_Dung.expand_view(layout_about);

			} else {
				Thuong_Dung.collapse_view(layout_about);

			}
			break;
		case R.id.level_1:
			startActivity(new Intent(this, Story_Detail.class));
			global.setMenu("5");
			global.setLession("listening");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.level_2:
			startActivity(new Intent(this, Story_Detail.class));
			global.setMenu("6");
			global.setLession("listening");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.level_3:
			startActivity(new Intent(this, Story_Detail.class));
			global.setLession("listening");
			global.setMenu("7");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.level_4:
			startActivity(new Intent(this, Story_Detail.class));
			global.setLession("listening");
			global.setMenu("8");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.level_5:
			startActivity(new Intent(this, Story_Detail.class));
			global.setLession("listening");
			global.setMenu("9");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.level_6:
			startActivity(new Intent(this, Story_Detail.class));
			global.setLession("listening");
			global.setMenu("10");
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case R.id.btn_exit:
			// Shows the exit confirmation; the slide animation is applied right away, not when the
			// activity actually finishes.
			show_back();
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);

			break;
		default:
			break;
		}
	}

	/**
	 * Index 1 opens Story_Detail without touching Global, 2 opens HelloJni and 3 asks to exit. Any
	 * other value does nothing.
	 */
	public void button_press(int i) {
		switch (i) {
		case 1:
			startActivity(new Intent(this, Story_Detail.class));
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case 2:
			startActivity(new Intent(this, HelloJni.class));
			overridePendingTransition(android.R.anim.slide_in_left,
					android.R.anim.slide_out_right);
			break;
		case 3:
			show_back();
			break;
		default:
			break;

		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			show_back();
			// Returning true consumes the back key, so only the dialog's yes button can close the
			// screen.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * yes calls exit(), which finishes the activity. no has an empty handler, so the dialog just
	 * closes and the screen stays.
	 */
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

	String status_app = "1";
	private Handler check_hien_quangcao = new Handler();
	Thuong_Dung thuong_dung = new Thuong_Dung();
	private Param_App pra = new Param_App();
	/**
	 * Not used by DownloadFileJson, which builds its URL from ConfigSetting.Host.
	 */
	private static final String URL = "http://apps.example/listenenglishfullaudio/?app=learnenglishdictation";

	class DownloadFileJson extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {
			// params[0] is the app name passed to execute; from onCreate it is "dictation", which
			// ends up in the app query parameter.
			String app = params[0];
			String url = ConfigSetting.Host + "/json/?app="
					+ app + "&p=123456";
			ServiceHandler sh = new ServiceHandler();

			String jsonStr = sh.makeServiceCall(url, 1);
			Log.d("Response: ", "> " + jsonStr);
			// A null response is only logged, leaving pra untouched, so onPostExecute copies
			// whatever pra already held.
			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					JSONObject data = jsonObj.getJSONObject("data");
					// A missing "data" object or "status_app" key throws JSONException. That is
					// printed, and the status is left unchanged.
					pra.setStatus_app(data.getString("status_app"));

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			// The return value is not used; results travel through pra instead.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				
					// Runs on the main thread after doInBackground, so reading pra here sees the
					// value written on the worker thread. Any exception is swallowed so a bad
					// status never crashes the menu.
					status_app = pra.getStatus_app();
					global.setStatus_app(pra.getStatus_app());
			} catch (Exception e) {

			}

		}

		@Override
		protected void onProgressUpdate(String... values) {

		}

	}


}
