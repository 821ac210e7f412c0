package dialog.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.modules.WebViewActivity;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;

import g.k.f_2;
import g.n.d.q;
import g.q.a0;
import g.y.t;

import app.ui.databinding.PaymentBaseBinding;
import h.d.b.k.dashboard.DashboardFragment;

/**
 * Payment prompt set up from its arguments: "PayLink" is opened by Pay Now, and "Skip" chooses
 * whether Skip or Home is offered.
 */
public class PaymentAlertDialog extends g.n.d.c implements View.OnClickListener {
    public final static String TAG = PaymentAlertDialog.class.getSimpleName();
    public static String payLinkKey = "PayLink";
    public static String skipKey = "Skip";
    public PaymentBaseBinding binding;
    public boolean showSkip = true;
    public String payLink;
    public SkipListener skipListener;
    public Context context;

    /**
     * A new instance is always shown; any existing one under TAG is first passed to y0.
     */
    public static void show(q fragmentManager, Bundle bundle, SkipListener skipListener) {
        Fragment fragmentDialog = fragmentManager.I(TAG);
        if (fragmentDialog instanceof PaymentAlertDialog) {
            PaymentAlertDialog dialog = (PaymentAlertDialog) fragmentDialog;
            dialog.y0();
        }
        PaymentAlertDialog payDialog = new PaymentAlertDialog();
        payDialog.q0(bundle);
        payDialog.skipListener = skipListener;
        payDialog.C0(fragmentManager, TAG);
    }

    @Override
    public View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (PaymentBaseBinding) f_2.c(layoutInflater, R.layout.dialog_payment_alert, viewGroup, false);
        binding.e();
        binding.o(this);
        binding.payNowButton.setOnClickListener(this);
        binding.homeButton.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);
        // j must not be null here; keys match the literal text of payLinkKey and skipKey, and
        // absent keys leave payLink null and showSkip true.
        for (String key : j.keySet()) {
            switch (key) {
                case "PayLink":
                    this.payLink = j.getString(key);
                    break;
                case "Skip":
                    this.showSkip = j.getBoolean(key);
                    break;
            }
        }
        // Exactly one of Skip and Home is visible at a time.
        binding.skipButton.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        binding.homeButton.setVisibility(showSkip ? View.GONE : View.VISIBLE);
        return binding.f_4;
    }

    @Override
    public void d0() {
        super.d0();
        Dialog dialog = this.k0;
        if (dialog != null) {
            dialog.setCancelable(false);
            int min = (int) (Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels) * 0.9d);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(min, -2);
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void f0(View view, Bundle bundle) {
        AppViewModel viewModel = new a0(g()).a(AppViewModel.class);
        binding.setModel(viewModel);

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnPayNow) {
            t.P0(l0(), payLink);
        } else if (view.getId() == R.id.btnHome) {
            if (g() instanceof WebViewActivity) {
                Intent homeIntent = new Intent(context, DashboardActivity.class);
                homeIntent.putExtra(DashboardActivity.fragmentKey, DashboardFragment.class.getName());
                // CLEAR_TASK only takes effect together with NEW_TASK; the dashboard then starts
                // alone in a fresh task, so Back cannot return to the web view.
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                w0(homeIntent);
                g().finish();
            } else {

                z0(false, false);
                t.M0(t(), DashboardFragment.class.getName(), new Bundle());
            }
        } else if (view.getId() == R.id.btnSkip) {
            // The listener is optional; z0 runs either way.
            if (skipListener != null) {
                skipListener.onSkip();
            }
            z0(false, false);
        }
    }

    @Override
    public void I(Context context) {
        super.I(context);
        this.context = context;
    }


    public interface SkipListener {
        void onSkip();
    }
}
