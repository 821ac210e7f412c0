/*
 * Shows a generic alert as a dialog fragment whose data-bound layout is filled from an
 * AlertDialogModel passed in the arguments. onCreateDialog builds and shows an AlertDialog around
 * that layout, onStart then fixes its width and cancelability, and both buttons route to onClick,
 * which either hands a positive click to clickListener or dismisses.
 */
package dialog.alert;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.AlertDialogModel;


import app.listener.OnItemClickListener;
import app.ui.databinding.AlertDialogBaseBinding;

public class AlertDialogFragment extends DialogFragment implements View.OnClickListener {
    public static AlertDialogFragment instance;
    public Bundle arguments;
    /**
     * Read from the "AlertDialogModel" argument; it must be present, since onCreateDialog reads
     * isDialogCancelable from it.
     */
    public AlertDialogModel alertModel;
    public OnItemClickListener clickListener;

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Bundle args = this.getArguments();
        this.arguments = args;
        if (args != null) {
            this.alertModel = args.getParcelable("AlertDialogModel");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Inflated with no parent because the builder attaches the root through setView.
        AlertDialogBaseBinding alertDialogBaseBinding = DataBindingUtil.inflate(requireActivity().getLayoutInflater(), R.layout.layout_alert_dialog, null, false);
        alertDialogBaseBinding.setLifecycleOwner(this);
        alertDialogBaseBinding.executePendingBindings();
        alertDialogBaseBinding.negativeButton.setOnClickListener(this);
        alertDialogBaseBinding.positiveButton.setOnClickListener(this);
        alertDialogBaseBinding.setAlertDialog(this.alertModel);
        builder.setView(alertDialogBaseBinding.getRoot());
        AlertDialog dialog = builder.create();
        // A fully transparent background, so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        dialog.setCancelable(this.alertModel.isDialogCancelable);
        dialog.show();
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // onStart runs after onCreateDialog, so this leaves the dialog non-cancelable whatever
            // the model asked for.
            dialog.setCancelable(false);
            // Uses the shorter screen side so the width is the same in both orientations; for a
            // 1080 by 2340 pixel screen it is 1080 * 0.9 = 972 pixels.
            int width = (int) (Math.min(requireActivity().getResources().getDisplayMetrics().widthPixels, requireActivity().getResources().getDisplayMetrics().heightPixels) * 0.9d);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Replaces the transparent drawable set in onCreateDialog with none.
                dialog.getWindow().setBackgroundDrawable(null);

            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void onClick(View view) {
        // Only a positive click with a listener returns early; every other click, including
        // positive without a listener, reaches dismiss().
        if (view.getId() == R.id.tvPositive) {
            if (clickListener != null) {
                // -1 is passed as the position since the click is not tied to a list item, and the
                // dialog stays open after this call.
                clickListener.onItemClick(view, -1);
                return;
            }
        }
        dismiss();
    }
}
