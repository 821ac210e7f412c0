/*
 * Binds a dialog layout with no variables. It maps four slots: the tv_desc, btn_ignore and
 * btn_update ids land in slots 1 to 3 and go to the base as message, negative and positive, and
 * slot 0 is kept as cardView. One pending bit, set by the constructor and invalidateAll, is
 * cleared by executeBindings, which writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.google.android.material.button.MaterialButton;

import app.tutorial.ViewIds;

public class UpdateDialogBindingImpl extends UpdateDialogBinding {
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.tv_desc, 1);
    sViewsWithIds.put(ViewIds.btn_ignore, 2);
    sViewsWithIds.put(ViewIds.btn_update, 3);
  }
  public final CardView cardView;

  public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (btn_ignore) becomes the negative button and slot 3 (btn_update) the positive one.
    // Swapping those ids in the table swaps the buttons.
    super(bindingComponent, root, 0, (MaterialButton) bindings[2], (MaterialButton) bindings[3], (CustomTextView) bindings[1]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    // The keyed dataBinding tag lets DataBindingUtil find this binding from the root view. View
    // stores it apart from the plain tag cleared above.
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
    // This returns false for every id, since the binding has no variables to accept.
    return false;
  }
}
