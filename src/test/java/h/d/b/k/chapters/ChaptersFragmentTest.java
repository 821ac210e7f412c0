/*
 * Runs ChaptersFragment in Robolectric against the CourseApiServer held in the inherited server
 * field. openPhysics saves asha's login, fetches her subject list through a real Retrofit client
 * and adds the fragment with subject 11 as its argument; every test starts from it. Tests check
 * the listed chapters and lectures, the payment dialog shown to an unpaid student, the page a
 * lecture tap opens and the player's info tab. One long test follows a download from start to
 * deletion. Its helpers hand the app's queued service intents to a VideoDownloadService controller
 * and poll the database row, which the service writes on another thread.
 */
package h.d.b.k.chapters;

import static com.fennolor.tutorials.TestSupport.openChapter;
import static com.fennolor.tutorials.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import com.fennolor.tutorials.StandInTest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;

import com.fennolor.eclass.api.CourseApi;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.modules.WebViewActivity;
import com.fennolor.tutorials.modules.dashboard.profile.DownloadPlayBackActivity;
import com.fennolor.tutorials.modules.videos.PlayerActivity;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.download.VideoDownloadService;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;

import app.lectures.VideoInfoFragment;
import app.tutorial.ApiClient;
import app.tutorial.AuthStore;
import app.video.player.VideoPreviewFragment;
import dialog.payment.PaymentAlertDialog;
import video.dialog.VideoDeleteDialog;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import tutor.stub.CourseApiServer;

// The stand-in serves lectures over TLS, which the JDK's own provider handles.
@ConscryptMode(ConscryptMode.Mode.OFF)
/** The chapters screen of subject 11 (Physics, course 1) for the stand-in's student asha. */
@RunWith(RobolectricTestRunner.class)
public class ChaptersFragmentTest extends StandInTest {
    /**
     * Set by openPhysics; tests that look up dialogs through its fragment manager must call
     * openPhysics first.
     */
    FragmentActivity activity;

    /** Logs asha in as LoginActivity leaves things, and opens her Physics subject. */
    ChaptersFragment openPhysics() throws InterruptedException {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        AuthStore.saveCredentials(app, "asha@student.example", "asha123");
        app.getSharedPreferences("TUTORIALS_PREFS", Context.MODE_PRIVATE).edit().putInt("ADMISSION_IDS", 101).commit();
        // Replaces the app's API service with a client built from asha's login and password, so
        // the fragment's calls and the query below both reach the local server as her.
        app.apiService = ApiClient.createRetrofit("asha@student.example", "asha123").create(CourseApi.class);
        // The query the app sends for admission 101 over courses 1 and 2; the answer lists the
        // subjects of both courses.
        HashMap<String, String> query = new HashMap<>();
        query.put("admissionId", "101");
        query.put("courseIdsStr", "1,2");
        CourseResponse subject = null;
        try {
            for (CourseResponse course : app.apiService.getVideoStreaming(query).execute().body()) {
                // A course whose id is not 11 keeps the previous value, so the last subject with
                // id 11 wins and subject stays null when none has it.
                subject = course.id == 11 ? course : subject;
            }
        } catch (java.io.IOException e) {
            // Turns a network failure into a test failure instead of a checked exception that
            // every caller must declare.
            throw new AssertionError(e);
        }
        Bundle args = new Bundle();
        args.putParcelable(ChaptersFragment.subjectIdKey, subject);
        ChaptersFragment fragment = new ChaptersFragment();
        fragment.setArguments(args);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views and adapter exist before the
        // wait below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter only fills once the fragment's own fetch returns, so this blocks until at
        // least one chapter is listed.
        waitFor(() -> fragment.chaptersAdapter.getItemCount() > 0);
        return fragment;
    }

    /** Runs the main looper until the app has started an activity, and gives its intent. */
    static Intent startedActivity() throws InterruptedException {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so intents without a component
        // are consumed and skipped until an explicit one turns up.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        return started[0];
    }

    @Test
    public void chaptersAndLecturesOfTheSubjectComeFromTheStandIn() throws Exception {
        ChaptersFragment fragment = openPhysics();
        // Both counts come from the server's data for subject 11 and its first chapter; the view's
        // toString serves as the failure message.
        assertEquals(2, fragment.chaptersAdapter.getItemCount());
        RecyclerView lectures = openChapter(fragment.chaptersBinding.chaptersList, 0);
        assertEquals(2, lectures.getAdapter().getItemCount());
        assertTrue(lectures.getChildAt(0).toString(), hasText(lectures.getChildAt(0), "Speed and velocity"));
    }

    @Test
    public void anUnpaidStudentSeesThePaymentDialogWithItsLink() throws Exception {
        openPhysics();
        // The payment dialog appears only after the installment answer arrives, so the test waits
        // for it by tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG) != null);
        PaymentAlertDialog dialog = (PaymentAlertDialog) activity.getSupportFragmentManager().findFragmentByTag(PaymentAlertDialog.TAG);
        // Runs the dialog's pending work so its binding views exist before they are read.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, dialog.binding.skipButton.getVisibility());
        dialog.binding.payNowButton.performClick();
        // The pay button starts a view intent whose data is the server's pay URL plus the student
        // code STU101.
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.baseUrl() + "pay/STU101", pay.getDataString());
    }

    @Test
    public void aLectureWithoutADownloadOpensTheLecturePage() throws Exception {
        ChaptersFragment fragment = openPhysics();
        // Chapter 1's first lecture has no download, so its tap opens WebViewActivity rather than
        // the download player.
        openChapter(fragment.chaptersBinding.chaptersList, 1).getChildAt(0).findViewById(R.id.tvChapterName).performClick();
        Intent started = startedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // The page URL is built from subject 11, chapter 112, lecture 1121, admission 101 and
        // course 1, plus IsMobile=true.
        assertEquals("https://portal.example/VideoStreaming/GetSubjectVideos/?subjectIdEncr=11&chapterId=112&lectureId=1121&IsMobile=true&admissionId=101&CourseId=1",
                started.getStringExtra(ChaptersFragment.webUrlKey));
    }

    @Test
    public void thePlayersInfoTabTotalsTheHoursOfTheChaptersLectures() throws Exception {
        ChapterWiseVideosListItem motion = (ChapterWiseVideosListItem) openPhysics().chaptersAdapter.getItem(0);
        // Builds by hand the intent PlayerActivity reads: the first lecture of chapter 0 and the
        // chapter item itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("VIDEO_LIST_ITEM", motion.videoList.get(0)).putExtra("CHAPTER_WISE_ITEM", motion);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        VideoInfoFragment info = ((PlayerActivity.PlayerPagerAdapter) player.binding.viewPager.getAdapter()).infoFragment;
        // The info tab's status view should read "1" for the total hours of that chapter's
        // lectures.
        assertEquals("1", info.binding.statusView.getText().toString());
    }

    /**
     * Depth-first search for a TextView whose text equals text exactly; a non-TextView leaf or an
     * empty group gives false.
     */
    static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return text.contentEquals(((android.widget.TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Created by the first runDownloadService call and then reused, so later intents reach the
     * same service and its DownloadManager.
     */
    ServiceController<VideoDownloadService> service;

    /** Runs the intent that DownloadTracker sent to VideoDownloadService. */
    void runDownloadService() {
        // Takes and removes the next intent the app passed to startService; the caller must be
        // sure one is queued.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (service == null) {
            // The host's network is up, and DownloadManager waits for a validated one.
            ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The shadow network is marked validated only before the first create, since the
            // service's DownloadManager starts with it.
            NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
            // Only create() here; the intent itself is delivered by startCommand below, on the
            // first call and on every later one alike.
            service = Robolectric.buildService(VideoDownloadService.class, intent).create();
        }
        service.withIntent(intent).startCommand(0, 1);
    }

    /** Downloads the lecture's link at this resolution through the screen's resolution dialog. */
    VideoListItem download(ChaptersFragment fragment, int lecture, int resolution) {
        // Always reads chapter 0, so lecture indexes the lectures of the first chapter only.
        VideoListItem video = ((com.fennolor.tutorials.api.model.ChapterWiseVideosListItem) fragment.chaptersAdapter.getItem(0)).videoList.get(lecture);
        fragment.showResolutionDialog(video);
        // clickOnItem picks the resolution by its position in the dialog's list; the app then
        // queues a start of VideoDownloadService.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(resolution);
        runDownloadService();
        return video;
    }

    VideoListItem row(String id) throws InterruptedException {
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        VideoListItem[] row = new VideoListItem[1];
        // A separate done flag is needed because null is a valid answer for a missing row.
        boolean[] done = new boolean[1];
        // The lookup runs on the database's query executor, and waitFor blocks until that task has
        // finished.
        app.database.queryExecutor.execute(() -> {
            row[0] = app.database.videoDao().findVideoListItemById(id);
            done[0] = true;
        });
        waitFor(() -> done[0]);
        return row[0];
    }

    /** The row once it holds this state: the service writes it after the item, on another thread. */
    VideoListItem row(String id, int state) throws InterruptedException {
        VideoListItem saved = row(id);
        // Polls at most 100 times at 50 ms, about 5 s; if the state never arrives, the last row
        // read is returned and the caller's assertion fails.
        for (int i = 0; i < 100 && saved.downloadState != state; i++) {
            Thread.sleep(50);
            saved = row(id);
        }
        return saved;
    }

    /** One test, as DownloadService keeps one DownloadManager per service class in the JVM. */
    @Test
    public void aDownloadIsCachedEncryptedPlaysWithTheStandInStoppedARefusedOneFailsAndDeleteRemovesIt() throws Exception {
        ChaptersFragment fragment = openPhysics();
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // Lecture 0 at the first resolution downloads normally; lecture 1 at the second resolution
        // is a link the server answers with 404.
        VideoListItem video = download(fragment, 0, 0);
        VideoListItem refused = download(fragment, 1, 1);
        // The app updates the item object itself as the download completes; the database row is
        // checked after it.
        waitFor(() -> video.downloadState == Download.STATE_COMPLETED);
        assertEquals(Download.STATE_COMPLETED, row(video.id, Download.STATE_COMPLETED).downloadState);
        assertTrue(row(video.id).isDownloaded);

        byte[] plain = Files.readAllBytes(CourseApiServer.VIDEO_FILE);
        ByteArrayOutputStream cached = new ByteArrayOutputStream();
        // The cached spans of the link are joined in order, so their total can be compared with
        // the source file.
        for (CacheSpan span : app.getDownloadCache().getCachedSpans(video.internalVideoLink)) {
            cached.write(Files.readAllBytes(span.file.toPath()));
        }
        assertEquals(plain.length, cached.size());
        // Equal length but different bytes show that the cache holds the file encrypted rather
        // than as plain bytes.
        assertFalse(Arrays.equals(plain, cached.toByteArray()));
        // Request count before reading from the cache; the same count afterwards means no byte
        // came from the network.
        int requests = server.requests().size();
        DataSource source = app.createCacheDataSourceFactory().createDataSource();
        source.open(new DataSpec(Uri.parse(video.internalVideoLink)));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at end of input; the cache data source decrypts on the way, so the bytes
        // must equal the plain file.
        for (int n; (n = source.read(buffer, 0, buffer.length)) != -1; ) {
            read.write(buffer, 0, n);
        }
        source.close();
        assertArrayEquals(plain, read.toByteArray());
        assertEquals(requests, server.requests().size());

        // The stand-in refuses this link; DownloadManager retries it for about ten seconds.
        long end = System.currentTimeMillis() + 40000;
        while (refused.downloadState != Download.STATE_FAILED && System.currentTimeMillis() < end) {
            // DownloadManager reports state changes on the main looper, so queued main-looper work
            // must run between sleeps.
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(Download.STATE_FAILED, row(refused.id, Download.STATE_FAILED).downloadState);

        // With the stand-in stopped, a tap on the lecture plays it from the cache: the player gets
        // ready with the duration of the decrypted file (2 s).
        server.stop();
        try {
            // The first lecture of chapter 0 is now downloaded, so its tap starts
            // DownloadPlayBackActivity, whose intent is run here through a controller.
            openChapter(fragment.chaptersBinding.chaptersList, 0).getChildAt(0).findViewById(R.id.tvChapterName).performClick();
            ActivityController<DownloadPlayBackActivity> playBack = Robolectric.buildActivity(DownloadPlayBackActivity.class, startedActivity()).setup();
            VideoPreviewFragment preview = (VideoPreviewFragment) playBack.get().getSupportFragmentManager().findFragmentById(playBack.get().binding.frameLayout.getId());
            Player player = preview.videoPlayer.player;
            // Stops on either ready or an error, so a failed playback fails the assertion below
            // instead of hanging the test.
            waitFor(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlayerError() != null);
            assertNull(player.getPlayerError());
            assertEquals(2000, player.getDuration());
            // Runs the activity through its closing lifecycle before the test goes on.
            playBack.pause().stop().destroy();
        } finally {
            // The class's other tests need the stand-in.
            startServer();
        }

        // deleteVideo shows a VideoDeleteDialog in the fragment's child manager; its delete button
        // queues a service start that removes the download.
        fragment.deleteVideo(video);
        ShadowLooper.idleMainLooper();
        VideoDeleteDialog dialog = (VideoDeleteDialog) fragment.getChildFragmentManager().findFragmentByTag("VideoDeleteDialog");
        dialog.binding.deleteButton.performClick();
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        runDownloadService();
        // Removal is asynchronous: first the cached spans empty, and then the database row must be
        // gone as well.
        waitFor(() -> app.getDownloadCache().getCachedSpans(video.internalVideoLink).isEmpty());
        assertNull(row(video.id));
    }
}
