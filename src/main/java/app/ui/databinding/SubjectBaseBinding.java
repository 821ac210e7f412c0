package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubjectBaseBinding extends ViewDataBinding {

    /**
     * Argument order is rvChapter, tvDescription, tvSubject. SubjectBinding passes slots 3,
     * 2 and 1 to match.
     */
    public SubjectBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvChapter, TextView tvDescription, TextView tvSubject) {
        super(bindingComponent, root, localFieldCount);
    }
}
