/*
 * Binds a chapter video row that declares no variables. The constructor maps the views, passes
 * them to ChapterVideoBaseBinding and sets the invalidate-all bit. executeBindings clears the
 * flags under the lock and, when bit 0x1 or 0x2 was set, sets the title and subtitle text to null.
 * setVariable accepts no id, so invalidateAll and construction are the only things here that mark
 * work as pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;

public class ChapterVideoBinding extends ChapterVideoBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivPlay goes to slot 3 and container to slot 4; the title and subtitle text views, which
        // carry binding expressions, fill slots 1 and 2 and the root fills slot 0.
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public ChapterVideoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ChapterVideoBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ChapterVideoBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must follow the parameter order of ChapterVideoBaseBinding, which receives the
        // container, the play icon, then the two text views.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ImageView) bindings[3], (CustomTextView) bindings[1], (CustomTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The constructor and invalidateAll both set bit 0x2, so after either one the next rebind
        // writes null text into both views.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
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
        // Always returns false, because this layout has no variable for any id to match.
        return false;
    }
}
