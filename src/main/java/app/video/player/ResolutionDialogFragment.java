/*
 * Shows a dialog listing resolution choices and reports the one the user taps. show dismisses any
 * earlier dialog found under the given tag and hands over the list, the start index and the
 * callbacks as fields. onCreate builds the adapter, and onViewCreated fills it and marks the start
 * row. A tap goes through onItemSelected to the caller's listener before the dialog closes, and
 * the dismiss listener runs on each dismissal.
 */
package app.video.player;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fennolor.eclass.R;
import com.fennolor.tutorials.api.model.PublicLink;


import app.ui.databinding.ResolutionListBaseBinding;

import java.util.List;

public class ResolutionDialogFragment extends DialogFragment {

    public static final String TAG = ResolutionDialogFragment.class.getSimpleName();
    public ResolutionListBaseBinding binding;
    public Context context;
    public DialogInterface.OnDismissListener dismissListener;
    /**
     * Index into resolutions that starts out selected. When resolutions is non-null, onViewCreated
     * calls list.get with it, so it must be within that list's bounds.
     */
    public int initialIndex = 0;
    public ResolutionAdapter adapter;
    public OnResolutionSelectedListener resolutionListener;
    public List<PublicLink> resolutions;

    public interface OnResolutionSelectedListener {
        void onResolutionSelected(PublicLink publicLink, int position);
    }

    public static void show(FragmentManager fragmentManager, String tag, int initialIndex, List<PublicLink> list, OnResolutionSelectedListener resolutionSelectedListener, DialogInterface.OnDismissListener onDismissListener) {
        // Dismiss a dialog that is still shown under the same tag
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment instanceof ResolutionDialogFragment) {
            ((ResolutionDialogFragment) fragment).dismiss();
        }
        ResolutionDialogFragment resolutionDialogFragment = new ResolutionDialogFragment();
        // These are plain fields, not arguments. They must be set here, before show, because
        // onCreate and onViewCreated read them when the dialog is built.
        resolutionDialogFragment.dismissListener = onDismissListener;
        resolutionDialogFragment.initialIndex = initialIndex;
        resolutionDialogFragment.resolutions = list;
        resolutionDialogFragment.resolutionListener = resolutionSelectedListener;
        resolutionDialogFragment.show(fragmentManager, TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_resolution_dialog, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Any failure while adjusting the window is printed and ignored, so the dialog still
        // shows.
        try {
            if (this.getDialog() != null) {
                Window window = this.getDialog().getWindow();
                if (window != null) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // Example: a display 1080 pixels wide gives (int) (1080 * 0.8) = 864.
                    attributes.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // this.context was stored by onAttach, which runs before the view is created.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false));
        this.binding.recyclerView.setAdapter(this.adapter);
        List<PublicLink> list = this.resolutions;
        if (list != null) {
            // selectedPosition is set to the same index just below, and bind derives isSelected
            // from it, so the flag set here and that field must name the same row.
            list.get(initialIndex).isSelected = true;
            this.adapter.setItems(resolutions);
        }
        this.adapter.selectedPosition = initialIndex;
        // Installed after setItems. A row tap calls onItemSelected with the adapter position of
        // that row.
        this.adapter.listener = this::onItemSelected;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogInterface.OnDismissListener onDismissListener = this.dismissListener;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onViewCreated attaches this adapter, so it must exist before the view is created.
        adapter = new ResolutionAdapter(this.context);
    }

    /**
     * Looks up the tapped PublicLink in the adapter's items, passing null when items is null, and
     * reports it with its position. It then calls dismiss, so the dismiss listener runs after the
     * selection listener.
     */
    public void onItemSelected(View view, int position) {
        OnResolutionSelectedListener onResolutionSelectedListener = this.resolutionListener;
        if (onResolutionSelectedListener != null) {
            List items = this.adapter.items;
            onResolutionSelectedListener.onResolutionSelected((PublicLink) (items != null ? items.get(position) : null), position);
        }
        dismiss();
    }
}
