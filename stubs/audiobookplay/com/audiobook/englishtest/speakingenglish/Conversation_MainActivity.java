package audiobookplay.com.audiobook.englishtest.speakingenglish;

import standin.Library_Screen;

/**
 * Stand-in for English Test, a library screen that is the maker's and not served here.
 */
public class Conversation_MainActivity extends Library_Screen {

    public Conversation_MainActivity() {
        super("English Test");
    }
}
