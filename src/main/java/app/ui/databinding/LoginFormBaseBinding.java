/*
 * Abstract data-binding base for a login form: it keeps the submit button, both inputs and the
 * forgot-password text, and declares setters that a subclass implements for a nullable enabled
 * flag and a LoginViewModel.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.login.LoginViewModel;

import com.fennolor.lib_base.customviews.CustomButton;
import com.fennolor.lib_base.customviews.CustomEditText;
import com.fennolor.lib_base.customviews.CustomTextView;

/**
 * Stores the button, the two inputs and the forgot-password text. The link, plain and footer text
 * views are not kept.
 */
public abstract class LoginFormBaseBinding extends ViewDataBinding {
    public Boolean enabled;
    public final CustomEditText emailInput;
    public final CustomTextView forgotPasswordText;
    public final CustomEditText passwordInput;
    public final CustomButton submitButton;
    public LoginViewModel viewModel;

    /**
     * Views must come in this exact order. textView, forgotPasswordText and linkFooterText share
     * the CustomTextView type, so swapping them still compiles but stores the wrong view as
     * forgotPasswordText.
     */
    public LoginFormBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final CustomButton submitButton, final CustomEditText emailInput, final CustomEditText passwordInput, final TextView linkText, final CustomTextView textView, final CustomTextView forgotPasswordText, final CustomTextView linkFooterText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.forgotPasswordText = forgotPasswordText;
    }

    public abstract void setEnabled(final Boolean enabled);

    public abstract void setViewModel(final LoginViewModel viewModel);
}
