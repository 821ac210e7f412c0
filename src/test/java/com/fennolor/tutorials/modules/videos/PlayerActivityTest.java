package com.fennolor.tutorials.modules.videos;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import androidx.recyclerview.widget.RecyclerView;

import app.video.player.ResolutionAdapter;
import app.video.player.ResolutionDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    // Nothing listens on port 1, so the player's loads fail at once without leaving this machine.
    static final String LECTURE = "{\"Id\":\"L1\",\"Title\":\"Vectors\",\"Duration\":\"00:10:00\",\"PublicLinkList\":["
            + "{\"resolution\":\"720p\",\"link\":\"http://127.0.0.1:1/l1_720.mp4\"},"
            + "{\"resolution\":\"360p\",\"link\":\"https://127.0.0.1:1/l1_360.mp4\"}]}";

    static String playing(PlayerActivity activity) {
        return activity.playerHelper.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    @Test
    public void playsTheFirstLinkAndAResolutionPickSwitchesToItsLink() {
        VideoListItem video = new Gson().fromJson(LECTURE, VideoListItem.class);
        ChapterWiseVideosListItem chapter = new Gson().fromJson("{\"VideoList\":[" + LECTURE + "]}", ChapterWiseVideosListItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VIDEO_LIST_ITEM", video).putExtra("CHAPTER_WISE_ITEM", chapter)
                .putExtra("SUBJECT_ID", "7").putExtra("CHAPTER_COUNT", 1);
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();

        assertEquals("https://127.0.0.1:1/l1_720.mp4", playing(activity));

        activity.playerView.findViewById(R.id.exo_track_selection_view).performClick();
        ShadowLooper.idleMainLooper();
        ResolutionDialogFragment dialog = (ResolutionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ResolutionDialogFragment.TAG);
        RecyclerView list = dialog.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        ((ResolutionAdapter.ResolutionViewHolder) list.findViewHolderForAdapterPosition(1)).binding.radioButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("https://127.0.0.1:1/l1_360.mp4", playing(activity));
        assertEquals(1, activity.selectedLinkIndex);
    }
}
