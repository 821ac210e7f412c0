/*
 * Shows a non-cancelable update prompt whose text and callback are set on the instance by the
 * static show method before the fragment is added. Lifecycle callbacks then take over: onAttach
 * keeps the context, onCreateView inflates the binding, onViewCreated fills in the text and wires
 * both buttons, and onStart sizes the window.
 */
package app.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.fennolor.eclass.R;

import app.databinding.UpdateDialogBinding;
import g.y.AppHelpers;

public class UpdateDialogFragment extends DialogFragment {
    public static final String TAG = UpdateDialogFragment.class.getSimpleName();

    public UpdateDialogBinding binding;
    public String message = "";
    public UpdateListener listener;
    /**
     * Set in onAttach; onStart and the negative button read it, so both rely on the fragment
     * having been attached first.
     */
    public Context context;

    /**
     * A fragment under tag that isn't an UpdateDialogFragment is left alone. The new dialog is
     * added under the same tag, so the next call finds and dismisses it.
     */
    public static void show(FragmentManager fm, String tag, String message, UpdateListener listener) {
        Fragment prevFragment = fm.findFragmentByTag(tag);
        // Dismiss a dialog already shown under this tag
        if (prevFragment instanceof UpdateDialogFragment) {
            UpdateDialogFragment oldFragment = ((UpdateDialogFragment) prevFragment);
            oldFragment.dismiss();
        }

        // Create and show dialog
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        dialogFragment.message = message;
        dialogFragment.listener = listener;
        dialogFragment.show(fm, tag);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.update_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // TextUtils.isEmpty is true for both null and "", so either one falls back to the fixed
        // text.
        binding.messageView.setText(!TextUtils.isEmpty(message) ? message : "New app update");

        // Dismisses before opening the store listing; the listener is not called on this path.
        binding.negativeButton.setOnClickListener(button -> {
            dismiss();
            AppHelpers.openStoreListing(context);
        });

        binding.positiveButton.setOnClickListener(button -> {
            dismiss();
            // With no listener, this button only dismisses.
            if (listener != null) listener.onUpdate();
        });
    }

    public interface UpdateListener {
        void onUpdate();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Back presses and outside touches won't close the dialog, so the user has to pick one
            // of the two buttons.
            dialog.setCancelable(false);
            // Uses 90% of the shorter screen side so the dialog fits in either orientation; e.g.
            // 1080 by 2340 pixels gives 1080 * 0.90 = 972, and the int cast drops any fraction.
            int width = (int) (Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels) * 0.90);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Clearing the window background leaves only what the inflated layout draws.
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }
}
