/*
 * Binds a chapter row layout to one ChapterWiseVideosListItem. The public constructor maps the
 * layout's views once, the private one hands them to ChapterItemBinding, and the row is marked
 * fully dirty. setChapterItem or setVariable with id 2 stores the item, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the flags under the lock and writes the chapter
 * name, position, formatted video count and expanded visibility into the views. mDirtyFlags is the
 * state that both the setters and the rebind guard with synchronized(this).
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.ChapterWiseVideosListItem;
import com.fennolor.tutorials.api.model.VideoListItem;

import java.util.List;

public class ChapterListItemBinding extends ChapterItemBinding {
  /**
   * Gives views that have an id but no binding expression their slot in the mapped array: ivRight
   * goes to 6, progressChapter to 7 and tvPercent to 8. The size of 9 passed to mapBindings covers
   * slots 0 to 8.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivRight, 6);
    sViewsWithIds.put(R.id.progressChapter, 7);
    sViewsWithIds.put(R.id.tvPercent, 8);
  }

  /**
   * Bit 0x1 means chapterItem changed and bit 0x2 means invalidate all; executeBindings acts only
   * when one of these two bits is set.
   */
  public long mDirtyFlags;

  public final RelativeLayout rootLayout;

  public ChapterListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ChapterListItemBinding.sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private ChapterListItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[6], (ProgressBar) bindings[7], (RecyclerView) bindings[5], (CustomTextView) bindings[2], (CustomTextView) bindings[1], (CustomTextView) bindings[8], (CustomTextView) bindings[3]);
    this.mDirtyFlags = -1L;
    this.dividerView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.chapterList.setTag(null);
    this.titleView.setTag(null);
    this.durationView.setTag(null);
    this.countView.setTag(null);
    // Tags the root with this binding so that data binding lookups on the root view return this
    // object.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized (this) {
      // Starting with the invalidate-all bit makes the first rebind fill every view, even before
      // any item is set.
      this.mDirtyFlags = 2L;
    }
    this.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // The flags are read and cleared under one lock, so a setter that runs during binding sets a
      // fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    final ChapterWiseVideosListItem chapterItem = this.chapterItem;
    int listVisibility = 0;
    String name = null;
    final long changed = dirtyFlags & 0x3L;
    String position;
    String string;
    if (changed != 0L) {
      List<VideoListItem> videoList;
      Chapter chapter;
      boolean isExpanded;
      // A null item leaves position, list and chapter null and the row collapsed. For example,
      // after invalidateAll with no item, the title and position become empty, the count is
      // formatted with 0 and the divider and list are GONE.
      if (chapterItem != null) {
        videoList = chapterItem.videoList;
        chapter = chapterItem.chapter;
        isExpanded = chapterItem.isExpanded;
        position = chapterItem.position;
      } else {
        position = null;
        videoList = null;
        chapter = null;
        isExpanded = false;
      }
      if (changed != 0L) {
        // Only the local copy gets bit 8 for expanded or bit 4 for collapsed; the check before the
        // view updates masks with 0x3, so these bits do not change what is written.
        dirtyFlags |= isExpanded ? 8L : 4L;
      }
      int size = videoList != null ? videoList.size() : 0;
      if (chapter != null) {
        name = chapter.name;
      }
      // Collapsed hides the divider and list, and expanded shows them.
      listVisibility = isExpanded ? View.VISIBLE : View.GONE;
      // Formats the count with the item's video total. For example, an item with 3 videos passes 3
      // into the R.string.resources pattern, and a null list passes 0.
      string = String.format(this.countView.getResources().getString(R.string.resources), new Object[] { size });
    } else {
      position = null;
      string = null;
    }
    if ((dirtyFlags & 0x3L) != 0x0L) {
      this.dividerView.setVisibility(listVisibility);
      this.chapterList.setVisibility(listVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, name);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, position);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, string);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void setChapterItem(ChapterWiseVideosListItem chapterItem) {
    this.chapterItem = chapterItem;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    }
    // Id 2 is the same id that setVariable accepts, so observers of property 2 hear about the new
    // item.
    this.notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id is rejected with false, so the caller can tell that the variable does not
    // belong to this layout.
    if (2 == variableId) {
      setChapterItem((ChapterWiseVideosListItem) variable);
      return true;
    }
    return false;
  }
}
