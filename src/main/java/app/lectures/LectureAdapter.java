/*
 * Builds the rows of one chapter's lecture list from data-bound item layouts. onCreateViewHolder
 * inflates each row and hands it the adapter's listener, video list and chapter. bind copies the
 * downloadState of a matching video from that list and sets the row's playing and locked flags and
 * its animation from it. Taps on the play icon, thumbnail, lock icon or title look up the item by
 * adapter position at click time and pass it, with the chapter, to the adapter's
 * ChapterItemListener.
 */
package app.lectures;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.exoplayer2.offline.Download;

import androidx.databinding.DataBindingUtil;

import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.databinding.LectureItemBaseBinding;
import h.d.b.k.chapters.ChapterItemListener;

import java.util.List;

public class LectureAdapter extends BaseAdapter {

    /**
     * Reference list whose downloadState values are copied onto bound items with a matching id,
     * compared ignoring case.
     */
    public List<VideoListItem> videos;
    public ChapterWiseVideosListItem chapter;
    /**
     * Passed to setWatched on every bind, with the same value for every row.
     */
    public boolean canDownload;
    public ChapterItemListener clickListener;

    public LectureAdapter(Context context,
                          List<VideoListItem> videos,
                          boolean canDownload,
                          ChapterWiseVideosListItem chapter,
                          ChapterItemListener listener) {
        super(context);
        this.videos = videos;
        this.chapter = chapter;
        this.canDownload = canDownload;
        clickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LectureItemBaseBinding itemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_lectures, parent, false);
        // Each holder keeps the listener, list and chapter the adapter holds at creation time. If
        // these fields are reassigned later, only holders created afterwards see the new values.
        return new LectureViewHolder(itemBinding,
                clickListener, videos, chapter);
    }

    public class LectureViewHolder extends BaseViewHolder implements View.OnClickListener {
        public LectureItemBaseBinding binding;
        public List<VideoListItem> videos;
        public ChapterWiseVideosListItem chapter;
        public ChapterItemListener listener;

        public LectureViewHolder(LectureItemBaseBinding itemBinding,
                                 ChapterItemListener listener,
                                 List<VideoListItem> videos,
                                 ChapterWiseVideosListItem chapter) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.videos = videos;
            this.chapter = chapter;
            this.listener = listener;
            binding.playIcon.setOnClickListener(view -> {
                // Both the holder's listener and the adapter's clickListener must be non-null, but
                // only the adapter's is called. Position and item are read through
                // getAdapterPosition() at click time, not at bind time.
                if (this.listener != null && clickListener != null) {
                    clickListener.onItemAction(view, getAdapterPosition(),
                            ((VideoListItem) LectureAdapter.this.getItem(getAdapterPosition())), chapter);
                }
            });
            // The thumbnail, lock icon and title share onClick below, which uses the same null
            // checks and call as the play icon.
            binding.thumbnail.setOnClickListener(this);
            binding.lockIcon.setOnClickListener(this);
            binding.titleText.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null && clickListener != null) {
                clickListener.onItemAction(view, getAdapterPosition(),
                        ((VideoListItem) LectureAdapter.this.getItem(getAdapterPosition())), chapter);
            }
        }

        @Override
        public void bind(Object item, OnItemClickListener clickListener) {
            VideoListItem video = (VideoListItem) item;
            binding.setVideoItem(video);
            binding.setWatched(canDownload);
            // With a null or empty reference list, no state is updated at all.
            if (videos != null && !videos.isEmpty()) {
                boolean match = false;
                for (VideoListItem listItem : videos) {
                    // video.id must be non-null, or equalsIgnoreCase throws. The first match wins,
                    // so for example ids "A1" and "a1" count as the same video.
                    if (video.id.equalsIgnoreCase(listItem.id)) {
                        video.downloadState = listItem.downloadState;
                        match = true;
                        break;
                    }
                }
                // With no match, or with a state other than 0, downloading or completed, the
                // playing and locked flags and the animation keep whatever the row last showed.
                if (match) {
                    // For completed and downloading, checkIcon's drawable must be Animatable, or
                    // the cast throws. Completed stops the animation and marks the row playing;
                    // downloading starts it and marks it locked.
                    switch (video.downloadState) {
                        case Download.STATE_COMPLETED:
                            ((Animatable) binding.checkIcon.getDrawable()).stop();
                            binding.setPlaying(true);
                            binding.setLocked(false);
                            break;
                        // State 0 clears both playing and locked and leaves the animation as it
                        // was.
                        case 0:
                            binding.setPlaying(false);
                            binding.setLocked(false);
                            break;
                        case Download.STATE_DOWNLOADING:
                            ((Animatable) binding.checkIcon.getDrawable()).start();
                            binding.setPlaying(false);
                            binding.setLocked(true);
                            break;
                    }
                }
            }
        }
    }

}
