/*
 * Base binding that keeps one FrameLayout view and passes its other three arguments to
 * ViewDataBinding.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DownloadPlayBackBaseBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public DownloadPlayBackBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
    }
}
