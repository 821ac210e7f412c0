/*
 * Keeps one process-wide instance that wraps the private SharedPreferences file named
 * SHARED_PREFS_LANG. getInstance builds it on the first call and afterwards returns that same
 * instance, ignoring any later context.
 */
package app.lang;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {

    public SharedPreferences preferences;

    public static LanguagePrefs instance;

    public LanguagePrefs(Context context) {
        preferences = context.getSharedPreferences("SHARED_PREFS_LANG", Context.MODE_PRIVATE);
    }

    public static LanguagePrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (LanguagePrefs.class) {
                instance = new LanguagePrefs(context);
            }
        }
        return instance;
    }
}
