package audiobookplay.com.audiobook.audiobooklibrary.audiobookplayandtext;

import standin.Library_Screen;

/**
 * Stand-in for Audio Books, a library screen that is the maker's and not served here.
 */
public class NewBookActivity extends Library_Screen {

    public NewBookActivity() {
        super("Audio Books");
    }
}
