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

@RunWith(RobolectricTestRunner.class)
public class VideosActivityTest {

    @Before
    public void freshViewModels() throws Exception {
        resetViewModelFactory();
    }

    @Test
    public void loadsTheVimeoIdOfTheLecturesEmbeddedLink() {
        VideoListItem video = new Gson().fromJson("{\"Id\":\"L2\",\"Title\":\"Forces\",\"EmbededLink\":\"https://vimeo.com/430954335\"}", VideoListItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideosActivity.class)
                .putExtra("VIDEO_LIST_ITEM", video).putExtra("SUBJECT_ID", "7").putExtra("CHAPTER_COUNT", 2);
        VideosActivity activity = Robolectric.buildActivity(VideosActivity.class, intent).setup().get();

        assertEquals(430954335, activity.vimeoPlayer.videoId);
    }
}
