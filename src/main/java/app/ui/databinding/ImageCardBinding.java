/*
 * Binds a card layout that has no data variables. The constructor takes the card and image views
 * from the inflated root, tags the root with this binding and sets one initial dirty bit. Because
 * nothing sets further bits, hasPendingBindings turns false after the first pass and true again
 * only after invalidateAll.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

/**
 * Card layout with no bound variables, so executeBindings() only clears the dirty bits.
 */
public class ImageCardBinding extends ImageCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivImage is the only view found by id and fills slot 1, while slot 0 holds the root card.
        sViewsWithIds.put(R.id.ivImage, 1);
    }

    // variables
    public long mDirtyFlags = -1L;


    public ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 2 is the highest slot used, 1, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private ImageCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (CardView) bindings[0], (ImageView) bindings[1]);
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Initial bit, so hasPendingBindings() reports pending work until the first executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback applies.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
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
        // No variable id is accepted, so every call reports false.
        return false;
    }
}
