package app.tutorial;

import android.content.Context;
import android.content.SharedPreferences;

import g.h.l.b;

public class AuthStore {

    public static b<String, String> loadCredentials(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(
                "TUTORIALS_AUTH",
                Context.MODE_PRIVATE
        );

        try {
            return new b<>(
                    preferences.getString("USERNAME", ""),
                    preferences.getString("PASSWORD", "")
            );
        } catch (Exception exception) {
            exception.printStackTrace();

            return new b<>("", "");
        }
    }

    public static void saveCredentials(Context context,
                                       String username,
                                       String password) {
        context.getSharedPreferences("TUTORIALS_AUTH", Context.MODE_PRIVATE)
                .edit()
                .putString("USERNAME", username)
                .putString("PASSWORD", password)
                .apply();
    }
}
