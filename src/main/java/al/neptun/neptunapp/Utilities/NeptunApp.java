/*
 * Holds the process-wide statics the app reads: the application instance, the environment with its
 * base URL, and a private SharedPreferences file.
 */
package al.neptun.neptunapp.Utilities;

import al.neptun.neptunapp.R;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The application. Sets the shared statics in onCreate, before any activity or fragment class
 * loads: the server address comes from the server_url resource.
 */
public class NeptunApp extends Application {

    private static NeptunApp instance;
    public static GlobalEnvironment globalEnvironment;
    public static SharedPreferences sharedPref;

    /**
     * Null until onCreate has run.
     */
    public static NeptunApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        globalEnvironment = new GlobalEnvironment();
        globalEnvironment.globalURL = getString(R.string.server_url);
        // MODE_PRIVATE keeps the file readable by this app only.
        sharedPref = getSharedPreferences("NeptunPrefsFile", Context.MODE_PRIVATE);
    }
}
