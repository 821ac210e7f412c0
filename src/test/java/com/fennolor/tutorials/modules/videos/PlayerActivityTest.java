/*
 * Exercises PlayerActivity under Robolectric. start() turns a lecture JSON into the video and
 * chapter extras the activity reads, and playing() reads the URI of the player's current media
 * item. signIn() sets the API client, admission id and cached user as a login would, and
 * paymentDialog() advances the main looper until the payment dialog appears. Tests cover link and
 * resolution choice, speed, error reporting, the payment dialog and the Lectures tab. Links point
 * at an unreachable local port or at the server inherited from StandInTest.
 */
package com.fennolor.tutorials.modules.videos;

import static com.fennolor.tutorials.TestSupport.openChapter;
import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fennolor.eclass.R;
import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.StandInTest;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import app.lectures.LecturesFragment;
import app.ui.databinding.LectureListBinding;
import app.tutorial.ApiClient;
import app.video.player.ResolutionAdapter;
import app.video.player.ResolutionDialogFragment;
import dialog.payment.PaymentAlertDialog;
import h.d.b.k.dashboard.DashboardFragment;

// The stand-in serves lectures over TLS, which the JDK's own provider handles.
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest extends StandInTest {

    // Nothing listens on port 1, so the player's loads fail at once without leaving this machine.
    static final String LECTURE = "{\"Id\":\"L1\",\"Title\":\"Vectors\",\"Duration\":\"00:10:00\",\"PublicLinkList\":["
            + "{\"resolution\":\"720p\",\"link\":\"http://127.0.0.1:1/l1_720.mp4\"},"
            + "{\"resolution\":\"360p\",\"link\":\"https://127.0.0.1:1/l1_360.mp4\"}]}";

    /**
     * Reads the media item set on the player rather than its playback state, so it holds even
     * while a load is failing.
     */
    static String playing(PlayerActivity activity) {
        return activity.playerHelper.player.getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /**
     * The same JSON serves as the video and as the only entry of the chapter's VideoList; subject
     * id "11" and chapter count 1 go in as extras.
     */
    static PlayerActivity start(String lecture) {
        VideoListItem video = new Gson().fromJson(lecture, VideoListItem.class);
        ChapterWiseVideosListItem chapter = new Gson().fromJson("{\"VideoList\":[" + lecture + "]}", ChapterWiseVideosListItem.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VIDEO_LIST_ITEM", video).putExtra("CHAPTER_WISE_ITEM", chapter)
                .putExtra("SUBJECT_ID", "11").putExtra("CHAPTER_COUNT", 1);
        // setup() takes the activity through create, start and resume, so the first link is
        // already set on the player when this returns.
        return Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
    }

    /** Signs the student in as LoginActivity leaves things: the API client and the cached user. */
    static void signIn(String login, String password, int admissionId, String studentCode) throws Exception {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // commit() writes the admission id synchronously, before anything reads it.
        app.getSharedPreferences("TUTORIALS_PREFS", 0).edit().putInt("ADMISSION_IDS", admissionId).commit();
        app.apiService = ApiClient.createRetrofit(login, password).create(CourseApi.class);
        User user = new User();
        user.id = 1;
        user.studentId = studentCode;
        // The database instance is static across tests: start from an empty user table.
        app.database.queryExecutor.submit(app.database::clearAllTables).get();
        // Both tasks run on the database's query executor, and get() blocks until each finishes,
        // so the user row exists before the activity starts.
        app.database.queryExecutor.submit(() -> app.database.userDao().insertUser(user)).get();
    }

    /** The payment dialog that the player shows an unpaid student 5 s after playback starts. */
    static PaymentAlertDialog paymentDialog(PlayerActivity activity) throws InterruptedException {
        // Advances the main looper's clock past the 5 s delay, then polls until the dialog is
        // added under its tag.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG) != null);
        return (PaymentAlertDialog) activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG);
    }

    @Test
    public void playsTheFirstLinkAndAResolutionPickSwitchesToItsLink() {
        PlayerActivity activity = start(LECTURE);

        // The first link is listed as http but is expected to play as https.
        assertEquals("https://127.0.0.1:1/l1_720.mp4", playing(activity));

        activity.playerView.findViewById(R.id.exo_track_selection_view).performClick();
        ShadowLooper.idleMainLooper();
        ResolutionDialogFragment dialog = (ResolutionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(ResolutionDialogFragment.TAG);
        RecyclerView list = dialog.binding.recyclerView;
        // Measuring and laying out the list at 800 by 800 creates its view holders; without a
        // layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        ((ResolutionAdapter.ResolutionViewHolder) list.findViewHolderForAdapterPosition(1)).binding.radioButton.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("https://127.0.0.1:1/l1_360.mp4", playing(activity));
        // selectedLinkIndex follows the picked row, so position 1 is the 360p link.
        assertEquals(1, activity.selectedLinkIndex);

        // A lecture with fewer links plays its last one.
        VideoListItem shorter = new Gson().fromJson("{\"Id\":\"L3\",\"PublicLinkList\":[{\"resolution\":\"720p\",\"link\":\"https://127.0.0.1:1/l3_720.mp4\"}]}", VideoListItem.class);
        ((PlayerActivity.PlayerPagerAdapter) activity.binding.viewPager.getAdapter()).onVideoAction(null, shorter, null);
        assertEquals("https://127.0.0.1:1/l3_720.mp4", playing(activity));
    }

    @Test
    public void withoutALectureTheResolutionButtonOffersNothing() {
        // Built without extras, so there is no lecture and no link list.
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        activity.playerView.findViewById(R.id.exo_track_selection_view).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(ResolutionDialogFragment.TAG));
    }

    @Test
    public void aSpeedPickSetsThePlaybackSpeed() {
        PlayerActivity activity = start(LECTURE);
        // The popup only inflates the speed menu to obtain its item; the click goes straight to
        // the player view's onMenuItemClick, which returns true when it handles the item.
        PopupMenu speeds = new PopupMenu(activity, activity.playerView.speedController);
        speeds.inflate(R.menu.menu_speed_controller);
        assertTrue(activity.playerView.onMenuItemClick(speeds.getMenu().findItem(R.id.speed_1_5)));
        // A delta of 0 demands exactly 1.5.
        assertEquals(1.5f, activity.playerHelper.player.getPlaybackParameters().speed, 0f);
    }

    /** A second play replaces the player's listener: the error of the link it plays is reported once. */
    @Test
    public void anErrorAfterASecondPlayIsReportedOnce() throws Exception {
        // start() plays this refused link and playUrl plays it again, so two plays load the same
        // failing URL.
        String refused = server.videoBaseUrl() + "videos/lecture1112-720p.mp4";
        PlayerActivity activity = start("{\"Id\":\"1112\",\"PublicLinkList\":[{\"resolution\":\"720p\",\"link\":\"" + refused + "\"}]}");
        int[] errors = {0};
        // The counter is an array so the lambda can change it.
        activity.playerHelper.errorListener = message -> errors[0]++;
        activity.playUrl(refused, false, false);
        waitFor(() -> errors[0] > 0);
        // Once the first error is seen, the count must be exactly one.
        assertEquals(1, errors[0]);
    }

    /** 5 s after playback starts, an unpaid student is paused behind the payment dialog; Skip resumes. */
    @Test
    public void unpaidStudentIsPausedBehindThePaymentDialogAndSkipResumes() throws Exception {
        signIn("asha@student.example", "asha123", 101, "STU101");
        // A link that the stand-in refuses (its RefusedLinks, answered with a 404), so that
        // loading ends at once in an error and Skip finds the player not buffering.
        PlayerActivity activity = start("{\"Id\":\"1112\",\"PublicLinkList\":[{\"resolution\":\"720p\",\"link\":\""
                + server.videoBaseUrl() + "videos/lecture1112-720p.mp4\"}]}");
        // Playback is requested as soon as the activity starts, before the dialog's delay ends.
        assertTrue(activity.playerHelper.playWhenReady);

        PaymentAlertDialog dialog = paymentDialog(activity);
        assertFalse(activity.playerHelper.playWhenReady);
        // The pay link is the server's base URL plus pay/ and the student code given to signIn.
        assertEquals(server.baseUrl() + "pay/STU101", dialog.payLink);

        // Bounded at 100 rounds of 50 ms, about 5 s of real time, while the failing load moves the
        // player out of buffering.
        for (int i = 0; i < 100 && activity.playerHelper.player.getPlaybackState() == Player.STATE_BUFFERING; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        dialog.binding.skipButton.performClick();
        assertTrue(activity.playerHelper.playWhenReady);
    }

    /** A student without the Skip option gets Home, which shows the dashboard over the player. */
    @Test
    public void homeInThePaymentDialogShowsTheDashboard() throws Exception {
        signIn("ravi@student.example", "ravi123", 102, "STU102");
        PlayerActivity activity = start(LECTURE);

        paymentDialog(activity).binding.homeButton.performClick();
        ShadowLooper.idleMainLooper();

        // Home puts a DashboardFragment into fragment_container inside the player activity.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof DashboardFragment);
    }

    /** The Lectures tab lists the subject's chapters and lectures; picking a lecture plays its first link. */
    @Test
    public void theLecturesTabShowsTheSubjectsLecturesAndAPickPlaysIt() throws Exception {
        signIn("asha@student.example", "asha123", 101, "STU101");
        PlayerActivity activity = start(LECTURE);
        // Page 1 of the view pager is the Lectures tab; false skips the scroll animation.
        activity.binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        LecturesFragment tab = ((PlayerActivity.PlayerPagerAdapter) activity.binding.viewPager.getAdapter()).lecturesFragment;
        // The tab's adapter is expected to reach two entries once the subject's data arrives from
        // the server.
        waitFor(() -> tab.adapter.getItemCount() == 2);

        // openChapter gives the lecture list of chapter 0, whose child at index 1 is expected to
        // be the lecture titled Acceleration.
        RecyclerView lectures = openChapter(tab.binding.recyclerView, 0);
        View title = lectures.getChildAt(1).findViewById(R.id.tvChapterName);
        assertEquals("Acceleration", ((TextView) title).getText().toString());
        assertTrue(title.isShown());
        // The progress bar must be gone once the lectures show.
        assertEquals(View.GONE, ((LectureListBinding) tab.binding).progressBar.getVisibility());

        title.performClick();
        // The picked lecture's first link is the 360p file of lecture 1112 on the server's video
        // URL.
        assertEquals(server.videoBaseUrl() + "videos/lecture1112-360p.mp4", playing(activity));
    }
}
