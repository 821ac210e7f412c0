/*
 * Base binding that stores none of its views. The two play images, the linear layout and the view
 * pager given to the constructor are dropped, and only the first three arguments reach
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeBaseBinding extends ViewDataBinding {
    public HomeBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ImageView ivPlay1, final ImageView ivPlay2, final LinearLayout llPhysics, final ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }
}
