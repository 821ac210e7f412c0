/*
 * Abstract base for a form binding. It holds the text inputs, the marks input layout, a back image
 * and two section layouts with their header texts, plus a step number and a ProfileEditViewModel.
 * Subclasses implement setStep and setViewModel, and the getters return whatever was last stored
 * in the fields. The constructor copies the views it is given and does not request a rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.profile.edit.ProfileEditViewModel;

public abstract class RegistrationFormBaseBinding extends ViewDataBinding {

    // views
    public final TextInputEditText addressInput;
    /**
     * categoryInput and classInput are AutoCompleteTextViews, unlike the TextInputEditText fields,
     * so they can offer dropdown suggestions while typing.
     */
    public final AutoCompleteTextView categoryInput;
    public final AutoCompleteTextView classInput;
    public final TextInputEditText districtInput;
    public final TextInputEditText landmarkInput;
    public final TextInputEditText marksInput;
    public final TextInputEditText parentMobileInput;
    public final TextInputEditText pincodeInput;
    public final TextInputEditText stateInput;
    public final TextInputEditText studentMobileInput;
    public final LinearLayout addressDetailsLayout;
    public final ImageView backImage;
    public final TextInputLayout marksLayout;
    public final TextInputEditText talukaInput;
    public final LinearLayout otherDetailsLayout;
    public final TextView otherDetailsText;
    public final TextView addressDetailsText;

    // variables
    public int mStep;
    /**
     * Null until a subclass's setViewModel runs.
     */
    public ProfileEditViewModel mViewModel;

    public abstract void setStep(int step);

    public int getStep() {
        return mStep;
    }

    public ProfileEditViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(ProfileEditViewModel viewModel);

    /**
     * Arguments are positional, so callers must follow this list.
     */
    public RegistrationFormBaseBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText addressInput, AutoCompleteTextView categoryInput, AutoCompleteTextView classInput, TextInputEditText districtInput, TextInputEditText landmarkInput, TextInputEditText marksInput, TextInputEditText parentMobileInput, TextInputEditText pincodeInput, TextInputEditText stateInput, TextInputEditText studentMobileInput, TextInputEditText talukaInput, TextInputLayout marksLayout, ImageView backImage, LinearLayout llBack, LinearLayout addressDetailsLayout, LinearLayout otherDetailsLayout, TextView addressDetailsText, TextView otherDetailsText) {
        // After localFieldCount the order is the ten inputs from addressInput to
        // studentMobileInput, then talukaInput, marksLayout, backImage, llBack, the two section
        // layouts and the two section texts. Swapping two arguments of the same type still
        // compiles but binds the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.addressInput = addressInput;
        this.categoryInput = categoryInput;
        this.classInput = classInput;
        this.districtInput = districtInput;
        this.landmarkInput = landmarkInput;
        this.marksInput = marksInput;
        this.parentMobileInput = parentMobileInput;
        this.pincodeInput = pincodeInput;
        this.stateInput = stateInput;
        this.studentMobileInput = studentMobileInput;
        this.talukaInput = talukaInput;
        this.marksLayout = marksLayout;
        this.backImage = backImage;
        this.addressDetailsLayout = addressDetailsLayout;
        this.otherDetailsLayout = otherDetailsLayout;
        this.addressDetailsText = addressDetailsText;
        this.otherDetailsText = otherDetailsText;
    }
}
