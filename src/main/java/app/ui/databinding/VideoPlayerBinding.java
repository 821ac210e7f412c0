/*
 * Binds a Chapter and a VideoListItem to the video player screen. Each setter stores its value,
 * sets its own dirty bit under the lock and requests a rebind. executeBindings takes and clears
 * the bits, then updates just the views whose mask overlaps them. Chapter feeds the subtitle and
 * the video item feeds title and duration, while progress bar visibility and thumbnail alpha are
 * written on the first pass and after invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lib_vimeo.view.VimeoPlayerView;
import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VideoPlayerBinding extends VideoPlayerBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 6 to 9 are the player container, Vimeo view, tab bar and pager, placed by mapBindings
    // so the constructor can index them.
    sViewsWithIds.put(R.id.relativePlayer, 6);
    sViewsWithIds.put(R.id.vimeoPlayer, 7);
    sViewsWithIds.put(R.id.tabLayout, 8);
    sViewsWithIds.put(R.id.viewPager, 9);
  }

  public final ProgressBar progressBar;

  public long mDirtyFlags = -1L;

  public VideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
    // 10 is the slot count, covering indexes 0 to 9 used below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  // The views are mapped once and handed to the base constructor.
  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[0], (ImageView) bindings[1], (RelativeLayout) bindings[6], (TabLayout) bindings[8], (CustomTextView) bindings[3], (CustomTextView) bindings[4], (CustomTextView) bindings[2], (ViewPager2) bindings[9], (VimeoPlayerView) bindings[7]);
    this.root.setTag(null);
    this.thumbnail.setTag(null);
    // The progress bar is held only by this subclass and comes from slot 5.
    this.progressBar = (ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.durationText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // 0x10 is the initial bit. It is part of every mask in executeBindings() (0x11, 0x12, 0x14, 0x18), so
        // the first pass writes every bound view.
        this.mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setChapter(Chapter Chapter) {
    this.chapter = Chapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setVideoItem(VideoListItem VideoItem) {
    this.videoItem = VideoItem;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  // Dirty bits: 0x4 chapter, 0x8 videoItem.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    float thumbnailAlpha = 0f;
    Chapter chapter = this.chapter;
    VideoListItem videoItem = this.videoItem;
    // The progress bar stays visible unless the check below picks GONE.
    int progressBarVisibility = View.VISIBLE;
    String videoItemDuration = null;
    if ((dirtyFlags & 0x11L) != 0) {
        // safeUnbox turns a null Boolean into false, so showProgress is false here and the
        // progress bar is set to GONE.
        boolean showProgress = ViewDataBinding.safeUnbox((Boolean) null);
        if (showProgress) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
        if (!showProgress) {
            progressBarVisibility = View.GONE;
        }
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // The same unboxing of null gives false, so alpha resolves to 1.0 rather than the dimmed
        // 0.3.
        boolean dimmed = ViewDataBinding.safeUnbox((Boolean) null);
        if (dimmed) {
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }
        thumbnailAlpha = dimmed ? 0.3f : 1.0f;
    }
    // Example: after setChapter alone the flags are 0x4, so chapterFlags is 0x4 and videoItemFlags
    // is 0. Only the subtitle is rewritten, and the title and duration keep their text.
    long chapterFlags = dirtyFlags & 0x14L;
    String chapterName = chapterFlags != 0 && chapter != null ? chapter.name : null;
    long videoItemFlags = dirtyFlags & 0x18L;
    String videoItemTitle;
    // Duration is read inside the same check, so a null item leaves both title and duration null
    // and clears both views.
    if (videoItemFlags != 0 && videoItem != null) {
        videoItemTitle = videoItem.title;
        videoItemDuration = videoItem.duration;
    } else {
        videoItemTitle = null;
    }
    // getBuildSdkInt() gives the device SDK level here.
    if (((dirtyFlags & 0x12L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 11)) {
        this.thumbnail.setAlpha(thumbnailAlpha);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    if (videoItemFlags != 0) {
        TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
        TextViewBindingAdapter.setText(this.durationText, videoItemDuration);
    }
    if (chapterFlags != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, chapterName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Resetting to the initial bit instead of or-ing still covers every mask, so the next pass
      // rewrites all views from the current fields.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 1 and 24 match the ids the two setters pass to notifyPropertyChanged. A variable of the
    // wrong type throws ClassCastException here.
    if (1 == variableId) {
      setChapter((Chapter) variable);
      return true;
    }
    if (24 == variableId) {
      setVideoItem((VideoListItem) variable);
      return true;
    }
    return false;
  }
}
