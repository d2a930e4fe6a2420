package standin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stand-in for a screen of a bundled library, which is the maker's and not served here: it opens
 * and says which library screen it stands for.
 */
public class Library_Screen extends Activity {

    private final String name;

    protected Library_Screen(String name) {
        this.name = name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(name + " (stand-in for the library's screen)");
        setContentView(text);
    }
}
