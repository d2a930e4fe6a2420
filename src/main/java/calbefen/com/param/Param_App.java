/*
 * Holds one status string behind a getter and setter; it stays null until setStatus_app is called.
 */
package calbefen.com.param;

/**
 * Hands the app status fetched in the background on to the main thread.
 */
public class Param_App {

    private String status_app;

    public String getStatus_app() {
        return status_app;
    }

    public void setStatus_app(String status_app) {
        this.status_app = status_app;
    }
}
