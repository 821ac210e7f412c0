/*
 * Base binding with no views or variables; it only forwards its three arguments to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndividualVideoBaseBinding extends ViewDataBinding {

    public IndividualVideoBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
