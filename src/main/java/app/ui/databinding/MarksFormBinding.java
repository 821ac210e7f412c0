/*
 * Binds a marks form layout in which two header rows each switch a section between shown and
 * hidden, with a plus or minus end icon. The constructor maps the layout's views by index, hands
 * them to the base binding, tags the root with itself and requests a rebind with the first-pass
 * bit set. executeBindings takes and clears the dirty flags under the lock. It derives the
 * visibility and icon values and writes them only when bit 0x1 or 0x4 is set. setVariable and
 * onFieldChange accept nothing, so invalidateAll is the shown way to schedule another pass.
 */
package app.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Bits in mDirtyFlags: 0x1 and 0x4, with 0x4 set only by the constructor for the first pass. Bits
 * from 0x08 up only record branch outcomes.
 */
public class MarksFormBinding extends MarksFormBaseBinding {

    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array; the
     * constructor casts slots 5 to 8 to the two auto-complete fields, the text input layout and
     * the edit text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.etCategory, 5);
        sViewsWithIds.put(R.id.etClass, 6);
        sViewsWithIds.put(R.id.ilMarks, 7);
        sViewsWithIds.put(R.id.etMarks, 8);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor overwrites it with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;

    public MarksFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Nine is the size of the bindings array, matching the slots 0 to 8 cast in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    /**
     * Constructor
     * @param bindingComponent Binding Component
     * @param root ROOT view
     * @param bindings views of the layout, by index
     */
    private MarksFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
                ,(TextView) bindings[1]
                ,(AutoCompleteTextView) bindings[5]
                ,(AutoCompleteTextView) bindings[6]
                ,(TextInputEditText) bindings[8]
                ,(TextView) bindings[3]
                ,(TextInputLayout) bindings[7]
                ,(LinearLayout) bindings[2]
                ,(LinearLayout) bindings[4]

        );

        titleView.setTag(null);
        descriptionView.setTag(null);
        containerLayout.setTag(null);
        buttonLayout.setTag(null);
        this.root = ((RelativeLayout)bindings[0]);
        this.root.setTag(null);

        // Storing this binding under the dataBinding tag lets the root view be mapped back to it.
        root.setTag(R.id.dataBinding, this);

        // invalidate all fields
        synchronized(this) {
            // Only the first-pass bit remains; requestRebind schedules executeBindings, which sees
            // 0x4 and writes every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set during this pass schedule a
        // new pass instead of being cleared by it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean detail = false;

        Drawable titleIcon = null;
        boolean titleExpanded = false;
        boolean descriptionExpanded = false;
        int containerLayoutVisibility = 0;

        int buttonLayoutVisibility = 0;

        Drawable descriptionIcon = null;
        // 0x5 covers both the 0x1 bit and the first-pass bit 0x4, so either one recomputes all
        // four values.
        if((dirtyFlags & 0x5L) != 0) {

            if((dirtyFlags & 0x5L) != 0) {

                titleExpanded = ViewDataBinding.safeUnbox(detail) ;
                descriptionExpanded = ViewDataBinding.safeUnbox(detail);
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The added bits only record which side was taken and are not read later; with
                // titleExpanded false the flags gain 0x20 and 0x200.
                if(titleExpanded) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(descriptionExpanded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x08L;
                    dirtyFlags |= 0x80L;
                }
            }

            // With detail false, containerLayout becomes GONE and titleView gets the add icon;
            // true would give VISIBLE and the remove icon.
            containerLayoutVisibility = titleExpanded ? View.VISIBLE : View.GONE;
            titleIcon = titleExpanded ? AppCompatResources.getDrawable(titleView.getContext(), R.drawable.ic_baseline_remove_24) : AppCompatResources.getDrawable(titleView.getContext(), R.drawable.ic_baseline_add_24);


            buttonLayoutVisibility = descriptionExpanded ? View.VISIBLE : View.GONE;

            descriptionIcon = descriptionExpanded ? AppCompatResources.getDrawable(descriptionView.getContext(), R.drawable.ic_baseline_remove_24) : AppCompatResources.getDrawable(descriptionView.getContext(), R.drawable.ic_baseline_add_24);
        }
        // A pass with neither 0x1 nor 0x4 set leaves all four views untouched.
        if((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(titleView, titleIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(descriptionView, descriptionIcon);
            containerLayout.setVisibility(containerLayoutVisibility);
            buttonLayout.setVisibility(buttonLayoutVisibility);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing them, leaving only the first-pass bit, which
            // the 0x5 test still catches.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is declined.
        return false;
    }
}
