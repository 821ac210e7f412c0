/*
 * Abstract base for a marks form binding that keeps four of the eight views passed in: the title
 * and description text views, the input container and the button layout. The two dropdowns, the
 * marks edit text and its input layout are taken but not stored, so subclasses must hold them if
 * needed.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MarksFormBaseBinding extends ViewDataBinding {

    // views
    public final LinearLayout buttonLayout;
    public final LinearLayout containerLayout;
    public final TextView descriptionView;
    public final TextView titleView;

    /**
     * titleView takes tvTitle, descriptionView tvDescription, containerLayout llInputContainer and
     * buttonLayout llButtons. Arguments are positional, so callers must keep this order.
     */
    public MarksFormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitle, AutoCompleteTextView etCategory, AutoCompleteTextView etClass, TextInputEditText etMarks, TextView tvDescription, TextInputLayout ilMarks, LinearLayout llInputContainer, LinearLayout llButtons) {
        // localFieldCount is passed unchanged to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.titleView = tvTitle;
        this.descriptionView = tvDescription;
        this.containerLayout = llInputContainer;
        this.buttonLayout = llButtons;
    }
}
