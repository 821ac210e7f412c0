/*
 * Shows a non-cancelable payment prompt with a pay-now button and either a skip or a home button.
 * The static show method replaces any existing dialog under TAG and passes a bundle that
 * onCreateView scans for a pay link and a skip flag; the flag decides which of the two buttons is
 * visible. onAttach keeps the context that onStart and the home action later use, and onClick
 * opens the link, returns to the dashboard or calls the skip listener.
 */
package dialog.payment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.modules.WebViewActivity;
import com.fennolor.tutorials.modules.dashboard.DashboardActivity;

import g.y.AppHelpers;

import app.ui.databinding.PaymentBaseBinding;
import h.d.b.k.dashboard.DashboardFragment;

public class PaymentAlertDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Fragment tag used both to find an earlier dialog in show and to add the new one.
     */
    public final static String TAG = PaymentAlertDialog.class.getSimpleName();
    public static String payLinkKey = "PayLink";
    public static String skipKey = "Skip";
    public PaymentBaseBinding binding;
    /**
     * Stays true unless the arguments carry a Skip flag of false.
     */
    public boolean showSkip = true;
    public String payLink;
    /**
     * Set directly by show, not from arguments, so it is null if the system recreates the
     * fragment.
     */
    public SkipListener skipListener;
    public Context context;

    /**
     * A new instance is always shown; any existing one under TAG is first dismissed.
     */
    public static void show(FragmentManager fragmentManager, Bundle bundle, SkipListener skipListener) {
        Fragment fragmentDialog = fragmentManager.findFragmentByTag(TAG);
        if (fragmentDialog instanceof PaymentAlertDialog) {
            PaymentAlertDialog dialog = (PaymentAlertDialog) fragmentDialog;
            dialog.dismiss();
        }
        PaymentAlertDialog payDialog = new PaymentAlertDialog();
        payDialog.setArguments(bundle);
        payDialog.skipListener = skipListener;
        payDialog.show(fragmentManager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = (PaymentBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_payment_alert, viewGroup, false);
        binding.executePendingBindings();
        binding.setLifecycleOwner(this);
        binding.payNowButton.setOnClickListener(this);
        binding.homeButton.setOnClickListener(this);
        binding.skipButton.setOnClickListener(this);
        // Arguments must be set here; keys match the literal text of payLinkKey and skipKey, and
        // absent keys leave payLink null and showSkip true.
        for (String key : getArguments().keySet()) {
            switch (key) {
                case "PayLink":
                    this.payLink = getArguments().getString(key);
                    break;
                case "Skip":
                    this.showSkip = getArguments().getBoolean(key);
                    break;
            }
        }
        // Exactly one of skip and home is shown: Skip true shows skip, Skip false shows home.
        binding.skipButton.setVisibility(showSkip ? View.VISIBLE : View.GONE);
        binding.homeButton.setVisibility(showSkip ? View.GONE : View.VISIBLE);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(false);
            // Width is 90% of the shorter screen side, so 720 by 1280 pixels gives 648; the -2
            // below is WRAP_CONTENT height.
            int min = (int) (Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels) * 0.9d);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(min, -2);
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Scoped to the host activity, so the same AppViewModel instance is shared with that
        // activity and outlives this dialog.
        AppViewModel viewModel = new ViewModelProvider(getActivity()).get(AppViewModel.class);
        binding.setModel(viewModel);

    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnPayNow) {
            AppHelpers.openLink(requireActivity(), payLink);
        } else if (view.getId() == R.id.btnHome) {
            // Inside WebViewActivity the dashboard is started as a new task that clears the old
            // one, naming DashboardFragment as the fragment to show, and the current activity
            // finishes; elsewhere the dialog closes and DashboardFragment is swapped in with an
            // empty bundle.
            if (getActivity() instanceof WebViewActivity) {
                Intent homeIntent = new Intent(context, DashboardActivity.class);
                homeIntent.putExtra(DashboardActivity.fragmentKey, DashboardFragment.class.getName());
                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                getActivity().finish();
            } else {

                dismiss();
                AppHelpers.replaceFragment(getParentFragmentManager(), DashboardFragment.class.getName(), new Bundle());
            }
        } else if (view.getId() == R.id.btnSkip) {
            // The listener is optional; dismiss() runs either way.
            if (skipListener != null) {
                skipListener.onSkip();
            }
            dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onStart sizing and the home intent, so both need the dialog attached.
        this.context = context;
    }


    public interface SkipListener {
        void onSkip();
    }
}
