/*
 * Binds a list screen from one Boolean value. setLoading, or setVariable with id 10, stores it and
 * marks bit 0x1, and executeBindings turns it into the visibilities of the title view and the item
 * list. The constructor maps five slots. It keeps slots 0 and 2 here and hands slots 4, 3 and 1 to
 * the base, which drops the header view from slot 4. It then sets the initial bit 0x2 and
 * schedules the first pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;

public class DownloadListBinding extends DownloadListBaseBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivBack goes to slot 3 and divider to slot 4. Slots 0 to 2 are not in this table, and the
        // casts in the private constructor depend on these numbers.
        DownloadListBinding.sViewsWithIds.put(R.id.ivBack, 3);
        DownloadListBinding.sViewsWithIds.put(R.id.divider, 4);
    }

    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final CustomTextView titleView;

    public DownloadListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, DownloadListBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private DownloadListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[4], (ImageView) bindings[3], (RecyclerView) bindings[1]);
        // This field has no initializer. The -1 set here is replaced with the initial bit 0x2 a
        // few lines below.
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The plain tags cleared here are stored apart from the keyed dataBinding tag set on root
        // below.
        this.rootLayout.setTag((Object)null);
        this.titleView = (CustomTextView) bindings[2];
        this.titleView.setTag((Object)null);
        this.itemsList.setTag((Object)null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object)this);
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
        final Boolean loading = this.mLoading;
        int titleVisibility = 0;
        int listVisibility = 0;
        // Mask 0x3 covers both the bit from setLoading and the initial bit. The first pass
        // therefore writes both views even if setLoading was never called.
        final long loadingDirtyFlags = dirtyFlags & 0x3L;
        if (loadingDirtyFlags != 0L) {
            // A null value unboxes to false, so it behaves as not loading.
            final boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= (isLoading ? 8L : 4L);
                dirtyFlags |= (isLoading ? 32L : 16L);
            }
            // Example: with loading true, titleVisibility is 8 (View.GONE) and listVisibility is 0
            // (View.VISIBLE). With false or null it is the reverse: the title is shown and the
            // list is hidden.
            titleVisibility = (isLoading ? 8 : 0);
            listVisibility = (isLoading ? 0 : 8);
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.titleView.setVisibility(titleVisibility);
            this.itemsList.setVisibility(listVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction, setLoading or invalidateAll until executeBindings
            // zeroes the bits.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setLoading(final Boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing the bits with 0x2 loses nothing, because the single mask tested in
            // executeBindings contains it.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (10 == variableId) {
            // Id 10 matches the id setLoading notifies. A non-Boolean value throws
            // ClassCastException, while null is accepted and unboxes to false.
            setLoading((Boolean) variable);
            return true;
        }
        return false;
    }
}
