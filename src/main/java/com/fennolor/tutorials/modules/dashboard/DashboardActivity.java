/*
 * Hosts the dashboard fragment, or the profile edit fragment when the launching intent asks for
 * it, and keeps the latest User from the payment view model in a field. Back closes the activity
 * from the dashboard fragment and otherwise goes to the dispatcher.
 */
package com.fennolor.tutorials.modules.dashboard;

import android.os.Bundle;

import com.fennolor.lib_base.base.BaseActivity;
import com.fennolor.tutorials.api.model.User;

import app.dashboard.payment.PaymentViewModel;

import app.profile.edit.ProfileEditFragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.tutorial.ViewIds;
import h.d.b.k.dashboard.DashboardFragment;

public class DashboardActivity extends BaseActivity {
    /**
     * Intent extra key read by getFragmentClassName to pick the fragment.
     */
    public static String fragmentKey = "Fragment";
    public User user;
    public PaymentViewModel viewModel;

    @Override
    public void onBackPressed() {
        // On the dashboard fragment back closes the activity; on any other fragment it goes to
        // the back-press dispatcher.
        if(getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) instanceof DashboardFragment)
        {
            finish();
            return;
        }
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public String getFragmentClassName() {
        String key = getIntent().getStringExtra(DashboardActivity.fragmentKey);
        Class fragmentCls = DashboardFragment.class;
        if(key!=null) {
            // Example: "ProfileEdit" gives ProfileEditFragment, while a missing extra or any other
            // value gives DashboardFragment.
            switch (key) {
                case "ProfileEdit":
                    fragmentCls = ProfileEditFragment.class;
                    break;
                default:
                    fragmentCls = DashboardFragment.class;
                    break;
            }
        }
        return fragmentCls.getName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The view model and its user observer are set up before super.onCreate runs; user stays
        // null until the first emission.
        viewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        viewModel.getUser().observe(this, new Observer<User>(){
            @Override
            public void onChanged(User user) {
                DashboardActivity.this.user = user;
            }
        });

        super.onCreate(savedInstanceState);
    }
}
