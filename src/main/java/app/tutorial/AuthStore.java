/*
 * Reads and writes a username and password pair in the private "TUTORIALS_AUTH" preferences file,
 * under the keys USERNAME and PASSWORD, with an empty string returned for a key that has not been
 * saved.
 */
package app.tutorial;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.util.Pair;

public class AuthStore {

    public static Pair<String, String> loadCredentials(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "TUTORIALS_AUTH",
                Context.MODE_PRIVATE
        );

        // If a read throws, for example because a key holds a non-string value, both parts fall
        // back to empty strings instead of the exception reaching the caller.
        try {
            return new Pair<>(
                    preferences.getString("USERNAME", ""),
                    preferences.getString("PASSWORD", "")
            );
        } catch (Exception exception) {
            exception.printStackTrace();

            return new Pair<>("", "");
        }
    }

    public static void saveCredentials(Context context,
                                       String username,
                                       String password) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later loadCredentials sees the new pair.
        context.getSharedPreferences("TUTORIALS_AUTH", Context.MODE_PRIVATE)
                .edit()
                .putString("USERNAME", username)
                .putString("PASSWORD", password)
                .apply();
    }
}
