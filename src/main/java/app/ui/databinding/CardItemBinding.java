package app.ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a single card view with no variables. The bindings array has one slot and there is no id
 * map.
 */
public class CardItemBinding extends PlaceholderBinding {
    public final CardView cardView;
    public long mDirtyFlags;

    public CardItemBinding(final g.k.e_2 component, final View root) {
        this(component, root, ViewDataBinding.i(component, root, 1, null));
    }

    // Receives the views mapped once from the layout.
    private CardItemBinding(final g.k.e_2 component, final View root, final Object[] bindings) {
        super(component, root, 0);
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag((Object)((String)null));
        root.setTag(g.k.k.a.dataBinding, (Object)this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.m();
    }

    /**
     * There is nothing to apply, so the pass only clears the flag set in the constructor.
     */
    @Override
    public void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean f() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean j(final int localFieldId, final Object object, final int mDirtyFlags) {
        return false;
    }
}
