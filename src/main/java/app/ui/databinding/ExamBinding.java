/*
 * Binds the fragment_exam layout, which has a FrameLayout root and a WebView and declares no
 * variables. The constructor maps both views, passes the WebView to ExamBaseBinding, tags the root
 * and requests a rebind with bit 0x1 set. executeBindings has no views to update and only clears
 * that bit, so the binding exists only to expose the views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;

public class ExamBinding extends ExamBaseBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView has no binding expression, so it is placed at slot 1; the root FrameLayout
        // takes slot 0, which is why mapBindings is called with size 2.
        sViewsWithIds.put(R.id.webView, 1);
    }

    public final FrameLayout container;
    public long mDirtyFlags;

    public ExamBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ExamBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ExamBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (WebView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x1 is the only flag this class uses; invalidateAll sets the same value, so
            // hasPendingBindings is true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock as hasPendingBindings means a check that runs after this
        // block sees no pending work.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
