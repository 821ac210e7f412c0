/*
 * Shows the chapters of one subject and lets the user stream, download or delete each lecture. On
 * view creation it reads the subject from the arguments and starts the chapter request. It then
 * observes the chapter list, the stored-video table and the account state. After each chapter
 * result a password check starts. Its observer either logs out or requests installment info, and
 * that info may raise a payment warning. Row clicks return through onItemAction, which opens a
 * stored copy if one exists and a web player if not, or shows a resolution dialog that ends in
 * downloadVideo saving the video row.
 */
package h.d.b.k.chapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.room.RoomSQLiteQuery;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.CourseResponse;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.modules.WebViewActivity;
import com.fennolor.tutorials.modules.dashboard.profile.DownloadPlayBackActivity;
import com.fennolor.tutorials.modules.login.LoginActivity;
import com.google.android.exoplayer2.offline.Download;

import g.y.AppHelpers;

import app.tutorial.AuthStore;
import app.adapter.ListDividerDecoration;
import app.fragment.ToastFragment;
import app.ui.databinding.CourseDetailBinding;
import app.storage.dao.VideoItemDaoImpl;
import app.storage.dao.VideoItemListQuery;
import video.dialog.VideoDeleteDialog;
import app.tutorial.main.download.DownloadTracker;
import app.dashboard.payment.PaymentViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChaptersFragment extends ToastFragment {
    public static String chapterCountKey = "CHAPTER_COUNT";
    public static String chapterWiseItemKey = "CHAPTER_WISE_ITEM";
    public static String courseIdKey = "COURSE_ID";
    public PaymentViewModel accountViewModel;
    public ChaptersAdapter chaptersAdapter;
    public ChaptersViewModel chaptersViewModel;
    public CourseDetailBinding chaptersBinding;
    /**
     * Both ids start empty and are filled only when the SUBJECT_ID argument holds a
     * CourseResponse; onViewCreated parses them as integers, so that argument must be present
     * before the request is sent.
     */
    public String courseId = "";
    public Context context;
    public DownloadTracker downloadTracker;
    /**
     * Set by InstallmentWarningObserver to whether the payment warning was last shown.
     */
    public boolean isInstallmentWarningShown;
    public String subjectId = "";
    public static String subjectIdKey = "SUBJECT_ID";
    public static String videoListItemKey = "VIDEO_LIST_ITEM";

    public static String webUrlKey = "WEB_URL";
    public VideoViewModel videoViewModel;

    public final String toHttps(String link) {
        return link.startsWith("http://") ? link.replace("http://", "https://") : link;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is created before any view exists, so it outlives view recreation for as
        // long as the fragment lives.
        this.chaptersAdapter = new ChaptersAdapter(getContext(), true);
        // The chapter and video view models are scoped to the activity, so other fragments of that
        // activity share them; the payment view model is scoped to this fragment.
        this.chaptersViewModel = (ChaptersViewModel)(new ViewModelProvider(ChaptersFragment.this.requireActivity())).get(ChaptersViewModel.class);
        this.videoViewModel = (VideoViewModel)(new ViewModelProvider(ChaptersFragment.this.requireActivity())).get(VideoViewModel.class);
        this.accountViewModel = (PaymentViewModel)(new ViewModelProvider(ChaptersFragment.this)).get(PaymentViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.chaptersBinding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_chapters, viewGroup, false);
        // Loading starts false; the chapter observer sets it once a result arrives.
        this.chaptersBinding.setLoading(Boolean.FALSE);
        return this.chaptersBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The download manager must be created on the application before app.downloadTracker is read.
        BaseApp app = (BaseApp) this.requireActivity().getApplication();
        app.initDownloadManager();
        this.downloadTracker = app.downloadTracker;

        this.chaptersBinding.chaptersList.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        this.chaptersBinding.chaptersList.addItemDecoration(new ListDividerDecoration(this.context));
        this.chaptersBinding.chaptersList.setAdapter(this.chaptersAdapter);
        // Must be set before rows bind, since bind passes this listener into each nested lecture
        // adapter.
        this.chaptersAdapter.itemListener = this::onItemAction;

        Bundle arguments = this.getArguments();
        // The parcelable is read under SUBJECT_ID but holds a whole CourseResponse; subjectId
        // comes from its id and courseId from its course.
        Parcelable subjectArgument = arguments != null ? arguments.getParcelable("SUBJECT_ID") : null;
        if (subjectArgument instanceof CourseResponse) {
            CourseResponse subject = (CourseResponse) subjectArgument;
            this.chaptersBinding.setCourse(subject);
            this.subjectId = String.valueOf(subject.id);
            this.courseId = String.valueOf(subject.course.coursesId);
        }

        // Bound to the view lifecycle, so these observers stop when the view is destroyed.
        this.accountViewModel.getUser().observe(this.getViewLifecycleOwner(), this::onUserChanged);
        this.accountViewModel.logoutSuccess.observe(this.getViewLifecycleOwner(), loggedOut -> {
            // On logout the stored credentials are blanked, login opens as a new task and this
            // activity finishes.
            if (loggedOut) {
                AuthStore.saveCredentials(ChaptersFragment.this.requireActivity(), "", "");
                AppHelpers.openAsNewTask(requireActivity(), LoginActivity.class);
                ChaptersFragment.this.requireActivity().finish();
            } else {
                Toast.makeText(ChaptersFragment.this.requireActivity(), "Fail to logout...", Toast.LENGTH_SHORT).show();
            }
        });
        this.accountViewModel.paymentInfo.observe(this.getViewLifecycleOwner(), new InstallmentWarningObserver(this));

        ChaptersViewModel chaptersViewModel = this.chaptersViewModel;
        // A fresh LiveData on each view creation receives the chapter list from
        // ChapterLoadCallback.
        MutableLiveData<List<ChapterWiseVideosListItem>> chapters = new MutableLiveData<>();
        int admissionId = AppHelpers.getAdmissionId(chaptersViewModel.getApplication());
        // The request runs asynchronously, and the callback later posts the list or null.
        chaptersViewModel.repository.getSubjectVideosForAdmission(Integer.parseInt(this.subjectId), admissionId, Integer.parseInt(this.courseId)).enqueue(new ChapterLoadCallback(chaptersViewModel, chapters));
        chapters.observe(this.getViewLifecycleOwner(), list -> {
            int position = 1;
            // A null or empty result leaves loading true and hasChapters false, and the adapter
            // keeps its previous items.
            this.chaptersBinding.setLoading(list == null || list.isEmpty());
            this.chaptersBinding.setHasChapters(list != null && !list.isEmpty());
            if (list != null && !list.isEmpty()) {
                // Numbers start at 1 in list order: the 3rd chapter becomes "03" and the 12th
                // "12".
                Iterator<ChapterWiseVideosListItem> iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Chapter numbers below 10 get a leading zero
                    iterator.next().position = position < 10 ? "0" + position : String.valueOf(position);
                    position++;
                }
                chaptersAdapter.setItems(list);
            }
            // The password check starts after every chapter result, including null, and each
            // result adds another observer.
            ChaptersFragment.this.accountViewModel.fetchPasswordValidation().observe(ChaptersFragment.this.getViewLifecycleOwner(), new PasswordValidationObserver(this));
        });
        // Refreshing stays true until PasswordValidationObserver clears it.
        this.chaptersBinding.setRefreshing(Boolean.TRUE);

        // Casts to the generated DAO to reach its database and build a query that watches a table.
        VideoItemDaoImpl videoDao = (VideoItemDaoImpl) this.videoViewModel.dao;
        // Selects completed and downloading rows; downloading is the state downloadVideo writes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM VideoListItem WHERE downloadState =? OR downloadState =?", 2);
        query.bindLong(1, Download.STATE_COMPLETED);
        query.bindLong(2, Download.STATE_DOWNLOADING);
        // The LiveData reruns the query each time the VideoListItem table changes and feeds the
        // rows to onDownloadedVideosChanged.
        videoDao.__db.getInvalidationTracker().createLiveData(new String[]{"VideoListItem"}, false, new VideoItemListQuery(videoDao, query)).observe(this.getViewLifecycleOwner(), this::onDownloadedVideosChanged);
        this.chaptersBinding.backButton.setOnClickListener(it -> requireActivity().onBackPressed());
    }

    public void onUserChanged(User user) {
        // Nothing to update here when the user changes
    }

    /**
     * Dispatches on the clicked view id: delete the video, pick a resolution to download it, or
     * open the lecture; other ids do nothing. Any exception is logged and reported with a toast.
     */
    public void onItemAction(View view, int position, VideoListItem video, ChapterWiseVideosListItem chapterWiseItem) {
        try {
            int id = view.getId();
            if (id == R.id.ivDelete) {
                deleteVideo(video);
            } else if (id == R.id.ivDownload) {
                showResolutionDialog(video);
            } else if (id == R.id.tvChapterName || id == R.id.ivDownloaded) {
                // The lookup by id runs on the query executor, and the observer opens the lecture
                // once the row, or null, is posted.
                LiveData<VideoListItem> videoItemLiveData = videoViewModel.getVideo(video.id);
                videoItemLiveData.observe(getViewLifecycleOwner(), cachedVideo -> openLecture(video, chapterWiseItem, cachedVideo));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "Failed to load the content", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A stored row for this video opens the local player with that row. Otherwise the lecture
     * opens in a web view whose address carries the subject, chapter, lecture, admission and
     * course ids.
     */
    public void openLecture(VideoListItem video, ChapterWiseVideosListItem chapterWiseItem, VideoListItem cachedVideo) {
        if (cachedVideo != null) {
            Bundle b = new Bundle();
            b.putParcelable("VIDEO_LIST_ITEM", cachedVideo);
            AppHelpers.openScreen(requireActivity(), DownloadPlayBackActivity.class, b);
        } else {
            Bundle b = new Bundle();
            b.putString("SUBJECT_ID", subjectId);
            b.putInt("CHAPTER_COUNT", chaptersAdapter.getItemCount());
            b.putParcelable("VIDEO_LIST_ITEM", video);
            b.putParcelable("CHAPTER_WISE_ITEM", chapterWiseItem);
            b.putString("WEB_URL", "https://portal.example/VideoStreaming/GetSubjectVideos/?subjectIdEncr=" + subjectId + "&chapterId=" + chapterWiseItem.chapter.id + "&lectureId=" + video.id + "&IsMobile=true&admissionId=" + AppHelpers.getAdmissionId(getContext()) + "&CourseId=" + courseId);
            AppHelpers.openScreen(requireActivity(), WebViewActivity.class, b);
        }
    }

    /**
     * which is the tapped index in the dialog list, so it picks the matching entry of
     * publicLinkList; that entry's link is upgraded to https before the download starts.
     */
    public void onResolutionSelected(VideoListItem video, DialogInterface dialog, int which) {
        downloadVideo(toHttps(video.publicLinkList.get(which).link), video);
        dialog.dismiss();
    }

    /**
     * A null list keeps the previous videos but still redraws every row.
     */
    public void onDownloadedVideosChanged(List<VideoListItem> list) {
        if (list != null) {
            chaptersAdapter.videos = list;
        }
        ChaptersFragment.this.chaptersAdapter.notifyDataSetChanged();
    }

    public void onVideoDeleted(VideoListItem video) {
        Toast.makeText(mContext, "Video deleted", Toast.LENGTH_SHORT).show();
        // Resets downloadState on this in-memory object to 0, then redraws every row.
        video.downloadState = 0;
        chaptersAdapter.notifyDataSetChanged();
    }

    public final void deleteVideo(VideoListItem video) {
        // onVideoDeleted runs only when the dialog calls back.
        VideoDeleteDialog.show(getChildFragmentManager(), video, downloadTracker, () -> onVideoDeleted(video));
    }

    public final void showResolutionDialog(VideoListItem video) {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle("Select resolution");
        // The first resolution is preselected, but the choice handler fires only when the user
        // taps an entry.
        final int checkItem = 0;

        ArrayAdapter<?> resolutionAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.select_dialog_item, video.publicLinkList);
        builder.setSingleChoiceItems(resolutionAdapter, checkItem, (dialog, which) -> onResolutionSelected(video, dialog, which));

        AlertDialog alert = builder.create();
        alert.show();
    }

    public final void downloadVideo(String link, VideoListItem video) {
        try {
            BaseApp app = ((BaseApp)requireActivity().getApplication());
            // The app-wide videoItems list is created on first use and collects every video passed
            // here.
            if(app.videoItems == null){
                app.videoItems = new ArrayList<>();
            }
            app.videoItems.add(video);
            com.google.android.exoplayer2.DefaultRenderersFactory rendererFactory = app.createRenderersFactory(false);
            // The link and STATE_DOWNLOADING are set only after startDownload returns. If it throws,
            // the catch only logs, and the video stays in videoItems with its old state.
            downloadTracker.startDownload(requireActivity().getSupportFragmentManager(), video.title, Uri.parse(link), "mp4",rendererFactory);
            video.internalVideoLink = link;
            video.downloadState = Download.STATE_DOWNLOADING;

            // Saved through database.queryExecutor, the same executor VideoViewModel uses for reads.
            videoViewModel.database.queryExecutor.execute(() -> {
                videoViewModel.saveVideo(video);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
