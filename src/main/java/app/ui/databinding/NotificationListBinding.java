/*
 * Shows a notification list's root, progress bar and RecyclerView according to two nullable flags.
 * Setters store a flag, set its dirty bit under the lock, notify its property id and request a
 * rebind. executeBindings swaps the bits out, unboxes null as false and writes only the views
 * whose inputs changed. Bit 0x4, set by the constructor and invalidateAll, matches every mask, so
 * the first pass writes all three views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;

public class NotificationListBinding extends NotificationListBaseBinding {

  /**
   * relativeHeader and tvCourseLbl have no binding tags and are found by id into slots 4 and 5;
   * slots 0 to 3 come from tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relativeHeader, 4);
    sViewsWithIds.put(R.id.tvCourseLbl, 5);
  }

  public final ConstraintLayout container;

  public final ProgressBar progressBar;

  public long mDirtyFlags = -1L;

  public NotificationListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // The views are mapped once and handed to the base constructor.
  private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base stores slot 2 as root and slot 1 as recyclerView, which is why their tags can be
    // cleared here after super.
    super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[4], (RecyclerView) bindings[1], (CustomTextView) bindings[5]);
    this.root.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.progressBar = (ProgressBar) bindings[3];
    this.progressBar.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x4L;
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
  public void setIsLoading(Boolean IsLoading) {
    this.isLoading = IsLoading;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setIsEmpty(Boolean IsEmpty) {
    this.isEmpty = IsEmpty;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  // Dirty bits: 0x1 isLoading, 0x2 isEmpty.
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean isLoading = this.isLoading;
    Boolean isEmpty = this.isEmpty;
    int rootVisibility = View.GONE;
    boolean notLoading;
    int progressBarVisibility;
    // Mask 0x7 means any input changed. The progress bar is GONE when isLoading is false or null
    // and VISIBLE when it is true; it is written only under 0x5, which is isLoading or
    // invalidate-all.
    if ((dirtyFlags & 0x7L) != 0) {
        boolean loading = ViewDataBinding.safeUnbox(isLoading);
        if ((dirtyFlags & 0x5L) != 0) {
            if (loading) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        notLoading = !loading;
        if (notLoading) {
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }
        progressBarVisibility = (dirtyFlags & 0x5L) != 0 && !loading ? View.GONE : View.VISIBLE;
    } else {
        progressBarVisibility = 0;
        notLoading = false;
    }
    int recyclerViewVisibility;
    // Under 0x6, which is isEmpty or invalidate-all, the RecyclerView is VISIBLE only when isEmpty
    // is true, and GONE when it is false or null.
    if ((dirtyFlags & 0x6L) != 0) {
        boolean empty = ViewDataBinding.safeUnbox(isEmpty);
        if (empty) {
            dirtyFlags |= 0x40L;
        } else {
            dirtyFlags |= 0x20L;
        }
        recyclerViewVisibility = !empty ? View.GONE : View.VISIBLE;
    } else {
        recyclerViewVisibility = 0;
    }
    boolean notEmpty;
    // Bit 0x100 was added above only when not loading, so notEmpty is computed only in that case
    // and stays false otherwise.
    if ((dirtyFlags & 0x100L) != 0) {
        boolean empty = ViewDataBinding.safeUnbox(isEmpty);
        if ((dirtyFlags & 0x6L) != 0) {
            if (empty) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        }
        notEmpty = !empty;
    } else {
        notEmpty = false;
    }
    // The root is VISIBLE only when neither flag is true. Example: on the first pass with both
    // flags null, loading and empty are both false, so the root is VISIBLE, the progress bar GONE
    // and the RecyclerView GONE.
    if ((dirtyFlags & 0x7L) != 0) {
        if (!notLoading) {
            notEmpty = false;
        }
        if (notEmpty) {
            dirtyFlags |= 0x400L;
        } else {
            dirtyFlags |= 0x200L;
        }
        if (notEmpty) {
            rootVisibility = View.VISIBLE;
        }
    } else {
        rootVisibility = 0;
    }
    // The root depends on both flags, so it is written on any bit in 0x7.
    if ((dirtyFlags & 0x7L) != 0) {
        this.root.setVisibility(rootVisibility);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.progressBar.setVisibility(progressBarVisibility);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        this.recyclerView.setVisibility(recyclerViewVisibility);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 18 routes to setIsLoading and id 9 to setIsEmpty, matching their notifyPropertyChanged
    // ids; other ids return false.
    if (18 == variableId) {
      setIsLoading((Boolean) variable);
      return true;
    }
    if (9 == variableId) {
      setIsEmpty((Boolean) variable);
      return true;
    }
    return false;
  }
}
