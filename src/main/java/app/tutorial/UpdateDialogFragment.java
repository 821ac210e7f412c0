package app.tutorial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.tutorial.databinding.UpdateDialogBinding;
import g.n.d.q;
import g.y.t;

public class UpdateDialogFragment extends g.n.d.c {
    public static final String TAG = UpdateDialogFragment.class.getSimpleName();

    public UpdateDialogBinding binding;
    public String message = "";
    public UpdateListener listener;
    public Context context;

    /**
     * A fragment under tag that isn't an UpdateDialogFragment is left alone. The new dialog is
     * always added under TAG, whatever tag was passed.
     */
    public static void show(q fm, String tag, String message, UpdateListener listener) {
        Fragment prevFragment = fm.I(tag);
        // Dismiss a dialog already shown under this tag
        if (prevFragment instanceof UpdateDialogFragment) {
            UpdateDialogFragment oldFragment = ((UpdateDialogFragment) prevFragment);
            oldFragment.y0();
        }

        // Create and show dialog
        UpdateDialogFragment dialogFragment = new UpdateDialogFragment();
        // message and listener are plain fields, not fragment arguments, so an instance recreated
        // by the framework starts with "" and a null listener.
        dialogFragment.message = message;
        dialogFragment.listener = listener;
        dialogFragment.C0(fm, TAG);
    }


    @Override
    public void I(Context context) {
        super.I(context);
        this.context = context;
    }

    @Override
    public View O(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = g.k.f_2.c(inflater, LayoutIds.update_dialog, container, false);
        return binding.f_4;
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        // A null or empty message falls back to the default text.
        binding.messageView.setText(!TextUtils.isEmpty(message) ? message : "New app update");

        binding.negativeButton.setOnClickListener(vi -> {
            y0();
            t.Q0(context);
        });

        binding.positiveButton.setOnClickListener(vi -> {
            y0();
            // With no listener, this button only calls y0.
            if (listener != null) listener.onUpdate();
        });
    }

    public interface UpdateListener {
        void onUpdate();
    }

    @Override
    public void d0() {
        super.d0();
        Dialog dialog = this.k0;
        if (dialog != null) {
            // Back presses and outside taps don't dismiss it; only the two buttons act.
            dialog.setCancelable(false);
            // 90% of the shorter screen side, so the width is the same in either orientation, e.g.
            // 1080 × 2340 px gives 972 px.
            int width = (int) (Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels) * 0.90);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.getWindow().setBackgroundDrawable(null);
            }
        }
    }
}
