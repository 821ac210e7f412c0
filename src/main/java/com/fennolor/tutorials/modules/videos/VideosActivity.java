/*
 * Plays a lecture through an embedded Vimeo player view, with Info and Lectures tabs below it.
 * onCreate restores the playback time and fullscreen state, reads the video and chapter from the
 * intent, and calls loadVideo, which turns the embed link into a numeric id and configures the
 * player with it. The player view is torn down in onStop and loaded again in onRestart, and
 * choosing a lecture stops the current video and loads the new one. Fullscreen is only an
 * orientation switch, tracked in the fullscreen field.
 */
package com.fennolor.tutorials.modules.videos;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.app.lib_vimeo.view.VimeoPlayerView;
import com.fennolor.eclass.R;
import com.fennolor.lib_base.base.BaseActivity;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.ui.databinding.VideoPlayerBaseBinding;
import h.d.b.k.chapters.VideoActionListener;
import app.lectures.VideoInfoFragment;
import app.lectures.LecturesFragment;
import app.lectures.PlaybackListener;
import core.vimeo.player.params.PlayerParams;
import core.vimeo.player.setup.PlayerConfigurator;
import core.vimeo.player.state.VimeoDataStore;

public class VideosActivity extends BaseActivity implements View.OnClickListener {
    public String[] tabTitles = new String[]{"Info", "Lectures", "More"};
    public VideosPagerAdapter pagerAdapter;
    public VideoPlayerBaseBinding binding;
    public Object videoItemExtra = null;
    public VideoListItem videoItem;
    public Object chapterItemExtra = null;
    public ChapterWiseVideosListItem chapterItem;
    public int chapterCount = 0;
    /**
     * True after a switch to landscape; it is saved across recreation together with the playback
     * time.
     */
    public boolean fullscreen = false;
    /**
     * Playback time in seconds, restored from the saved state.
     */
    public float seekTime = 0;
    public String subjectId = "";
    /**
     * The same view as binding.vimeoPlayer; every load, stop and save goes through it.
     */
    public VimeoPlayerView vimeoPlayer;


    @Override
    public String getFragmentClassName() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // In fullscreen, back returns to portrait and keeps the screen open.
        if (fullscreen) {
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreen = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        if (fullscreen) {
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                fullscreen = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                fullscreen = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
        binding.viewPager.setCurrentItem(tab.getPosition(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_videos);
            vimeoPlayer = binding.vimeoPlayer;
            // Reads the values written by onSaveInstanceState.
            if (savedInstanceState != null) {
                seekTime = savedInstanceState.getFloat("seek_to");
                fullscreen = savedInstanceState.getBoolean("fullscreen");
            }
            // SUBJECT_ID defaults to "0" and CHAPTER_COUNT to 0; any exception in this block is
            // printed and the rest of the setup is skipped.
            if (getIntent() != null) {
                Bundle extras = getIntent().getExtras();
                videoItemExtra = extras.getParcelable("VIDEO_LIST_ITEM");
                chapterItemExtra = extras.getParcelable("CHAPTER_WISE_ITEM");
                subjectId = extras.getString("SUBJECT_ID", "0");
                extras.getString("COURSE_ID", "0");
                chapterCount = extras.getInt("CHAPTER_COUNT", 0);
            }
            if (videoItemExtra instanceof VideoListItem) {
                videoItem = (VideoListItem) videoItemExtra;
                if (videoItem.chapter != null) {
                    binding.setChapter(videoItem.chapter);
                }
                binding.setVideoItem(videoItem);

                loadVideo(videoItem);
            }
            if (chapterItemExtra instanceof ChapterWiseVideosListItem) {
                chapterItem = (ChapterWiseVideosListItem) chapterItemExtra;
            }
            pagerAdapter = new VideosPagerAdapter(this);
            binding.viewPager.setAdapter(pagerAdapter);


            new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab).attach();
            // Tapping the thumbnail acts as back.
            binding.thumbnail.setOnClickListener(v -> {
                onBackPressed();
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The last segment must be all digits: ".../video/12345" gives 12345. A trailing slash is
     * harmless because split drops trailing empty strings, but a query string or a text segment
     * makes parseInt throw NumberFormatException. The view and its configurator both get that id
     * and the base URL before configVideoPlayer runs. Each call adds one more PlaybackListener to
     * the data store and sets this activity as the fullscreen listener.
     */
    public final void loadVideo(VideoListItem videoItem) {
        // The video id is the last path segment of the embed link
        String[] link = videoItem.embededLink.split("/");
        String id = link[link.length - 1];
        vimeoPlayer.setFullscreenVisibility(true);
        vimeoPlayer.videoId = Integer.parseInt(id);
        vimeoPlayer.baseUrl = "http://portal.example/";
        PlayerConfigurator configurator = vimeoPlayer.configurator;
        VimeoDataStore vimeoDataStore = vimeoPlayer.dataStore;
        PlayerParams params = vimeoPlayer.params;
        configurator.dataStore = vimeoDataStore;
        configurator.params = params;
        configurator.videoId = Integer.parseInt(id);
        configurator.hashKey = null;
        configurator.baseUrl = "http://portal.example/";
        configurator.configured = true;
        configurator.configVideoPlayer(true, vimeoDataStore,params, Integer.parseInt(id), null,"http://portal.example/");
        vimeoPlayer.dataStore.listeners.add(new PlaybackListener(this));

        vimeoPlayer.setFullscreenClickListener(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Current time in seconds; onCreate reads it back into seekTime.
        outState.putFloat("seek_to", vimeoPlayer.getCurrentTimeSeconds());
        outState.putBoolean("fullscreen", fullscreen);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Tears down the player view each time the screen stops being visible.
        vimeoPlayer.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The view torn down in onStop loads the current lecture again.
        if (videoItem != null) {
            loadVideo(videoItem);
        }
    }

    /**
     * Each createFragment call builds a new fragment, and the adapter keeps no reference to the
     * pages it returns.
     */
    public class VideosPagerAdapter extends FragmentStateAdapter implements VideoActionListener {


        public VideosPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int pos) {
            // Page 0 is Info, filled with the current chapter, video and chapter count; page 1 is
            // Lectures, given subjectId and this adapter as its listener.
            switch (pos) {
                case 0:
                    VideoInfoFragment infoFragment = new VideoInfoFragment();
                    infoFragment.showVideo(chapterItem, videoItem, chapterCount);
                    return infoFragment;
                case 1:
                    LecturesFragment lecturesFragment = new LecturesFragment();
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
            Chapter videoChapter = videoItem.chapter;
            if (videoChapter != null) {
                binding.setChapter(videoChapter);
            }
            binding.setVideoItem(videoItem);
            VideosActivity.this.videoItem = videoItem;
            if (vimeoPlayer != null) {
                vimeoPlayer.onStop();
            }
            loadVideo(videoItem);
        }
    }
}
