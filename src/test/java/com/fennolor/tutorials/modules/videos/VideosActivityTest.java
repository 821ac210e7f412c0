/*
 * Opens VideosActivity with a lecture whose embedded link is a Vimeo URL. It checks the numeric
 * video id handed to vimeoPlayer, the title and duration text, and that a lecture stopped in the
 * background plays again. View models are reset before each test, so no state from another test
 * reaches the activity.
 */
package com.fennolor.tutorials.modules.videos;

import static com.fennolor.tutorials.TestSupport.resetViewModelFactory;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    @Before
    public void freshViewModels() throws Exception {
        resetViewModelFactory();
    }

    static ActivityController<VideosActivity> open() {
        // The number after the last slash of EmbededLink, 430954335, is expected as the Vimeo id.
        VideoListItem video = new Gson().fromJson("{\"Id\":\"L2\",\"Title\":\"Forces\",\"Duration\":\"00:12:00\",\"EmbededLink\":\"https://vimeo.com/430954335\"}", VideoListItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosActivity.class)
                .putExtra("VIDEO_LIST_ITEM", video).putExtra("SUBJECT_ID", "7").putExtra("CHAPTER_COUNT", 2);
        return Robolectric.buildActivity(VideosActivity.class, intent).setup();
    }

    @Test
    public void loadsTheVimeoIdOfTheLecturesEmbeddedLink() {
        VideosActivity activity = open().get();

        assertEquals(430954335, activity.vimeoPlayer.videoId);
        assertEquals("Forces", activity.binding.titleText.getText().toString());
        assertEquals("00:12:00", activity.binding.durationText.getText().toString());
    }

    @Test
    public void aLectureStoppedInTheBackgroundPlaysAgainOnReturn() {
        ActivityController<VideosActivity> controller = open();
        // A full trip to the background and back: pause, stop, restart, start, resume.
        controller.pause().stop().restart().start().resume();

        // After the return, the player's screen is expected to read "Vimeo video" followed by the
        // same id.
        assertEquals("Vimeo video 430954335", controller.get().vimeoPlayer.screen.getText().toString());
    }
}
