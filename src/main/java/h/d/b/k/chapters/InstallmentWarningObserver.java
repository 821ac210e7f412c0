/*
 * Reacts to payment info. It records on the chapters screen whether an installment warning is due,
 * and when it is, it shows the payment alert with the skip option and the pay link.
 */
package h.d.b.k.chapters;

import android.os.Bundle;

import com.fennolor.tutorials.api.model.PaymentInfo;

import androidx.lifecycle.Observer;

import dialog.payment.PaymentAlertDialog;

public class InstallmentWarningObserver implements Observer<PaymentInfo> {

    public final ChaptersFragment fragment;

    public InstallmentWarningObserver(ChaptersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(PaymentInfo paymentInfo) {
        // A null value counts as no warning.
        if (paymentInfo == null || !paymentInfo.IsShowInstallmentWarning) {
            this.fragment.isInstallmentWarningShown = false;
            return;
        }
        Bundle bundle = new Bundle();
        this.fragment.isInstallmentWarningShown = true;
        bundle.putBoolean("Skip", paymentInfo.IsShowSkipInstallmentWarningOption);
        bundle.putString("PayLink", paymentInfo.PayLink);
        PaymentAlertDialog.show(this.fragment.getParentFragmentManager(), bundle, null);
    }
}
