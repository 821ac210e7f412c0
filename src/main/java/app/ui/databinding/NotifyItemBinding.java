/*
 * Binds a NotifyModel to a notification row. Setting the model or invalidating marks bits in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes and
 * clears those bits in one locked step, then writes the model's strings into two text views when
 * either bit is set. The constructor sets the initial bit so the first pass runs even with no
 * model.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.NotifyModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class NotifyItemBinding extends NotifyItemBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with ids but no binding expression get fixed slots in the array mapBindings returns,
    // and the constructor reads slots 3 and 4 as set here.
    sViewsWithIds.put(R.id.ivNotification, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
  }

  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public NotifyItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // The views are mapped once and handed to the base constructor.
  private NotifyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 3 image, 1 title, 4 message, 2 time, with 0 as the root.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[3], (CustomTextView) bindings[1], (CustomTextView) bindings[4], (CustomTextView) bindings[2]);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.titleText.setTag(null);
    this.timeText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    synchronized(this) {
        this.mDirtyFlags = 0x2L;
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
  public void setNotifyModel(NotifyModel NotifyModel) {
    this.notifyModel = NotifyModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    NotifyModel notifyModel = this.notifyModel;
    String notifyModelCourseName = null;
    String notifyModelTitle;
    // Mask 0x3 covers both the model bit and the initial bit. With a null model both texts come
    // out null, so a first pass without a model clears the views.
    if ((dirtyFlags & 0x3L) != 0 && notifyModel != null) {
        notifyModelTitle = notifyModel.title;
        notifyModelCourseName = notifyModel.courseName;
    } else {
        notifyModelTitle = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, notifyModelCourseName);
        TextViewBindingAdapter.setText(this.timeText, notifyModelTitle);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 20 is the id setNotifyModel announces, and any other id is refused with false.
    if (20 == variableId) {
      setNotifyModel((NotifyModel) variable);
      return true;
    }
    return false;
  }
}
