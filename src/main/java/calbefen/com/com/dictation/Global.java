/*
 * Holds the lesson lists and screen hand-over values for the whole process. get_all and
 * get_all_listening each open the listen database through open_lessons, replace their lists, and
 * close it. The lists stay null until the matching load runs, so readers either call it first or
 * test for null, as Story_Detail does. Menu, title and arr are written by one screen and read by
 * the next through this shared object, so each holds whatever was set last.
 */
package calbefen.com.com.dictation;

import calbefen.com.billing.App;
import calbefen.com.conversationspractice.DatabaseHandler_Listen_English_Mahoa;

import java.io.IOException;
import java.util.ArrayList;

/**
 * The application object. It holds the dictation and listening lesson lists and what the home
 * screens hand on to the lesson screens.
 */
public class Global extends App {

    /**
     * Story_Detail reads this as a number from 1 to 10 and treats null as 1.
     */
    private String menu;
    private String lession;
    private String title_list;
    String status_app;
    int minus;
    /**
     * The list Story_Detail3 shows. setArr stores the caller's list itself, so later changes to
     * that list show there too.
     */
    private ArrayList<ListViewItems> arr;
    private ArrayList<ListViewItems> chapter1, chapter2, chapter3, chapter4;
    private ArrayList<ListViewItems> level1, level2, level3, level4, level5, level6;
    private ArrayList<ListViewItems> thich_dictation, thich_listening;

    /** Loads dictation chapters 1 to 4 and the liked dictation lessons anew. */
    public void get_all() {
        // Each call builds new lists from fresh rows, so lists handed out earlier keep their old
        // objects and liked marks.
        DatabaseHandler_Listen_English_Mahoa db = open_lessons();
        chapter1 = db.get_lessons("dictation", 1);
        chapter2 = db.get_lessons("dictation", 2);
        chapter3 = db.get_lessons("dictation", 3);
        chapter4 = db.get_lessons("dictation", 4);
        thich_dictation = db.get_liked("dictation");
        db.close();
    }

    /** Loads listening levels 1 to 6 and the liked listening lessons anew. */
    public void get_all_listening() {
        DatabaseHandler_Listen_English_Mahoa db = open_lessons();
        level1 = db.get_lessons("listening", 1);
        level2 = db.get_lessons("listening", 2);
        level3 = db.get_lessons("listening", 3);
        level4 = db.get_lessons("listening", 4);
        level5 = db.get_lessons("listening", 5);
        level6 = db.get_lessons("listening", 6);
        thich_listening = db.get_liked("listening");
        db.close();
    }

    /**
     * Builds the database from its asset on first use, then opens it read-write; every caller must
     * close what it gets. A failed build is rethrown as an Error, which catch (Exception) blocks
     * do not catch.
     */
    DatabaseHandler_Listen_English_Mahoa open_lessons() {
        DatabaseHandler_Listen_English_Mahoa db = new DatabaseHandler_Listen_English_Mahoa(this);
        try {
            db.createDataBase();
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }
        db.openDataBase();
        return db;
    }

    public ArrayList<ListViewItems> getChapter1() {
        return chapter1;
    }

    public ArrayList<ListViewItems> getChapter2() {
        return chapter2;
    }

    public ArrayList<ListViewItems> getChapter3() {
        return chapter3;
    }

    public ArrayList<ListViewItems> getChapter4() {
        return chapter4;
    }

    public ArrayList<ListViewItems> getLevel1() {
        return level1;
    }

    public ArrayList<ListViewItems> getLevel2() {
        return level2;
    }

    public ArrayList<ListViewItems> getLevel3() {
        return level3;
    }

    public ArrayList<ListViewItems> getLevel4() {
        return level4;
    }

    public ArrayList<ListViewItems> getLevel5() {
        return level5;
    }

    public ArrayList<ListViewItems> getLevel6() {
        return level6;
    }

    public ArrayList<ListViewItems> get_thich_dictation() {
        return thich_dictation;
    }

    public ArrayList<ListViewItems> get_thich_listening() {
        return thich_listening;
    }

    public ArrayList<ListViewItems> getArr() {
        return arr;
    }

    public void setArr(ArrayList<ListViewItems> arr) {
        this.arr = arr;
    }

    public String getTitle_list() {
        return title_list;
    }

    public void setTitle_list(String title_list) {
        this.title_list = title_list;
    }

    public String getMenu() {
        return menu;
    }

    public void setMenu(String menu) {
        this.menu = menu;
    }

    public void setLession(String lession) {
        this.lession = lession;
    }

    public void setStatus_app(String status_app) {
        this.status_app = status_app;
    }

    public void setMinus(int minus) {
        this.minus = minus;
    }
}
