/*
 * Binds a Chapter and a VideoListItem onto a video player layout of ten views. The public
 * constructor finds the views with mapBindings, passes them to the base class and sets the first
 * dirty bit. Each setter stores its value, sets its bit and asks for a rebind. executeBindings()
 * then takes and clears the bits under the lock, reads the values those bits cover, and writes
 * only the matching views. hasPendingBindings() reports whether any bit is waiting.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lib_vimeo.view.VimeoPlayerView;
import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a Chapter and a VideoListItem onto the video player layout. Each setter marks its own
 * dirty bit, and executeBindings() refreshes only the views tied to the bits it finds set.
 */
public class VideoPlayerLandBinding extends VideoPlayerBaseBinding {

    /**
     * Maps view ids to slots in the bindings array: relativePlayer 6, vimeoPlayer 7, tabLayout 8,
     * viewPager 9. Slots 0–5 are the other views the constructor casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relativePlayer, 6);
        sViewsWithIds.put(R.id.vimeoPlayer, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    // views
    public final FrameLayout mboundView0;
    public final ProgressBar progressBar;

    // variables
    public long mDirtyFlags = -1L;


    public VideoPlayerLandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots, indices 0–9, match the highest index the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private VideoPlayerLandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 0 is the count of observed local fields, so onFieldChange() is never given a field
        // to handle.
        super(bindingComponent, root, 0,
                null, (ImageView) bindings[1],
                (RelativeLayout) bindings[6], (TabLayout) bindings[8], (CustomTextView) bindings[3],
                (CustomTextView) bindings[4], (CustomTextView) bindings[2], (ViewPager2) bindings[9],
                (VimeoPlayerView) bindings[7]);
        // Each bound view's tag is cleared to null once the view has been placed in its slot.
        this.thumbnail.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        // Stores this binding on the root view under the data binding id, where the library looks
        // it up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the -1 field default with bit 0x10. Every mask in executeBindings() includes this bit, so
            // the first pass refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings() for the 0x10 bit set just above.
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings() resets the flags to 0.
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
    public void setChapter(Chapter chapter) {

        this.chapter = chapter;
        synchronized (this) {
            // Bit 0x4 covers the chapter name. Mask 0x14 in executeBindings() is this bit or'd with the initial
            // 0x10.
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable() sends to setChapter().
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setVideoItem(VideoListItem videoItem) {

        this.videoItem = videoItem;
        synchronized (this) {
            // Bit 0x8 covers the title and duration, which both test mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        // Property id 24 is the same id setVariable() sends to setVideoItem().
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags under the lock means a setter running during this pass
            // sets its bit for the next pass, and that bit is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String chapterName = null;
        String videoItemTitle = null;
        String videoItemDuration = null;
        // These defaults reach a view only when their mask matches. Otherwise that view is not
        // written at all.
        float thumbnailAlpha = 0.0f;
        int progressBarVisibility = 0;
        // After setChapter() alone, the flags are 0x4. 0x4 & 0x14 is non-zero, so the chapter is
        // read, while 0x4 & 0x18 is 0, so the video fields are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            // read chapter
            chapterName = (chapter != null) ? chapter.name : null;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // read videoItem

            if (videoItem != null) {
                // read videoItem.title
                videoItemTitle = videoItem.title;
                // read videoItem.duration
                videoItemDuration = videoItem.duration;
            }
        }
        // No setter here sets bit 0x1, so this block runs only when 0x10 is set, that is on the
        // first pass or after invalidateAll().
        if ((dirtyFlags & 0x11L) != 0) {
            boolean unboxedFlag = ViewDataBinding.safeUnbox((Boolean) null);
            if((dirtyFlags & 0x11L) != 0) {
                if(unboxedFlag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // safeUnbox of a null Boolean gives false, so the progress bar becomes GONE.
            progressBarVisibility = ((unboxedFlag) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            boolean unboxedFlag = ViewDataBinding.safeUnbox((Boolean) null);
            if((dirtyFlags & 0x12L) != 0) {
                if(unboxedFlag) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // With the unboxed false, the alpha is 1.0f. A true value would dim the thumbnail to
            // 0.3f.
            thumbnailAlpha = ((unboxedFlag) ? (0.3f) : (1.0f));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // View.setAlpha is only available from API 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.thumbnail.setAlpha(thumbnailAlpha);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null videoItem leaves both strings null, which empties the title and duration
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoItemDuration);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, chapterName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 0x10. Every mask includes 0x10, so the next pass
            // rewrites all bound views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The call returns true only for ids 1 and 24, and false tells the caller this layout has
        // no such variable. A value of the wrong type throws ClassCastException at the cast.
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
