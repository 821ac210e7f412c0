package app.lang;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {

    public SharedPreferences preferences;

    public static LanguagePrefs instance;

    public LanguagePrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        preferences = context.getSharedPreferences("SHARED_PREFS_LANG", 0);
    }

    /**
     * Creates one shared instance on the first call. Later calls ignore their context and return
     * that first instance.
     */
    public static LanguagePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguagePrefs.class) {
                instance = new LanguagePrefs(context);
            }
        }
        return instance;
    }
}
