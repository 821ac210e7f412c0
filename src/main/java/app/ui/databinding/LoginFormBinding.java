/*
 * Binds a LoginViewModel and an enabled flag to a login form, keeping the email and password
 * fields in sync both ways with the view model's MutableLiveData. Setters and LiveData callbacks
 * set bits in mDirtyFlags: 0x1 for email, 0x2 for password, 0x4 for enabled, 0x8 for the view
 * model and 0x10 for a full rebind. executeBindings clears these bits and tests masks of them to
 * choose which values to read again and which views to update. Text the user types flows back
 * through the two InverseBindingListeners. Clicks on the submit button and the forgot-password
 * text reach the view model through onItemClick.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import h.d.b.j.click.PositionClickListener;
import app.login.LoginViewModel;
import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomButton;
import com.fennolor.lib_base.customviews.CustomEditText;
import com.fennolor.lib_base.customviews.CustomTextView;

public class LoginFormBinding extends LoginFormBaseBinding implements PositionClickListener.ItemClickCallback
  {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static
     {
      // The three labels found by id take slots 6 to 8; the other views are found through layout
      // tags.
      sViewsWithIds.put(R.id.tvLoginLbl, 6);
      sViewsWithIds.put(R.id.tvDetailsLbl, 7);
      sViewsWithIds.put(R.id.textView, 8);
     }

   public final ConstraintLayout rootLayout;
   /**
    * Created in the constructor with the numbers 1 and 2, which are the cases onItemClick switches
    * on.
    */
   public final View.OnClickListener forgotClickListener;
   public final View.OnClickListener submitClickListener;
   /**
    * Runs when the email field's text changes and copies that text into viewModel.email; if the
    * view model or its LiveData is null, nothing happens. When the LiveData is observed, the write
    * comes back through onFieldChange, and the later setText finds equal text and leaves the field
    * alone, so the two directions do not loop.
    */
   public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener()
     {
      @Override
      public void onChange()
        {
         String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
         LoginViewModel varViewModel = viewModel;
         if((varViewModel != null))
           {
            androidx.lifecycle.MutableLiveData<String> viewModelEmail = varViewModel.email;
            if(viewModelEmail != null)
              {
               viewModelEmail.setValue(inputValue);
              }
           }
        }
     };
   /**
    * Works the same way for the password field, writing into viewModel.password.
    */
   public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener()
     {
      @Override
      public void onChange()
        {
         String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
         LoginViewModel varViewModel = viewModel;
         if((varViewModel != null))
           {
            androidx.lifecycle.MutableLiveData<String> viewModelPassword = varViewModel.password;
            if(viewModelPassword != null)
              {
               viewModelPassword.setValue(inputValue);
              }
           }
        }
     };
      public final FrameLayout container;
  // values
   public long mDirtyFlags = -1L;

   public LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
     {
      // Nine slots hold the root, five tagged views and the three labels matched by id.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
     }

   // the views are mapped once and handed to the base constructor
   private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
      // The two local fields match the LiveData registrations for email (id 0) and password (id
      // 1).
      super(bindingComponent, root, 2, (CustomButton)bindings[4], (CustomEditText)bindings[1],
          (CustomEditText)bindings[2], (TextView)bindings[8], (CustomTextView)bindings[7],
          (CustomTextView)bindings[3], (CustomTextView)bindings[6]);
      this.submitButton.setTag(null);
      this.emailInput.setTag(null);
      this.passwordInput.setTag(null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.container = (FrameLayout) bindings[5];
      this.container.setTag(null);
      this.forgotPasswordText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // listeners
      this.forgotClickListener = new PositionClickListener(this, 1);
      this.submitClickListener = new PositionClickListener(this, 2);
      synchronized(this)
        {
         // The full-rebind bit makes the first pass attach the listeners and bind every value.
         mDirtyFlags = 0x10L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      // localFieldId is the id given to updateLiveDataRegistration, 0 for email and 1 for
      // password; any other id reports no change.
      switch(localFieldId)
        {
         case 0 :
            return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData)object, fieldId);
         case 1 :
            return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData)object, fieldId);
        }
      return false;
     }

   private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData ViewModelEmail, int fieldId)
     {
      // Only fieldId 0 marks the email bit. Other ids leave mDirtyFlags unchanged and report false.
      if(fieldId == 0)
        {
         synchronized(this)
           {
            mDirtyFlags |= 0x1L;
           }
         return true;
        }
      return false;
     }

   private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData ViewModelPassword, int fieldId)
     {
      // The same rule as the email handler, except that it sets the password bit 0x2.
      if(fieldId == 0)
        {
         synchronized(this)
           {
            mDirtyFlags |= 0x2L;
           }
         return true;
        }
      return false;
     }

   @Override
   public void setViewModel(LoginViewModel viewModel)
     {
      this.viewModel = viewModel;
      synchronized(this)
        {
         // A new view model affects both text fields, so 0x8 belongs to both the 0x19 and 0x1a
         // masks in executeBindings.
         mDirtyFlags |= 0x8L;
        }
      notifyPropertyChanged(26);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlags = 0;
      synchronized(this)
        {
         // Reads and clears the flags under the lock; bits that callbacks set during this pass
         // stay for the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
        }
      int containerViewVISIBLEViewGONE = 0;
      boolean enabledboolean0 = false;
      LiveData viewModelEmail = null;
      String viewModelEmailGet = null;
      LiveData viewModelPassword = null;
      String viewModelPasswordGet = null;
      Boolean enabled = this.enabled;
      LoginViewModel viewModel = this.viewModel;

      // 0x14 is the enabled bit or a full rebind. A null enabled unboxes to false, so the
      // container stays GONE until true is set. For example, setEnabled(true) sets 0x4, 0x4 & 0x14
      // is nonzero, and the container becomes VISIBLE.
      if(((dirtyFlags & 0x14L) != 0))
        {
            // read enabled
            enabledboolean0 = ViewDataBinding.safeUnbox(enabled);
            if((dirtyFlags & 0x14L) != 0)
              {
                  if(enabledboolean0)
                    {
                        dirtyFlags |= 64L;
                    }
                  else
                    {
                        dirtyFlags |= 32L;
                    }
              }
            // read enabled ? View.VISIBLE : View.GONE
            containerViewVISIBLEViewGONE = enabledboolean0 ? View.VISIBLE : View.GONE;
        }
      // 0x1b covers every bit except enabled, and the inner masks split it: 0x19 is email, view
      // model or full, and 0x1a is password, view model or full. For example, setViewModel sets
      // 0x8, which passes both masks, so both fields are read again.
      if(((dirtyFlags & 0x1bL) != 0))
        {
            if(((dirtyFlags & 0x19L) != 0))
              {
                  if(viewModel != null)
                    {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                  // Registering slot 0 again moves the observer to the current email LiveData, or
                  // removes it when the view model or its email is null.
                  this.updateLiveDataRegistration(0, viewModelEmail);
                  if(viewModelEmail != null)
                    {
                     // read viewModel.email value
                     viewModelEmailGet = (String)viewModelEmail.getValue();
                    }
              }

            if(((dirtyFlags & 0x1aL) != 0))
              {
                  if(viewModel != null)
                    {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                  this.updateLiveDataRegistration(1, viewModelPassword);
                  if(viewModelPassword != null)
                    {
                     // read viewModel.password value
                     viewModelPasswordGet = (String)viewModelPassword.getValue();
                    }
              }

        }

         // Click listeners and text watchers are attached only on a full rebind, which happens
         // once after construction and again after each invalidateAll.
         if(((dirtyFlags & 0x10L) != 0))
           {
            this.submitButton.setOnClickListener(this.submitClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            this.forgotPasswordText.setOnClickListener(this.forgotClickListener);
           }
            if(((dirtyFlags & 0x19L) != 0))
              {
               // With a null view model or null email, the field is given null text.
               androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
              }
      if(((dirtyFlags & 0x1aL) != 0))
        {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }

            if(((dirtyFlags & 0x14L) != 0))
              {
               this.container.setVisibility(containerViewVISIBLEViewGONE);
              }
     }

   @Override
   public boolean hasPendingBindings()
     {
      synchronized(this)
        {
         if(this.mDirtyFlags != 0)
           {
            return true;
           }
        }
      return false;
     }

   @Override
   public void setEnabled(Boolean enabled)
     {
      this.enabled = enabled;
      synchronized(this)
        {
         mDirtyFlags |= 0x4L;
        }
      notifyPropertyChanged(13);
      super.requestRebind();
     }

   @Override
   public final void onItemClick(int itemClickType, View view)
     {
      switch(itemClickType)
        {
         case 1 :
            LoginViewModel viewModel0 = viewModel;
            if(viewModel0 != null)
              {
               // Types 1 and 2 both call onViewClick with the clicked view; when the view model is
               // null the click is dropped.
               viewModel0.onViewClick(view);
              }
            break;
         case 2 :
            LoginViewModel viewModel1 = viewModel;
            if(viewModel1 != null)
              {
               viewModel1.onViewClick(view);
              }
            break;
        }
     }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Every mask in executeBindings includes 0x10, so this refreshes all views and attaches
         // the listeners again.
         mDirtyFlags = 0x10L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // 26 and 13 are the ids that setViewModel and setEnabled pass to notifyPropertyChanged; any
      // other id returns false.
      if (26 == variableId) {
         setViewModel((LoginViewModel) variable);
         return true;
      }
      if (13 == variableId) {
         setEnabled((Boolean) variable);
         return true;
      }
      return false;
   }
}
