/*
 * Declares the abstract binding for a chapter row. It holds the bound ChapterWiseVideosListItem
 * and keeps five of the views passed to its constructor, while the ImageView, ProgressBar and one
 * text view argument are accepted but not stored. A subclass maps the layout's views, passes them
 * in, and implements setChapterItem to store the item and schedule a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;

public abstract class ChapterItemBinding extends ViewDataBinding {
    public ChapterWiseVideosListItem chapterItem;
    public final RecyclerView chapterList;
    public final CustomTextView countView;
    public final View dividerView;
    public final CustomTextView durationView;
    public final CustomTextView titleView;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order; ivRight,
     * progressChapter and textView are dropped here.
     */
    public ChapterItemBinding(final Object bindingComponent, final View root, final int localFieldCount, final View viewDivider, final ImageView ivRight, final ProgressBar progressChapter, final RecyclerView chapterList, final CustomTextView titleView, final CustomTextView durationView, final CustomTextView textView, final CustomTextView countView) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = viewDivider;
        this.chapterList = chapterList;
        this.titleView = titleView;
        this.durationView = durationView;
        this.countView = countView;
    }

    public abstract void setChapterItem(final ChapterWiseVideosListItem chapterItem);
}
