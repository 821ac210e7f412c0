/*
 * Plays a lecture video through a player helper, with Info and Lectures tabs below it. onCreate
 * sizes the player, wires the fullscreen and resolution buttons, reads the video and chapter from
 * the intent, and plays the video's first link. Five seconds later it starts watching the user and
 * payment info, and a payment warning pauses playback behind a dialog. Choosing a lecture in the
 * Lectures tab calls back into the pager adapter, which swaps the video, updates the Info fragment
 * and plays the link at the kept resolution index. selectedLinkIndex, fullscreen, showControls and
 * installmentWarningShown are shared among the buttons, the dialogs and the lifecycle callbacks.
 */
package com.fennolor.tutorials.modules.videos;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.base.BaseActivity;
import com.fennolor.tutorials.BaseApp;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.PaymentInfo;
import com.fennolor.tutorials.api.model.User;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.player.TutorialsPlayerView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.databinding.TutorialPlayerBaseBinding;
import h.d.b.k.chapters.VideoActionListener;
import app.lectures.VideoInfoFragment;
import app.lectures.LecturesFragment;
import app.lectures.PaymentViewModel;
import app.video.player.ResolutionDialogFragment;
import app.video.player.VideoPlayer;
import dialog.payment.PaymentAlertDialog;

public class PlayerActivity extends BaseActivity implements PaymentAlertDialog.SkipListener {

    public String[] tabTitles = new String[]{"Info", "Lectures", "More"};
    public VideoPlayer playerHelper;
    public TutorialsPlayerView playerView;
    public TutorialPlayerBaseBinding binding;
    /**
     * True while the player fills a landscape screen; back and the fullscreen icon read it to
     * decide which way to switch.
     */
    public boolean fullscreen = false;
    /**
     * Index into the current video's publicLinkList, chosen in the resolution dialog; it carries
     * over to the next lecture.
     */
    public int selectedLinkIndex = 0;
    /**
     * Cleared when the fullscreen icon is tapped and set when a lecture is chosen; in fullscreen,
     * the resolution dialog's dismiss callback uses it to pick which system UI flag to apply.
     */
    public boolean showControls = true;
    public ImageView fullscreenIcon;
    public String subjectId = "";
    public int chapterCount = 0;
    /**
     * Raw parcelables from the intent, kept as Object so that the instanceof checks in onCreate
     * decide whether they are usable.
     */
    public Object videoItemExtra = null;
    public Object chapterItemExtra = null;
    public VideoListItem videoItem;
    public ChapterWiseVideosListItem chapterItem;
    /**
     * URL last handed to the player, after the http to https rewrite.
     */
    public String currentUrl = "";
    public Handler handler;
    public PaymentViewModel viewModel;
    public User user;
    /**
     * Set while the payment dialog is up, so that onResume does not restart playback behind it.
     */
    public boolean installmentWarningShown = false;

    @Override
    public String getFragmentClassName() {
        return null;
    }

    /**
     * TabLayoutMediator calls this for each tab; the title is taken from tabTitles by position.
     */
    public void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
        binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    /**
     * Queues a system download of a fixed URL over mobile or Wi-Fi. The file is named by the
     * current time in milliseconds and goes in an app-specific external folder whose subdirectory
     * is the storage state string, with a notification on completion. Nothing is queued when the
     * download service is unavailable.
     */
    public void startDownload(View view) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://player.vimeo.com/external/430954335.sd.mp4?s=SIGNATURE_PLACEHOLDER&profile_id=139&oauth2_token_id=TOKEN_ID_PLACEHOLDER"));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle("Download");
        request.setDescription("Downloading File...");
        request.setDestinationInExternalFilesDir(getApplicationContext(), Environment.getExternalStorageState(), String.valueOf(System.currentTimeMillis()));
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    public final void playUrl(String url, boolean playWhenReady, boolean showWarning) {
        if (url.startsWith("http://")) {
            url = url.replace("http://", "https://");
        }
        currentUrl = url;
        playerHelper.play(Uri.parse(url), true, currentUrl);
        playerView.attachPlayer(playerHelper.player, playWhenReady);
        if (showWarning) {
            // Payment status is checked a few seconds after playback starts
            handler.postDelayed(this::observeViewModel, 5000);
        }
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back only leaves fullscreen and keeps the activity open.
        if (fullscreen) {
            exitFullscreen();
        } else {
           getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player);
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        handler = new Handler();
        ((BaseApp) getApplication()).initDownloadManager();
        playerView = findViewById(R.id.myPlayerView);
        playerHelper = new VideoPlayer(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        // The portrait player height is 230 dp converted to pixels and truncated: 460 px at
        // density 2.0, 603 px at density 2.625.
        params.height = (int) (230.0f * getApplicationContext().getResources().getDisplayMetrics().density);
        playerView.setLayoutParams(params);
        // The icon sits inside the player's controls; tapping it clears showControls and toggles
        // fullscreen.
        fullscreenIcon = playerView.findViewById(R.id.exo_fullscreen_icon);
        fullscreenIcon.setOnClickListener(view -> {
            showControls = false;
            if (view.getId() == R.id.exo_fullscreen_icon) {
                if (fullscreen) {
                    exitFullscreen();
                } else {
                    enterFullscreen();
                }
            }
        });
        // Pauses first so the video does not play on behind the dialog; the dismiss callback
        // resumes it.
        playerView.findViewById(R.id.exo_track_selection_view).setOnClickListener(view -> {
            if (playerHelper.isPlaying()) {
                playerHelper.pause();
            }
            // Without a video there are no resolutions to offer.
            if (videoItem == null) {
                return;
            }
            if (videoItem.publicLinkList != null && !videoItem.publicLinkList.isEmpty()) {
                // Picking a link saves the position and replays at the new quality, without
                // autoplay and without a new payment check; a null link changes nothing.
                ResolutionDialogFragment.show(getSupportFragmentManager(), ResolutionDialogFragment.TAG, selectedLinkIndex, videoItem.publicLinkList, (link, index) -> {
                    if (link != null) {
                        selectedLinkIndex = index;
                        playerHelper.savePosition();
                        playUrl(link.link, false, false);
                    }
                }, dialog -> {
                    // After the dialog closes in fullscreen, the visible or fullscreen flag is
                    // applied according to showControls.
                    if (fullscreen) {
                        if (showControls) {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                        } else {
                            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
                        }
                    }
                    if (playerHelper != null && !playerHelper.isPlaying()) {
                        playerHelper.resume();
                    }
                });
            }
        });

        // SUBJECT_ID defaults to "0" and CHAPTER_COUNT to 0 when absent; without extras both
        // parcelables stay null and nothing plays.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            videoItemExtra = extras.getParcelable("VIDEO_LIST_ITEM");
            chapterItemExtra = extras.getParcelable("CHAPTER_WISE_ITEM");
            subjectId = extras.getString("SUBJECT_ID", "0");
            chapterCount = extras.getInt("CHAPTER_COUNT", 0);
        }
        // The first link starts paused, with the payment check scheduled. An exception here is
        // printed, and the tabs stay unset if it occurs before the adapter is attached.
        try {
            if (videoItemExtra instanceof VideoListItem) {
                videoItem = (VideoListItem) videoItemExtra;
                if (videoItem.chapter != null) {
                    binding.setChapter(videoItem.chapter);
                }
                binding.setVideoItem(videoItem);
                if (videoItem.publicLinkList != null && !videoItem.publicLinkList.isEmpty()) {
                    playUrl(videoItem.publicLinkList.get(0).link, false, true);
                }
            }
            if (chapterItemExtra instanceof ChapterWiseVideosListItem) {
                chapterItem = (ChapterWiseVideosListItem) chapterItemExtra;
            }
            PlayerPagerAdapter pagerAdapter = new PlayerPagerAdapter(this);
            binding.viewPager.setAdapter(pagerAdapter);
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // The back button inside the player view follows the same rule as system back.
        playerView.findViewById(R.id.ivBack).setOnClickListener(view -> onBackPressed());
        binding.downloadButton.setVisibility(View.GONE);
        binding.downloadButton.setOnClickListener(this::startDownload);

    }

    /**
     * Registers both observers on this activity's lifecycle. The user observer requests payment
     * info, and the payment observer reacts to the result. A warning pauses playback, sets
     * installmentWarningShown and opens the dialog with the skip option and pay link. Anything
     * else, including null, resumes a paused player and clears the flag.
     */
    public final void observeViewModel() {
        viewModel.userDao.observeFirstUser().observe(this, this::onUserChanged);
        viewModel.paymentInfo.observe(this, new Observer<PaymentInfo>() {
            @Override
            public void onChanged(PaymentInfo paymentInfo) {
                if (paymentInfo != null && paymentInfo.IsShowInstallmentWarning) {
                    if (playerHelper != null) {
                        playerHelper.pause();
                    }
                    Bundle args = new Bundle();
                    installmentWarningShown = true;
                    args.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
                    args.putString("PayLink", paymentInfo.PayLink);
                    PaymentAlertDialog.show(PlayerActivity.this.getSupportFragmentManager(), args, PlayerActivity.this);
                } else {
                    if (playerHelper != null && !playerHelper.isPlaying()) {
                        playerHelper.resume();
                    }
                    installmentWarningShown = false;
                }
            }
        });
    }

    /**
     * A null user sends no payment request.
     */
    public void onUserChanged(User userDetail) {
        this.user = userDetail;
        if (user != null) {
            viewModel.fetchPaymentInfo(user.studentId);
        }
    }

    /**
     * Hides the status and navigation bars, locks the screen to landscape, stretches the player to
     * fill its parent and switches the icon to the close image.
     */
    public final void enterFullscreen() {
        fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_fullscreen_close));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        playerView.setLayoutParams(params);
        fullscreen = true;
    }

    /**
     * Reverses enterFullscreen: visible bars, portrait orientation and the 230 dp height used in
     * onCreate.
     */
    public final void exitFullscreen() {
        fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.ic_fullscreen_open));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = (int) (230.0f * getApplicationContext().getResources().getDisplayMetrics().density);
        playerView.setLayoutParams(params);
        fullscreen = false;
    }

    @Override
    public void onSkip() {
        if (playerHelper != null && !playerHelper.isPlaying()) {
            playerHelper.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Saves the playback position and drops a payment check that is still pending, so it
        // cannot run after destroy.
        super.onDestroy();
        if (playerHelper != null) {
            playerHelper.savePosition();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerHelper != null) {
            playerHelper.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the payment dialog is up, coming back to the screen leaves the video paused.
        if (installmentWarningShown) {
            return;
        }
        if (playerHelper != null) {
            playerHelper.resume();
        }
    }

    /**
     * Keeps one Info and one Lectures fragment for its whole life, so createFragment returns the
     * same instances and onVideoAction can update the Info page directly.
     */
    public class PlayerPagerAdapter extends FragmentStateAdapter implements VideoActionListener {
        public LecturesFragment lecturesFragment = new LecturesFragment();
        public VideoInfoFragment infoFragment = new VideoInfoFragment();

        public PlayerPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int pos) {
            // Page 0 is Info, filled with the current chapter, video and chapter count; page 1 is
            // Lectures, given subjectId as its course id and this adapter as its listener.
            switch (pos) {
                case 0:
                    infoFragment.showVideo(chapterItem, videoItem, chapterCount);
                    return infoFragment;
                case 1:
                    lecturesFragment.courseId = subjectId;
                    lecturesFragment.listener = this;
                    return lecturesFragment;
                default:
                    return new VideoInfoFragment();
            }
        }

        @Override
        public int getItemCount() {
            return 2;
        }

        @Override
        public void onVideoAction(View videoItemView, VideoListItem videoItem, ChapterWiseVideosListItem chapter) {
            showControls = true;
            PlayerActivity.this.videoItem = videoItem;
            try {
                if (videoItem != null && videoItem.chapter != null) {
                    binding.setChapter(videoItem.chapter);
                }
                binding.setVideoItem(PlayerActivity.this.videoItem);
                if (infoFragment != null) {
                    infoFragment.chapter = chapter;
                    infoFragment.video = PlayerActivity.this.videoItem;
                    infoFragment.videoPosition = chapterCount;
                    infoFragment.updateTotalDuration();
                }
                if (playerHelper != null) {
                    playerHelper.savePosition();
                }
                if (PlayerActivity.this.videoItem != null && PlayerActivity.this.videoItem.publicLinkList != null && !PlayerActivity.this.videoItem.publicLinkList.isEmpty()) {
                    // The index kept from the previous video is applied to the new link list. If
                    // the new list is shorter, the index moves to its last link, so that something
                    // new is played.
                    selectedLinkIndex = Math.min(selectedLinkIndex, PlayerActivity.this.videoItem.publicLinkList.size() - 1);
                    // For example, index 2 with a new two-link list becomes 1, while index 0 stays
                    // 0.
                    playUrl(PlayerActivity.this.videoItem.publicLinkList.get(selectedLinkIndex).link, true, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
