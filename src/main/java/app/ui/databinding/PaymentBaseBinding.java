/*
 * Abstract base for a payment prompt binding that keeps three buttons and a model reference.
 * setModel just stores the model and requests no rebind.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentBaseBinding extends ViewDataBinding {

    // views
    public final Button homeButton;
    public final Button payNowButton;
    public final Button skipButton;

    /**
     * Arguments are positional: home, pay now and skip buttons, then the subject and title text
     * views. Subclasses must pass them in this order.
     */
    public PaymentBaseBinding(Object bindingComponent, View root, int localFieldCount, Button homeButton, Button payNowButton, Button skipButton, TextView tvSubject, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.homeButton = homeButton;
        this.payNowButton = payNowButton;
        this.skipButton = skipButton;
    }

    // variables: PaymentAlertDialog sets its model, which the layout does not read
    public dialog.payment.AppViewModel mModel;

    public void setModel(dialog.payment.AppViewModel model) {
        this.mModel = model;
    }
}
