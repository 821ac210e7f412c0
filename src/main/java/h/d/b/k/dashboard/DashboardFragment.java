/*
 * Hosts the main screen. It inflates a layout holding a nested navigation host and a bottom
 * navigation bar, then links the bar to the host's NavController. Tapping an item then navigates,
 * and the selected item follows the current destination.
 */
package h.d.b.k.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;

import com.fennolor.eclass.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;


import app.fragment.ToastFragment;
import app.ui.databinding.MainBinding;

public class DashboardFragment extends ToastFragment {
    public MainBinding binding;
    public NavController navController;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_dashboard, viewGroup, false);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The nav host is a child fragment, so it is found through the child fragment manager, and
        // the lookup must run after the view exists.
        this.navController = ((NavHostFragment) getChildFragmentManager().findFragmentById(R.id.main_frame)).getNavController();
        NavController navController = this.navController;
        BottomNavigationView bottomNavigation = this.binding.bottomNavigation;
        NavigationUI.setupWithNavController(bottomNavigation, navController);
    }
}
