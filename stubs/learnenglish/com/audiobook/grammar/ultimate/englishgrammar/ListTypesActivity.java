package learnenglish.com.audiobook.grammar.ultimate.englishgrammar;

import standin.Library_Screen;

/**
 * Stand-in for English Grammar, a library screen that is the maker's and not served here.
 */
public class ListTypesActivity extends Library_Screen {

    public ListTypesActivity() {
        super("English Grammar");
    }
}
