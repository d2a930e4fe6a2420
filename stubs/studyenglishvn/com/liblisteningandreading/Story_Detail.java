package studyenglishvn.com.liblisteningandreading;

import standin.Library_Screen;

/**
 * Stand-in for Advanced Listening and Reading, a library screen that is the maker's and not served here.
 */
public class Story_Detail extends Library_Screen {

    public Story_Detail() {
        super("Advanced Listening and Reading");
    }
}
