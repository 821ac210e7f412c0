/*
 * Binds a payment prompt layout. A six-slot mapBindings pass finds the root RelativeLayout and
 * five views by id, and the private constructor hands the three buttons and two text views to the
 * base class. No variable or field observer is bound here, so the flags only ever hold the bit set
 * by the constructor or invalidateAll, and executeBindings clears it.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

public class PaymentPromptBinding extends PaymentBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array. The constructor casts slots 4, 5 and 3
        // to the home, pay now and skip buttons, and slots 2 and 1 to the subject and title views.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubject, 2);
        sViewsWithIds.put(R.id.btnSkip, 3);
        sViewsWithIds.put(R.id.btnHome, 4);
        sViewsWithIds.put(R.id.btnPayNow, 5);
    }

    // views
    public final RelativeLayout relativeLayout;

    // variables
    public long mDirtyFlags = -1L;


    public PaymentPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor
    private PaymentPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (Button) bindings[4], (Button) bindings[5],
                (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.relativeLayout = (RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        // Registers this binding on the root under the dataBinding id so the library can find it
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the initial bit exists. No setter here adds more, so executeBindings() just clears it.
            mDirtyFlags = 0x2L;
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
