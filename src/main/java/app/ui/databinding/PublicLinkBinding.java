/*
 * Abstract base for a list item binding that holds one radio button and the PublicLink it shows.
 * Subclasses implement setPublicLink to store the link and refresh the view.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.fennolor.tutorials.api.model.PublicLink;

public abstract class PublicLinkBinding extends ViewDataBinding {

    // views
    public final RadioButton radioButton;
    // variables
    public PublicLink mPublicLink;


    public PublicLinkBinding(Object bindingComponent, View root, int localFieldCount, RadioButton radioButton) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = radioButton;
    }
    public abstract void setPublicLink(PublicLink publicLink);

}
