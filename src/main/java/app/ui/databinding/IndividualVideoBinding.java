/*
 * Binds a layout with one mapped view and no variables. The constructor maps a single slot with no
 * id table and keeps it as cardView. It sets bit 0x1 so the first scheduled pass runs.
 * executeBindings only clears that bit, so hasPendingBindings is true from construction or
 * invalidateAll until that pass.
 */
package app.ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class IndividualVideoBinding extends IndividualVideoBaseBinding {
    public final CardView cardView;
    public long mDirtyFlags;

    public IndividualVideoBinding(final androidx.databinding.DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 1, null, null));
    }

    // Receives the views mapped once from the layout.
    private IndividualVideoBinding(final androidx.databinding.DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 0);
        // This field has no initializer. The -1 is replaced with 1 below, before the rebind is
        // requested.
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object)((String)null));
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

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
    public boolean onFieldChange(final int localFieldId, final Object object, final int mDirtyFlags) {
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
        // This returns false for every id, since the binding has no variables.
        return false;
    }
}
