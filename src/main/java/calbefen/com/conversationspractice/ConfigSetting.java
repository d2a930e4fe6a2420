/*
 * Keeps mutable static settings, so changes last only until the process ends.
 */
package calbefen.com.conversationspractice;

/**
 * The config server's address and store path, and the in-memory pro flag.
 */
public class ConfigSetting {

    /** The config server; the start command and the tests point it at the local stand-in. */
    public static String Host = "http://www.config-server.example";
    public static String Store = "english";
    /**
     * Starts false on every process start.
     */
    public static boolean IS_PRO = false;
}
