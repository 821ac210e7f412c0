/*
 * Abstract binding base that keeps only the RecyclerView a subclass passes in, forwarding
 * component, root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ResolutionListBaseBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;

    public ResolutionListBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
