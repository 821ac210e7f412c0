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

/**
 * Form binding whose mStep and mViewModel hold the bound variables. Subclasses implement setStep
 * and setViewModel.
 */
public abstract class StudentAddressBaseBinding extends ViewDataBinding {

    // views
    public final TextInputEditText firstNameInput;
    public final AutoCompleteTextView countryInput;
    public final AutoCompleteTextView stateInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText addressInput;
    public final LinearLayout firstContainer;
    public final ImageView iconImage;
    public final TextInputLayout inputLayout;
    public final TextInputEditText noteInput;
    public final LinearLayout secondContainer;
    public final TextView subtitleText;
    public final TextView titleText;

    // variables
    public int mStep;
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
     * Parameter names do not match field names. acvCountryCode becomes countryInput, acvCountry
     * becomes stateInput, etCountry becomes cityInput and tilNote becomes inputLayout, while
     * layoutPage1 and layoutPage2 become firstContainer and secondContainer. Arguments are
     * positional, so callers must follow this list.
     */
    public StudentAddressBaseBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText tiFirstName, AutoCompleteTextView acvCountryCode, AutoCompleteTextView acvCountry, TextInputEditText etCountry, TextInputEditText etZIPCode, TextInputEditText etPhone, TextInputEditText etEmail, TextInputEditText etPassword, TextInputEditText etConfirmPassword, TextInputEditText etAddress, TextInputEditText etNote, TextInputLayout tilNote, ImageView ivIcon, LinearLayout linearLayout, LinearLayout layoutPage1, LinearLayout layoutPage2, TextView tvTitle, TextView tvSubtitle) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameInput = tiFirstName;
        this.countryInput = acvCountryCode;
        this.stateInput = acvCountry;
        this.cityInput = etCountry;
        this.zipInput = etZIPCode;
        this.phoneInput = etPhone;
        this.emailInput = etEmail;
        this.passwordInput = etPassword;
        this.confirmPasswordInput = etConfirmPassword;
        this.addressInput = etAddress;
        this.noteInput = etNote;
        this.inputLayout = tilNote;
        this.iconImage = ivIcon;
        this.firstContainer = layoutPage1;
        this.secondContainer = layoutPage2;
        this.titleText = tvTitle;
        this.subtitleText = tvSubtitle;
    }
}
