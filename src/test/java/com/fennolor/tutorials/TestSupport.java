package com.fennolor.tutorials;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import h.d.b.k.chapters.ChaptersAdapter;

/** What the screen tests share. */
public final class TestSupport {
    /**
     * The view-model factory is a static singleton that would keep the first test's Application,
     * and with it that test's API client; each test starts without it.
     */
    public static void resetViewModelFactory() throws ReflectiveOperationException {
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    /** Runs the main looper until the network has answered and done() holds; fails after 15 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 600) {
                fail("timed out");
            }
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
    }

    /** Taps this chapter of a ChaptersAdapter list open and lays out its list of lectures. */
    public static RecyclerView openChapter(RecyclerView chapters, int chapter) {
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1080, 2000);
        chapters.getChildAt(chapter).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView lectures = ((ChaptersAdapter.ChapterViewHolder) chapters.findViewHolderForAdapterPosition(chapter)).binding.chapterList;
        lectures.measure(0, 0);
        lectures.layout(0, 0, 1080, 1000);
        return lectures;
    }
}
