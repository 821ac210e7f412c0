/*
 * Base binding that stores none of its three views. The constructor forwards only the component,
 * root and field count to ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IndividualChapterBinding extends ViewDataBinding {

    public IndividualChapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivChapter, TextView tvChapter,
            TextView tvPercent) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
