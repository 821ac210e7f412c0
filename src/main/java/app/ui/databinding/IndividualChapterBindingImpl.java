/*
 * Binds a layout with no variables. It maps four slots, passes slots 1 to 3 to the base (which
 * keeps none of them), and keeps slot 0 as cardView. pendingFlags holds one pending bit: the
 * constructor and invalidateAll set it, and executeBindings clears it and writes no view.
 * setVariable and onFieldChange both report nothing handled.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

public class IndividualChapterBindingImpl extends IndividualChapterBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids give slots 1 to 3, which must match the casts in the private constructor. Slot
        // 0 is the card view, which is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivChapter, 1);
        sViewsWithIds.put(R.id.tvChapter, 2);
        sViewsWithIds.put(R.id.tvPercent, 3);
    }

    // views
    public final CardView cardView;

    public IndividualChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IndividualChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        // The keyed dataBinding tag lets DataBindingUtil find this binding from the root view.
        // View stores it apart from the plain tag cleared above.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // A single bit marks the first pass; executeBindings() only clears it, since no value is bound.
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while that bit is set, which is until the first executeBindings() runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }
    //dirty flag
    public  long pendingFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so any variable set on this binding is reported as not
        // handled.
        return false;
    }
}
