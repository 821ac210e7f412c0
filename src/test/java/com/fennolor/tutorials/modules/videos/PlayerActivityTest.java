package com.fennolor.tutorials.modules.videos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.fennolor.eclass.R;
import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.User;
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

import java.util.concurrent.TimeUnit;

import app.tutorial.ApiClient;
import app.video.player.ResolutionAdapter;
import app.video.player.ResolutionDialogFragment;
import dialog.payment.PaymentAlertDialog;
import tutor.stub.CourseApiServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    // Nothing listens on port 1, so the player's loads fail at once without leaving this machine.
    static final String LECTURE = "{\"Id\":\"L1\",\"Title\":\"Vectors\",\"Duration\":\"00:10:00\",\"PublicLinkList\":["
            + "{\"resolution\":\"720p\",\"link\":\"http://127.0.0.1:1/l1_720.mp4\"},"
            + "{\"resolution\":\"360p\",\"link\":\"https://127.0.0.1:1/l1_360.mp4\"}]}";

    static String playing(PlayerActivity activity) {
        return activity.playerHelper.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    static PlayerActivity start(String lecture) {
        VideoListItem video = new Gson().fromJson(lecture, VideoListItem.class);
        ChapterWiseVideosListItem chapter = new Gson().fromJson("{\"VideoList\":[" + lecture + "]}", ChapterWiseVideosListItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VIDEO_LIST_ITEM", video).putExtra("CHAPTER_WISE_ITEM", chapter)
                .putExtra("SUBJECT_ID", "7").putExtra("CHAPTER_COUNT", 1);
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    @Test
    public void playsTheFirstLinkAndAResolutionPickSwitchesToItsLink() {
        PlayerActivity activity = start(LECTURE);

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

    /** 5 s after playback starts, an unpaid student is paused behind the payment dialog; Skip resumes. */
    @Test
    public void unpaidStudentIsPausedBehindThePaymentDialogAndSkipResumes() throws Exception {
        CourseApiServer server = CourseApiServer.start(0);
        System.setProperty("tutor.api.url", server.baseUrl());
        try {
            BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
            app.getSharedPreferences("TUTORIALS_PREFS", 0).edit().putInt("ADMISSION_IDS", 101).commit();
            app.apiService = ApiClient.createRetrofit("asha@student.example", "asha123").create(CourseApi.class);
            User user = new User();
            user.id = 1;
            user.studentId = "STU101";
            app.database.queryExecutor.submit(() -> app.database.userDao().insertUser(user)).get();
            // The stand-in's own video, so that loading ends and Skip finds the player not buffering.
            PlayerActivity activity = start("{\"Id\":\"1112\",\"PublicLinkList\":[{\"resolution\":\"720p\",\"link\":\""
                    + server.videoBaseUrl() + "videos/lecture1112-720p.mp4\"}]}");
            assertTrue(activity.playerHelper.playWhenReady);

            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            PaymentAlertDialog dialog = null;
            for (int i = 0; i < 100 && dialog == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                dialog = (PaymentAlertDialog) activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG);
            }
            assertFalse(activity.playerHelper.playWhenReady);
            assertEquals(server.baseUrl() + "pay/STU101", dialog.payLink);

            for (int i = 0; i < 100 && activity.playerHelper.player.getPlaybackState() == 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            dialog.binding.skipButton.performClick();
            assertTrue(activity.playerHelper.playWhenReady);
        } finally {
            System.clearProperty("tutor.api.url");
            server.stop();
        }
    }
}
