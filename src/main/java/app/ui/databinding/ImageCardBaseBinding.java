/*
 * Base binding that keeps the card view. The ivImage argument is accepted but not stored.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBaseBinding extends ViewDataBinding {

    // views
    public final CardView cardView;

    public ImageCardBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, ImageView ivImage) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
    }
}
