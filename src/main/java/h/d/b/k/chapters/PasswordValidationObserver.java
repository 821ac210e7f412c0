/*
 * Handles the password check that starts after chapters load. It always ends the refreshing state
 * and logs out when the password is reported invalid. Otherwise it requests installment info,
 * whose callback feeds the payment warning.
 */
package h.d.b.k.chapters;

import com.fennolor.tutorials.api.model.ValidatePassword;

import androidx.lifecycle.Observer;

import app.tutorial.AuthStore;
import app.dashboard.payment.PaymentInfoCallback;
import app.dashboard.payment.PaymentViewModel;

public class PasswordValidationObserver implements Observer<ValidatePassword> {
    public final ChaptersFragment fragment;

    public PasswordValidationObserver(ChaptersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ValidatePassword validatePassword) {
        this.fragment.chaptersBinding.setRefreshing(Boolean.FALSE);
        // A null result counts as valid, so installment info is still requested.
        if (validatePassword != null && !validatePassword.valid) {
            this.fragment.accountViewModel.logout();
        } else {
            PaymentViewModel paymentViewModel = this.fragment.accountViewModel;
            paymentViewModel.repository.getInstallmentInfo(paymentViewModel.userId, (String) AuthStore.loadCredentials(paymentViewModel.application).first).enqueue(new PaymentInfoCallback(paymentViewModel));
        }
    }
}
