/*
 * Binds one PublicLink to a radio group row. setPublicLink stores the link, sets dirty bit 0x1 and
 * requests a rebind. executeBindings copies isSelected into the radio button's checked state and
 * resolution into its text. The flags are snapshotted and cleared under the lock before the link
 * is read, so a set during an update schedules another pass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.PublicLink;

public class PublicLinkItemBinding extends PublicLinkBinding {

    // views
    public final RadioGroup radioGroup;

    // variables
    public long mDirtyFlags = -1L;


    public PublicLinkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the RadioGroup root and index 1 is the RadioButton.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor
    private PublicLinkItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (RadioButton) bindings[1]);
        this.radioGroup = (RadioGroup) bindings[0];
        this.radioGroup.setTag(null);
        this.radioButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the initial full-refresh bit. setPublicLink adds 0x1, and executeBindings() tests both with
            // mask 0x3.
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
    public void setPublicLink(PublicLink publicLink) {

        this.mPublicLink = publicLink;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 17 is the same variable id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean publicLinkIsSelected = false;
        String publicLinkResolution = null;
        // A null link leaves the button unchecked with null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // read publicLink

            if (mPublicLink != null) {
                // read publicLink.isSelected
                publicLinkIsSelected = mPublicLink.isSelected;
                // read publicLink.resolution
                publicLinkResolution = mPublicLink.resolution;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setChecked runs only when the bound value differs from the current state. For
            // example, a link with isSelected true on an already checked button makes no call.
            if(radioButton.isChecked() != publicLinkIsSelected) {
                this.radioButton.setChecked(publicLinkIsSelected);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, publicLinkResolution);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets to the initial bit alone. Since 0x2 passes the 0x3 mask, the next pass
            // re-reads the current link.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false. A value that is not a PublicLink throws ClassCastException at
        // the cast.
        if (17 == variableId) {
            setPublicLink((PublicLink) variable);
            return true;
        }
        return false;
    }
}
