/*
 * Exposes the confirm dialog's title, message and two button text views; it declares no bound
 * values, so any text or listener must be set on these fields directly.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class DialogConfirmBinding extends ViewDataBinding {

    public final CustomTextView cancelButton;

    public final CustomTextView deleteButton;

    public final CustomTextView messageText;

    public final CustomTextView titleText;

    /**
     * The four views arrive in the order cancel, delete, message, title, matching the Impl's slots
     * 4, 3, 2, 1.
     */
    public DialogConfirmBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CustomTextView cancelButton,
            CustomTextView deleteButton, CustomTextView messageText,
            CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.deleteButton = deleteButton;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
