/*
 * Shows a list of chapters in which each row can expand to a nested list of its lectures. Tapping
 * a row flips that chapter's isExpanded flag and redraws only that row. Binding a row builds a
 * fresh LectureAdapter for the chapter's videos. The owning screen sets the stored-video list and
 * the action listener after construction, and every nested adapter receives them together with the
 * downloads flag.
 */
package h.d.b.k.chapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;


import app.adapter.BaseAdapter;
import app.adapter.BaseViewHolder;
import app.listener.OnItemClickListener;
import app.ui.databinding.ChapterItemBinding;
import app.lectures.LectureAdapter;

import java.util.ArrayList;
import java.util.List;

public class ChaptersAdapter extends BaseAdapter {
    public Context context;
    /**
     * -1 means no row has been tapped yet; toggleExpanded stores the last tapped position here.
     */
    public int expandedPosition = -1;

    public boolean downloadsEnabled;
    public ChapterItemListener itemListener;

    /**
     * Locally stored videos, shared by every nested lecture list; the chapters screen replaces
     * this list when the stored video set changes.
     */
    public List<VideoListItem> videos = new ArrayList<>();

    public ChaptersAdapter(Context context, boolean downloadsEnabled) {
        super(context);
        this.context = context;
        this.downloadsEnabled = downloadsEnabled;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ChapterViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_chapters_main, viewGroup, false), this);
    }

    public static void toggleExpanded(ChaptersAdapter chaptersAdapter, int position) {
        chaptersAdapter.expandedPosition = position;
        // The flipped value comes from getItem before the list is checked, so position must
        // already hold an item.
        boolean expanded = !((ChapterWiseVideosListItem) chaptersAdapter.getItem(position)).isExpanded;
        List<?> list = chaptersAdapter.items;
        if ((list != null ? list.get(position) : null) != null) {
            ((ChapterWiseVideosListItem) list.get(position)).isExpanded = expanded;
            // Redraws just this row, which rebinds it and rebuilds its nested lecture list.
            chaptersAdapter.notifyItemRangeChanged(position, 1);
            chaptersAdapter.expandedPosition = !expanded ? chaptersAdapter.expandedPosition : position;
        }
    }

    public class ChapterViewHolder extends BaseViewHolder {
        public ChaptersAdapter adapter;
        public ChapterItemBinding binding;

        public ChapterViewHolder(ChapterItemBinding chapterItemBinding, ChaptersAdapter adapter) {
            super(chapterItemBinding.getRoot());
            this.binding = chapterItemBinding;
            this.adapter = adapter;
            // The position is read at click time, so the row toggles where it sits now, not where
            // it was first bound.
            this.binding.getRoot().setOnClickListener(view -> toggleExpanded(ChaptersAdapter.this, ChapterViewHolder.this.getAdapterPosition()));
        }

        @Override
        public void bind(Object object, OnItemClickListener onItemClickListener) {
            ChapterWiseVideosListItem item = (ChapterWiseVideosListItem) object;
            if (item.videoList == null) {
                item.videoList = new ArrayList();
            }

            LectureAdapter lectureAdapter = new LectureAdapter(ChaptersAdapter.this.context, this.adapter.videos, this.adapter.downloadsEnabled, item, ChaptersAdapter.this.itemListener);
            this.binding.chapterList.setLayoutManager(new LinearLayoutManager(ChaptersAdapter.this.context, LinearLayoutManager.VERTICAL, false));
            this.binding.chapterList.setAdapter(lectureAdapter);
            lectureAdapter.setItems(item.videoList);
            binding.setChapterItem(item);
        }
    }
}
