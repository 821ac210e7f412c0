/*
 * Binding for a chapter layout with no variables: the constructor maps four views, hands three to
 * the base and keeps the LinearLayout root, then requests one rebind that only clears the dirty
 * flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;

public class NewChapterBinding extends NewChapterBaseBinding {

  /**
   * Views without binding tags are found by id: tvSubject in slot 1, tvDescription in slot 2,
   * rvChapter in slot 3. Slot 0 is the tagged root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvSubject, 1);
    sViewsWithIds.put(R.id.tvDescription, 2);
    sViewsWithIds.put(R.id.rvChapter, 3);
  }

  /**
   * Shares its name with the constructor's View parameter: inside the constructor, this.root is
   * this field and a bare root is the parameter.
   */
  public final LinearLayout root;

  public long mDirtyFlags = -1L;

  public NewChapterBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // The views are mapped once and handed to the base constructor.
  private NewChapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 2 and 1 match the base's order of RecyclerView, description and subject.
    super(bindingComponent, root, 0, (RecyclerView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        // There are no variables, so the single bit 0x1 only marks the first pass. executeBindings() clears it,
        // and after that hasPendingBindings() returns false.
        this.mDirtyFlags = 0x1L;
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no variables, so every id returns false.
    return false;
  }
}
