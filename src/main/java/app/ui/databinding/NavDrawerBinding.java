/*
 * Binds a navigation drawer layout whose root is the DrawerLayout and whose NavigationView is
 * mapped from the layout. The constructor passes both views to DrawerLayoutBinding, tags the root
 * and requests a first rebind with bit 0x1 set. With no variables, executeBindings only clears the
 * flag and setVariable rejects every id, so the state is just whether a rebind is pending.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.fennolor.eclass.R;
import com.google.android.material.navigation.NavigationView;

public class NavDrawerBinding extends DrawerLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // nav_view has no binding expression, so it gets slot 1, and the drawer root fills slot 0;
        // mapBindings is therefore called with size 2.
        sViewsWithIds.put(R.id.nav_view, 1);
    }

    public long mDirtyFlags;

    public NavDrawerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, NavDrawerBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private NavDrawerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 0 is the root view itself, so drawerLayout and root refer to the same DrawerLayout.
        super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (NavigationView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The root is the only view here that the binding tags, so clearing its tag takes place
        // before the dataBinding tag is set on it below.
        this.drawerLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No variables are bound, so this only clears the flag, and hasPendingBindings() returns false afterwards.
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // invalidateAll uses the same single bit as construction, so both leave
            // hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false, because this layout declares no variable for any id to match.
        return false;
    }
}
