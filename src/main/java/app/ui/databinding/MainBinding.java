/*
 * Exposes the main screen's bottom navigation view to code holding the binding; the layout binds
 * no values.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBinding extends ViewDataBinding {

    /**
     * Comes from slot 2 of the array, located by its bottomNavigation ID.
     */
    public final BottomNavigationView bottomNavigation;

    public MainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BottomNavigationView bottomNavigation,
            FragmentContainerView mainFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
    }
}
