package calbefen.com.com.dictation;

import android.app.Activity;

/**
 * The activity base of the dictation home screen.
 */
public class BaseActivity extends Activity {
}
