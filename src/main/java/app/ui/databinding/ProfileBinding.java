/*
 * Binds the user profile layout: texts, avatar, visibility of the email, prompt and divider, the
 * progress bar and two click listeners. setEditable, setUser and setViewModel each store a
 * variable, set its dirty bit, notify its property id and request a rebind, and setVariable routes
 * ids 18, 23 and 26 to them. executeBindings snapshots and clears the flags, recomputes only the
 * groups whose bits are set, and writes those groups to the views. Clicks on tvEmail and tvAddress
 * reach onItemClick as positions 1 and 2 and are forwarded to the current view model.
 */
package app.ui.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dashboard.payment.PaymentViewModel;
import h.d.b.j.click.PositionClickListener;
import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.User;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the user profile layout. Bits in mDirtyFlags: 0x1 editable, 0x2 user, 0x4 viewModel, 0x8
 * first full pass. Bits from 0x10 up only record which branch a value took.
 */
public class ProfileBinding extends UserProfileBaseBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Map with key as resource id and value as position representing view to be bound
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views without binding expressions, placed at slots 10 to 12 of the 13-slot array.
        sViewsWithIds.put(R.id.tvProfileLbl, 10);
        sViewsWithIds.put(R.id.tvHelp, 11);
        sViewsWithIds.put(R.id.tvDownloads, 12);
    }

    /**
     * Attached to tvAddress; reports position 2 to onItemClick.
     */
    public final View.OnClickListener secondClickListener;
    public final ProgressBar progressBar;
    /**
     * Attached to tvEmail; reports position 1 to onItemClick.
     */
    public final View.OnClickListener firstClickListener;
    /**
     * Reads as all dirty until the constructor sets it to the first-pass bit 0x8.
     */
    public long mDirtyFlags = -1L;
    public final CustomTextView emailView;
    public final CustomTextView promptView;
    public final CustomTextView greetingView;
    public final RelativeLayout root;
    public final View divider;

    public ProfileBinding(final DataBindingComponent bindingComponent, final View root) {
        // Thirteen matches the slots 0 to 12 cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Constructor
     *
     * @param bindingComponent Binding Component
     * @param root             ROOT view
     * @param bindings         views of the layout, by index
     */
    private ProfileBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base receives the views it exposes as fields; the greeting, prompt, divider, email
        // and progress bar views are kept here.
        super(bindingComponent, root, 0,
                (Button) bindings[8],                                       // edit button profile
                (CircleImageView) bindings[2],
                (CustomTextView) bindings[12],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[11],
                (CustomTextView) bindings[7],
                (CustomTextView) bindings[10]);

        button.setTag(null);
        ciAvatar.setTag(null);
        this.root = ((RelativeLayout) bindings[0]);
        this.root.setTag(null);
        greetingView = ((CustomTextView) bindings[1]);
        greetingView.setTag(null);
        promptView = ((CustomTextView) bindings[3]);
        promptView.setTag(null);
        divider = ((View) bindings[4]);
        divider.setTag(null);
        emailView = ((CustomTextView) bindings[5]);
        emailView.setTag(null);
        progressBar = ((ProgressBar) bindings[9]);
        progressBar.setTag(null);
        tvEmail.setTag(null);
        tvAddress.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Listeners are created once and attached only on a pass with bit 0x8, so ordinary
        // variable changes do not reattach them.
        secondClickListener = new PositionClickListener(this, 2);
        firstClickListener = new PositionClickListener(this, 1);
        // invalidate all fields
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Reading the fields into locals once lets every group below work from the same values.
        final boolean editable = mEditable;
        final User user = mUser;

        int progressBarVisibility = 0;
        // 0x9 is the editable bit plus the first pass; editable true shows the progress bar, false
        // sets it GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= editable ? 0x80L : 0x40L;
            }
            progressBarVisibility = editable ? View.VISIBLE : View.GONE;
        }

        String profilePic = null;
        String email = null;
        String name = null;
        String address = null;
        String mobileNumber = null;
        String greeting = null;
        String prompt = null;
        int emailVisibility = 0;
        int promptVisibility = 0;
        String btnName = null;

        // 0xa is the user bit 0x2 plus the first-pass bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null user every string stays null, so email and prompt are hidden, the button
            // reads Profile Edit and the prompt text is the update reminder.
            if (user != null) {
                // read user.first_name
                name = user.first_name;
                // read user.profile_pic
                profilePic = user.profile_pic;
                // read user.email
                email = user.email;
                // read user.student_Address
                address = user.student_Address;
                mobileNumber = user.mobile_no;
            }

            final Resources resources = greetingView.getResources();
            greeting = String.format(resources.getString(R.string.hello), name);
            // isEmpty treats null and empty strings alike, while the mobile check tests only null,
            // so an empty mobile number still becomes the prompt text.
            final boolean emailEmpty = TextUtils.isEmpty(email);
            final boolean addressEmpty = TextUtils.isEmpty(address);
            final boolean mobileEmpty = mobileNumber == null;

            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= emailEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= addressEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= mobileEmpty ? 0x200L : 0x100L;
            }
            emailVisibility = emailEmpty ? View.GONE : View.VISIBLE;
            // showProfileEdit equals addressEmpty: an empty address labels the button Profile
            // Edit, a present one Update Your Address.
            final boolean showProfileEdit = ViewDataBinding.safeUnbox(addressEmpty);

            // Prompt and divider share this visibility, so both hide when the address is empty
            // even if a mobile number is set.
            promptVisibility = addressEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= showProfileEdit ? 0x2000L : 0x1000L;
            }
            btnName = showProfileEdit ? "Profile Edit" : "Update Your Address";
            if (!mobileEmpty) {
                prompt = mobileNumber;
            } else {
                prompt = "please update profile";

            }
        }

        // Each group of setters runs only when its bits are set: user-derived views under 0xa, the
        // progress bar under 0x9, the listeners under 0x8 alone.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(button, btnName);
            // The avatar gets the raw picture string, which is null when no user is set.
            g.y.AppHelpers.loadImage(ciAvatar, profilePic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(greetingView, greeting);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(promptView, prompt);
            promptView.setVisibility(promptVisibility);
            divider.setVisibility(promptVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailView, email);
            emailView.setVisibility(emailVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            tvEmail.setOnClickListener(firstClickListener);
            tvAddress.setOnClickListener(secondClickListener);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }


    @Override
    public void setEditable(boolean editable) {
        this.mEditable = editable;
        synchronized (this) {
            // Bit 0x1 falls only in the 0x9 group, so only the progress bar is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 0x2 falls only in the 0xa group, which rewrites every user-derived view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in no group that executeBindings tests; the view model is read only when
            // a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // Position 1 comes from the tvEmail listener and 2 from tvAddress; any other position is
        // ignored.
        switch (position) {
            case 1: {
                // mViewModel is read at click time, so a model set after binding is used, and a
                // null one makes the click do nothing.
                final PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onFocusChange(view, true);
                }
                break;
            }
            case 2: {
                final PaymentViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // hasFocus is cleared before onFocusChange is called with false.
                    viewModel.hasFocus = false;
                    viewModel.onFocusChange(view, false);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The first-pass bit is in all three groups (0xa, 0x9, 0x8), so every view is
            // rewritten and the listeners are attached again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (18 == variableId) {
            // The Boolean is unboxed by the call, so a null value throws NullPointerException.
            setEditable((Boolean) variable);
            return true;
        }
        if (23 == variableId) {
            setUser((User) variable);
            return true;
        }
        if (26 == variableId) {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
        return false;
    }
}
