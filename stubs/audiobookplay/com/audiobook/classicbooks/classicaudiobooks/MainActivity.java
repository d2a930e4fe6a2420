package audiobookplay.com.audiobook.classicbooks.classicaudiobooks;

import standin.Library_Screen;

/**
 * Stand-in for Classic Audio Books, a library screen that is the maker's and not served here.
 */
public class MainActivity extends Library_Screen {

    public MainActivity() {
        super("Classic Audio Books");
    }
}
