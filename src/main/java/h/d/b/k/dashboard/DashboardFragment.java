package h.d.b.k.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.fennolor.eclass.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import g.k.f_2;
import g.t.e_2;
import g.t.w.a;
import g.t.w.b;

import app.fragment.ToastFragment;
import app.ui.databinding.MainBinding;

import java.lang.ref.WeakReference;

public class DashboardFragment extends ToastFragment {
    public MainBinding binding;
    public NavController navController;

    @Override
    public View O(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (MainBinding) f_2.c(layoutInflater, R.layout.fragment_dashboard, viewGroup, false);
        return this.binding.f_4;
    }

    @Override
    public void f0(View view, Bundle bundle) {
        // The NavController comes from the host fragment in main_frame, so that child must already
        // exist when this runs.
        this.navController = ((NavHostFragment) l().H(R.id.main_frame)).z0();
        NavController navController = this.navController;
        BottomNavigationView bottomNavigation = this.binding.bottomNavigation;
        // Selecting a tab drives navigation through the same controller.
        bottomNavigation.setOnNavigationItemSelectedListener(new a(navController));
        // Holding the bottom bar weakly means the destination listener does not keep the view
        // alive after it is destroyed.
        b destinationListener = new b(new WeakReference(bottomNavigation), navController);
        // Sync the selected tab with the current destination before listening for changes
        if (!navController.h.isEmpty()) {
            e_2 entry = navController.h.peekLast();
            destinationListener.a(navController, entry.f, entry.g_3);
        }
        // Registered only after the manual sync above, so the current destination is applied once
        // before any changes.
        navController.l.add(destinationListener);
    }
}
