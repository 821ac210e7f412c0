/*
 * Binds an alert dialog layout to an AlertDialogModel. The constructor maps five views from the
 * inflated root, and setAlertDialog or invalidateAll sets a dirty bit and asks for a rebind.
 * executeBindings then snapshots and clears the flags under the lock, reads the model's title,
 * message, button labels and two visibility booleans, and pushes them into the views. A null model
 * leaves all four texts null and both buttons GONE.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.AlertDialogModel;

public class AlertDialogBinding extends AlertDialogBaseBinding {

    // views
    public final LinearLayout linearLayout;
    public final TextView titleView;
    public final TextView messageView;
    // variables
    public long mDirtyFlags = -1L;


    public AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array: slot 0 is the layout, 1 the title, 2 the message,
        // and 3 and 4 the negative and positive buttons, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    // Maps the layout's views once and hands them to the super constructor
    private AlertDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (Button) bindings[3],
                (Button) bindings[4]);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        // Storing this binding on the root under the dataBinding id lets the library look it up
        // from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x2 is the initial full-refresh bit and setAlertDialog adds 0x1. Every block in executeBindings()
            // tests mask 0x3, so either bit triggers the full update.
            mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether the initial 0x2 or the 0x1 from setAlertDialog, counts as
            // pending until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is read as plain fields and no observable fields are registered
        // (localFieldCount is 0), so there is no change to handle.
        return false;
    }
    @Override
    public void setAlertDialog(AlertDialogModel alertDialog) {

        this.mAlertDialog = alertDialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same variable id that setVariable matches, so both routes notify the same
        // property.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting in one locked step means a setter running during the update
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mAlertDialogNegitiveButton = null;
        String mAlertDialogPositiveButton = null;
        boolean mAlertDialogIsPositive = false;
        boolean mAlertDialogIsNegative = false;
        String mAlertDialogMessage = null;
        String mAlertDialogTitle = null;
        int mAlertDialogIsPositiveViewVISIBLEViewGONE = 0;
        int mAlertDialogIsNegativeViewVISIBLEViewGONE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // read alertDialog

            if (mAlertDialog != null) {
                // read alertDialog.negitiveButton
                mAlertDialogNegitiveButton = mAlertDialog.negitiveButton;
                // read alertDialog.positiveButton
                mAlertDialogPositiveButton = mAlertDialog.positiveButton;
                // read alertDialog.isPositive
                mAlertDialogIsPositive = mAlertDialog.isPositive;
                // read alertDialog.isNegative
                mAlertDialogIsNegative = mAlertDialog.isNegative;
                // read alertDialog.message
                mAlertDialogMessage = mAlertDialog.message;
                // read alertDialog.title
                mAlertDialogTitle = mAlertDialog.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(mAlertDialogIsPositive) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(mAlertDialogIsNegative) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // True shows a button and false removes it from layout. For example, isPositive false
            // with isNegative true hides only the positive button.
            mAlertDialogIsPositiveViewVISIBLEViewGONE = ((mAlertDialogIsPositive) ? (View.VISIBLE) : (View.GONE));
            mAlertDialogIsNegativeViewVISIBLEViewGONE = ((mAlertDialogIsNegative) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is set before text, and a GONE button still receives its label.
            this.negativeButton.setVisibility(mAlertDialogIsNegativeViewVISIBLEViewGONE);
            this.positiveButton.setVisibility(mAlertDialogIsPositiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, all four views receive null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, mAlertDialogMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.negativeButton, mAlertDialogNegitiveButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positiveButton, mAlertDialogPositiveButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mAlertDialogTitle);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces rather than ORs the flags; 0x2 alone passes the 0x3 mask, so the next
            // pass reapplies everything from the current model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false. A value that is not an AlertDialogModel throws
        // ClassCastException at this cast.
        if (19 == variableId) {
            setAlertDialog((AlertDialogModel) variable);
            return true;
        }
        return false;
    }
}
