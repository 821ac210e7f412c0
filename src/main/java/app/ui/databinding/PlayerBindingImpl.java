/*
 * Creates the player screen binding from a FrameLayout root and the player view found by ID, then
 * schedules one binding pass that has nothing to write.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.player.TutorialsPlayerView;

/**
 * Binding with no variables. Bit 0x2 is the only one set, and executeBindings() just clears it.
 */
public class PlayerBindingImpl extends PlayerBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The tutorialsPlayerView ID takes slot 1; slot 0 is the root FrameLayout, hence 2 slots
        // in mapBindings().
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorialsPlayerView, 1);
    }

    // views
    public final FrameLayout rootLayout;

    public PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TutorialsPlayerView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding tag so later lookups from
        // that view return it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only while bit 0x2 waits for the pass.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to bind. Clearing the bits makes hasPendingBindings() return false until something sets them
     * again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the single bit and requests a pass, which clears it again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, because the binding has no setters to route to.
        return false;
    }
}
