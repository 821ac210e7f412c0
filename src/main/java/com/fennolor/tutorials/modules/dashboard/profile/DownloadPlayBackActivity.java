/*
 * Sets the downloaded-lecture layout as the content view and, on first creation only, reads the
 * VideoListItem from the intent. It then hands that item's internalVideoLink to a new
 * VideoPreviewFragment under the VIDEO_LINK argument and shows the fragment in the binding's
 * frameLayout.
 */
package com.fennolor.tutorials.modules.dashboard.profile;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.VideoListItem;

import app.ui.databinding.DownloadPlayBackBinding;
import app.video.player.VideoPreviewFragment;
import h.d.b.k.chapters.ChaptersFragment;

/**
 * Plays a downloaded lecture from the encrypted cache: VIDEO_LIST_ITEM is its Room row, whose
 * internalVideoLink is the download key.
 */
public class DownloadPlayBackActivity extends AppCompatActivity {
    public DownloadPlayBackBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download_play_back);
        // After recreation the fragment manager restores the fragment it already holds, so adding
        // a new one here would put a second player on screen.
        if (savedInstanceState == null) {
            VideoListItem video = getIntent().getParcelableExtra(ChaptersFragment.videoListItemKey);
            Bundle args = new Bundle();
            args.putString("VIDEO_LINK", video.internalVideoLink);
            VideoPreviewFragment fragment = new VideoPreviewFragment();
            fragment.setArguments(args);
            // replace removes any fragment already in that container before adding this one.
            getSupportFragmentManager().beginTransaction().replace(binding.frameLayout.getId(), fragment).commit();
        }
    }
}
