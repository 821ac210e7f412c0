/*
 * Abstract binding for a course card that holds the bound CourseResponse along with an avatar and
 * title, subtitle and price text views; a subclass supplies the views and implements setCourse.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps the avatar and three text views. divider and tvCalendar are not stored.
 */
public abstract class CourseCardBaseBinding extends ViewDataBinding {
    public CourseResponse course;
    public final CircleImageView avatarImage;
    public final CustomTextView priceText;
    public final CustomTextView subtitleText;
    public final CustomTextView titleText;

    /**
     * Views are matched by position from the fourth argument on: divider, avatar, calendar, title,
     * subtitle, then price. Swapping two arguments of the same type would bind the wrong widget
     * without any error.
     */
    public CourseCardBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final View divider, final CircleImageView avatarImage, final CustomTextView tvCalendar, final CustomTextView titleText, final CustomTextView subtitleText, final CustomTextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
    }

    public abstract void setCourse(final CourseResponse course);
}
