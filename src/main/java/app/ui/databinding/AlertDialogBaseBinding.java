/*
 * Abstract binding base for a two-button dialog layout. It holds the button views and the
 * AlertDialogModel field, and subclasses implement setAlertDialog to store the model and schedule
 * view updates.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.AlertDialogModel;

public abstract class AlertDialogBaseBinding extends ViewDataBinding {

    // views
    public final Button negativeButton;
    public final Button positiveButton;


    /**
     * Order is positional: the negitiveButton argument fills negativeButton, then positiveButton.
     */
    public AlertDialogBaseBinding(Object bindingComponent, View root, int localFieldCount, Button negitiveButton, Button positiveButton) {
        super(bindingComponent, root, localFieldCount);
        this.negativeButton = negitiveButton;
        this.positiveButton = positiveButton;
    }
    // variables
    public AlertDialogModel mAlertDialog;

    public abstract void setAlertDialog(AlertDialogModel alertDialog);

}
