/*
 * Abstract base for a user profile binding that holds a button, an avatar image and four custom
 * text views, along with a User, a PaymentViewModel and an editable flag. Subclasses implement the
 * three setters to store these values and update the views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.User;

import app.dashboard.payment.PaymentViewModel;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileBaseBinding extends ViewDataBinding {

    // views
    public final Button button;
    public final CircleImageView ciAvatar;
    public final CustomTextView tvAddress;
    public final CustomTextView tvEmail;
    public final CustomTextView tvName;
    public final CustomTextView tvPhone;

    // variables
    public User mUser;
    public PaymentViewModel mViewModel;
    /**
     * False by default until setEditable runs.
     */
    public boolean mEditable;


    public abstract void setUser(User user);

    public abstract void setViewModel(PaymentViewModel viewModel);

    public abstract void setEditable(boolean editable);

    /**
     * Views follow this order: button, avatar, then name, email, phone and address text views,
     * then one more text view.
     */
    public UserProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, Button button, CircleImageView ciAvatar, CustomTextView tvName, CustomTextView tvEmail, CustomTextView tvPhone, CustomTextView tvAddress, CustomTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.ciAvatar = ciAvatar;
        this.tvName = tvName;
        this.tvEmail = tvEmail;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
    }
}
