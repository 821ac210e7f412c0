/*
 * Binds the toolbar layout, which has no variables. The constructor maps seven slots: the six ids
 * in sViewsWithIds go to slots 1 to 6, and the ConstraintLayout goes to slot 0. It hands them all
 * to the base. mDirtyFlags carries one pending bit, which the constructor and invalidateAll set.
 * executeBindings writes no view and only clears that bit. Only invalidateAll sets the bit again
 * in this class, so hasPendingBindings stays false between passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.tutorial.ViewIds;

public class CustomToolbarBindingImpl extends CustomToolbarBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tvTitle, 1);
    sViewsWithIds.put(ViewIds.br_start, 2);
    sViewsWithIds.put(ViewIds.ivBack, 3);
    sViewsWithIds.put(ViewIds.br_end, 4);
    sViewsWithIds.put(ViewIds.tvOption, 5);
    sViewsWithIds.put(ViewIds.gl_end, 6);
  }

  public CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order here is 4 brEnd, 2 brStart, 0 root, 6 glEnd, 3 ivBack, 5 tvOption and 1
    // tvTitle. It must match the slot numbers in sViewsWithIds, or the casts pick the wrong views.
    super(bindingComponent, root, 0, (Guideline) bindings[4], (Guideline) bindings[2], (ConstraintLayout) bindings[0], (Guideline) bindings[6], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[1]);
    // this.root is the base field taken from slot 0, while root on the next line is the
    // constructor parameter. View keeps the plain tag cleared here apart from the keyed
    // dataBinding tag set next.
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // Replaces the all-ones initial value with a single pending bit. executeBindings() clears it again.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  // dirtyFlag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This returns false for every id, so any variable set on this binding is reported as not
    // handled.
    return false;
  }
}
