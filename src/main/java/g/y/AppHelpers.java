package g.y;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.room.TypeConverter;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.PublicLink;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

/**
 * The app's own static helpers: preferences, screen launchers, browser links, fonts, images and the
 * Room converters for VideoListItem's JSON columns.
 */
public final class AppHelpers {

    /** The stored admission id of the logged-in student. */
    public static int getAdmissionId(Context context) {
        return context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).getInt("ADMISSION_IDS", 0);
    }

    /** Stores the LOGOUT flag: true keeps the stored login on the next launch. */
    public static void saveLogoutFlag(Context context, boolean keepLogin) {
        context.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit()
                .putBoolean("LOGOUT", keepLogin).apply();
    }

    /** Shows the named fragment in the activity's fragment_container. */
    public static void showFragment(Activity activity, String fragmentClassName) {
        replaceFragment(((FragmentActivity) activity).getSupportFragmentManager(), fragmentClassName, null);
    }

    /** Shows the named fragment with its arguments over the current one; back returns to it. */
    public static void pushFragment(Activity activity, String fragmentClassName, Bundle arguments) {
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        manager.beginTransaction()
                .replace(R.id.fragment_container, instantiate(manager, fragmentClassName, arguments))
                .addToBackStack(fragmentClassName)
                .commit();
    }

    /** Replaces what fragment_container shows with the named fragment. */
    public static void replaceFragment(FragmentManager manager, String fragmentClassName, Bundle arguments) {
        manager.beginTransaction()
                .replace(R.id.fragment_container, instantiate(manager, fragmentClassName, arguments))
                .commit();
    }

    private static Fragment instantiate(FragmentManager manager, String fragmentClassName, Bundle arguments) {
        Fragment fragment = manager.getFragmentFactory()
                .instantiate(AppHelpers.class.getClassLoader(), fragmentClassName);
        fragment.setArguments(arguments);
        return fragment;
    }

    /** Opens the screen in a new task, closing this one: used to return to the login. */
    public static void openAsNewTask(Activity activity, Class<?> screen) {
        Intent intent = new Intent(activity, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Opens the screen with the given extras. */
    public static void openScreen(Activity activity, Class<?> screen, Bundle extras) {
        activity.startActivity(new Intent(activity, screen).putExtras(extras));
    }

    /** Opens the link in the browser. */
    public static void openLink(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the app's store listing. */
    public static void openStoreListing(Context context) {
        openLink(context, "market://details?id=" + context.getPackageName());
    }

    /** The Montserrat face for a text style (Typeface.NORMAL, BOLD, ITALIC). */
    public static Typeface montserrat(Context context, int style) {
        int font;
        if (style == Typeface.BOLD) {
            font = R.font.montserrat_bold;
        } else if (style == Typeface.ITALIC) {
            font = R.font.montserrat_italic;
        } else {
            font = R.font.montserrat_regular;
        }
        return ResourcesCompat.getFont(context, font);
    }

    /** Loads the image at url into the view off the main thread; an empty url leaves it as it is. */
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    main.post(() -> view.setImageBitmap(bitmap));
                }
            } catch (Exception ignored) {
                // The placeholder stays.
            }
        }).start();
    }

    /** Room converter: the chapter column's JSON. */
    @TypeConverter
    public static Chapter toChapter(String json) {
        return new Gson().fromJson(json, Chapter.class);
    }

    /** Room converter: the publicLinkList column's JSON. */
    @TypeConverter
    public static List<PublicLink> toPublicLinks(String json) {
        return new Gson().fromJson(json, new TypeToken<List<PublicLink>>() { }.getType());
    }
}
