/*
 * Keeps the running Application in a static field when onCreate runs, so getInstance returns null
 * until then. Subclasses such as Global inherit this onCreate, so they are stored too.
 */
package calbefen.com.billing;

import android.app.Application;

/**
 * The application object, kept when it is created so that code without a Context of its own, such
 * as TrungstormsixHelper's static preference calls, can reach it.
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
