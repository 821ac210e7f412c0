/*
 * Binds the offline playback layout, which has no variables. mapBindings fills a two-slot array:
 * the root ConstraintLayout in slot 0 and frameVideo in slot 1, which goes to the base. The dirty
 * flag only records whether a pass is pending, and that pass does nothing but clear the flag.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

public class DownloadPlayBackBinding extends DownloadPlayBackBaseBinding {
    /**
     * frameVideo goes to slot 1 for the base, and the root ConstraintLayout takes slot 0 of the
     * two-entry array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameVideo, 1);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;

    public DownloadPlayBackBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Two slots: the root plus the single id mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, DownloadPlayBackBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private DownloadPlayBackBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            // Bit 1 marks one pending pass. hasPendingBindings reports true until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * There are no variables, so the pass just clears the flag set in the constructor.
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
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the same single bit the constructor sets.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused, because the layout declares no variables.
        return false;
    }
}
