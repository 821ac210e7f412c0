package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChapterDetailBaseBinding extends ViewDataBinding {

    /**
     * Argument order is rvChapter, tvDescription, tvSubject. ChapterDetailBinding2 passes slots 3,
     * 2 and 1 to match.
     */
    public ChapterDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvChapter, TextView tvDescription, TextView tvSubject) {
        super(bindingComponent, root, localFieldCount);
    }
}
