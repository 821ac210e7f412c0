/*
 * Binds one lecture row: it maps seven views, keeps four variables set through the setters or
 * setVariable, and turns them into a title text and five visibilities. Each setter stores its
 * value, ORs its dirty bit under the lock, notifies the id that setVariable also accepts, and asks
 * for a rebind. executeBindings takes and clears the bits in one locked step and writes only the
 * views whose mask is hit. The root shows only when watched, the lock icon only when playing and
 * the check icon only when locked. The thumbnail and play icon follow the rule traced in
 * executeBindings.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LectureItemBinding extends LectureItemBaseBinding {

  /**
   * This is slot 0, the outer layout. The base's root field is a different view, taken from slot
   * 2.
   */
  public final ConstraintLayout contentLayout;

  /**
   * The -1 initializer runs once the superclass constructor returns. It is overwritten with 0x10
   * in the constructor body.
   */
  public long mDirtyFlags = -1L;

  public LectureItemBinding(DataBindingComponent bindingComponent, View root) {
    // This maps seven slots with no id table. The slot numbers must match the casts in the private
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  // The views are mapped once and handed to the base constructor.
  private LectureItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots map as 2 root, 6 thumbnail, 3 playIcon, 5 lockIcon, 4 checkIcon and 1 titleText.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (ImageView) bindings[6], (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[4], (CustomTextView) bindings[1]);
    this.contentLayout = (ConstraintLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.root.setTag(null);
    this.thumbnail.setTag(null);
    this.playIcon.setTag(null);
    this.lockIcon.setTag(null);
    this.checkIcon.setTag(null);
    this.titleText.setTag(null);
    // The keyed dataBinding tag is stored apart from the plain tags cleared above. It lets
    // DataBindingUtil find this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // 0x10 is the initial bit. Every mask tested in executeBindings() contains it (0x11, 0x12, 0x14, 0x18,
        // 0x1c), so the first pass writes every view.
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

  /**
   * Each of the four setters only adds its own bit, so several calls before the scheduled pass are
   * handled by one executeBindings.
   */
  @Override
  public void setWatched(Boolean IsWatched) {
    this.isWatched = IsWatched;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setPlaying(Boolean IsPlaying) {
    this.isPlaying = IsPlaying;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLocked(Boolean IsLocked) {
    this.isLocked = IsLocked;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setVideoItem(VideoListItem VideoItem) {
    this.videoItem = VideoItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  // Dirty bits: 0x1 videoItem, 0x2 isWatched, 0x4 isPlaying, 0x8 isLocked.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and zeroing the bits under one lock means a setter that runs during the pass
        // sets a new bit and asks for its own rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String videoItemTitle = null;
    // The four fields are read after the lock is released, so the pass works on the values current
    // at this point.
    VideoListItem videoItem = this.videoItem;
    Boolean isWatched = this.isWatched;
    Boolean isPlaying = this.isPlaying;
    Boolean isLocked = this.isLocked;
    // A null item leaves the title null, and that null is still written to titleText under the
    // same 0x11 mask.
    if ((dirtyFlags & 0x11L) != 0 && videoItem != null) {
        videoItemTitle = videoItem.title;
    }
    int rootVisibility;
    if ((dirtyFlags & 0x12L) != 0) {
        // A null isWatched unboxes to false, so the root is hidden unless isWatched is true.
        boolean watched = ViewDataBinding.safeUnbox(isWatched);
        if (watched) {
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }
        rootVisibility = watched ? View.VISIBLE : View.GONE;
    } else {
        rootVisibility = 0;
    }
    boolean playing;
    int lockIconVisibility;
    // The lock icon follows isPlaying: it is VISIBLE when isPlaying is true and GONE when it is
    // false or null.
    if ((dirtyFlags & 0x14L) != 0) {
        playing = ViewDataBinding.safeUnbox(isPlaying);
        if (playing) {
            dirtyFlags |= 0x4000L;
        } else {
            dirtyFlags |= 0x2000L;
        }
        lockIconVisibility = playing ? View.VISIBLE : View.GONE;
    } else {
        lockIconVisibility = 0;
        playing = false;
    }
    boolean locked;
    int checkIconVisibility;
    boolean notLocked;
    // This block runs on the initial bit, an isPlaying change or an isLocked change, because the
    // thumbnail and play icon depend on both values.
    if ((dirtyFlags & 0x1cL) != 0) {
        locked = ViewDataBinding.safeUnbox(isLocked);
        if ((dirtyFlags & 0x18L) != 0) {
            if (locked) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        if (locked) {
            dirtyFlags |= 0x1000L;
        } else {
            dirtyFlags |= 0x800L;
        }
        // When this value is written (mask 0x18), the check icon is VISIBLE if locked and GONE if
        // not. With only isPlaying dirty, checkIcon is not written, so the value here goes unused.
        checkIconVisibility = (dirtyFlags & 0x18L) != 0 && !locked ? View.GONE : View.VISIBLE;
        notLocked = !locked;
        // 0x400 here and 0x800 above are set only when the item is not locked, and those are the
        // bits the 0xc00 test below checks. A locked item sets neither.
        if (notLocked) {
            dirtyFlags |= 0x400L;
        } else {
            dirtyFlags |= 0x200L;
        }
    } else {
        locked = false;
        checkIconVisibility = 0;
        notLocked = false;
    }
    boolean idle;
    // This block therefore runs only for an unlocked item. It reads isPlaying again because a pass
    // with only isLocked dirty left playing false.
    if ((dirtyFlags & 0xc00L) != 0) {
        playing = ViewDataBinding.safeUnbox(isPlaying);
        if ((dirtyFlags & 0x14L) != 0) {
            if (playing) {
                dirtyFlags |= 0x4000L;
            } else {
                dirtyFlags |= 0x2000L;
            }
        }
        if ((dirtyFlags & 0x400L) != 0) {
            idle = !playing;
        } else {
            idle = false;
        }
    } else {
        idle = false;
    }
    int thumbnailVisibility;
    int playIconVisibility;
    if ((dirtyFlags & 0x1cL) != 0) {
        // Being locked forces the play icon hidden and the thumbnail shown. Example with isLocked
        // false and isPlaying null: playing unboxes to false and idle is true, so playIcon is
        // VISIBLE and thumbnail is GONE. With isPlaying true the result is the reverse.
        if (!notLocked) {
            idle = false;
        }
        if (locked) {
            playing = true;
        }
        if (idle) {
            dirtyFlags |= 0x40000L;
        } else {
            dirtyFlags |= 0x20000L;
        }
        playIconVisibility = idle ? View.VISIBLE : View.GONE;
        boolean active = ViewDataBinding.safeUnbox(playing);
        if (active) {
            dirtyFlags |= 0x10000L;
        } else {
            dirtyFlags |= 0x8000L;
        }
        thumbnailVisibility = active ? View.VISIBLE : View.GONE;
    } else {
        thumbnailVisibility = 0;
        playIconVisibility = 0;
    }
    // Each view is written only when one of its inputs or the initial bit is dirty, so an
    // unchanged view keeps its last visibility.
    if ((dirtyFlags & 0x12L) != 0) {
        this.root.setVisibility(rootVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.thumbnail.setVisibility(thumbnailVisibility);
        this.playIcon.setVisibility(playIconVisibility);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        this.lockIcon.setVisibility(lockIconVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.checkIcon.setVisibility(checkIconVisibility);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing all bits with 0x10 loses nothing, because every mask tested in executeBindings
      // contains it.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // These ids match the ones each setter notifies. A value of the wrong type throws
    // ClassCastException from the cast, while null is passed on and later reads as false or as no
    // title.
    if (21 == variableId) {
      setWatched((Boolean) variable);
      return true;
    }
    if (12 == variableId) {
      setPlaying((Boolean) variable);
      return true;
    }
    if (5 == variableId) {
      setLocked((Boolean) variable);
      return true;
    }
    if (16 == variableId) {
      setVideoItem((VideoListItem) variable);
      return true;
    }
    return false;
  }
}
