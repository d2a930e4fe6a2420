/*
 * Turns Global's menu string into one list, loading both lesson sets first if needed. It reuses
 * Story_Detail3's screen and its like handling.
 */
package calbefen.com.com.dictation;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The list that Global's menu picks: "1" to "4" dictation chapters 1 to 4, "5" to "10" listening
 * levels 1 to 6, chapter 1 before any choice. It loads the lists when they are not loaded yet.
 */
public class Story_Detail extends Story_Detail3 {

    @Override
    protected String title() {
        int menu = menu();
        // For example, menu 7 gives "Listening - Level 3".
        return menu <= 4 ? "Dictation - Chapter " + menu : "Listening - Level " + (menu - 4);
    }

    @Override
    protected ArrayList<ListViewItems> lessons() {
        // Both sets load because the lookup list below names all ten lists. Only the first list of
        // each set is checked.
        if (global.getChapter1() == null) {
            global.get_all();
        }
        if (global.getLevel1() == null) {
            global.get_all_listening();
        }
        // Menu "7" picks index 6, which is level 3. A menu outside 1 to 10 makes get throw
        // IndexOutOfBoundsException.
        return Arrays.asList(global.getChapter1(), global.getChapter2(), global.getChapter3(),
                global.getChapter4(), global.getLevel1(), global.getLevel2(), global.getLevel3(),
                global.getLevel4(), global.getLevel5(), global.getLevel6()).get(menu() - 1);
    }

    private int menu() {
        // A value that is not a number throws NumberFormatException.
        return global.getMenu() == null ? 1 : Integer.parseInt(global.getMenu());
    }
}
