/*
 * Keeps only the title and subtitle text views. The root layout and play image given to the
 * constructor are not stored, and only the first three arguments reach ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class ChapterVideoBaseBinding extends ViewDataBinding {
    public final CustomTextView subtitleView;
    public final CustomTextView titleView;

    /**
     * The title comes before the subtitle here, the reverse of the field order.
     */
    public ChapterVideoBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout rootLayout, final ImageView _imagePlay, final CustomTextView titleView, final CustomTextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
