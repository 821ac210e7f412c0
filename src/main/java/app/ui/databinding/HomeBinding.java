/*
 * Binds a layout of a RelativeLayout root, a pager, a linear layout and two images, with no bound
 * variables. The public constructor maps the root's views into a five-slot array through the id
 * table, and the private one passes slots 1 to 4 to the base and keeps slot 0. mDirtyFlags,
 * guarded by the object lock, marks a pending pass: the constructor and invalidateAll set it and
 * request a rebind, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fennolor.eclass.R;

public class HomeBinding extends HomeBaseBinding {
  /**
   * Slots 1 to 4 hold the pager, the layout and the two play images, matching the casts in the
   * private constructor. Slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.viewPager, 1);
    sViewsWithIds.put(R.id.llPhysics, 2);
    sViewsWithIds.put(R.id.ivPlay1, 3);
    sViewsWithIds.put(R.id.ivPlay2, 4);
  }

  public long mDirtyFlags;

  public final RelativeLayout rootLayout;

  public HomeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
    // The count of 5 covers slot 0 plus the four ids, so the cast of bindings[4] stays in range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, HomeBinding.sViewsWithIds));
  }

  // Receives the views mapped once from the layout.
  private HomeBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (LinearLayout) bindings[2], (ViewPager) bindings[1]);
    this.mDirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    // Stores this binding under the library's dataBinding tag on the root, where the library looks
    // it up from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    this.requestRebind();
  }

  /**
   * No variables are bound, so this only clears the pending flag.
   */
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from the constructor or invalidateAll until the next executeBindings.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Nothing is observed, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, because the layout declares no variables.
    return false;
  }
}
