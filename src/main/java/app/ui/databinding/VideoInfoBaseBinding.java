/*
 * Abstract binding for a video info layout that carries four bindable values, index, title, total
 * and videoItem, beside the stored text views. A subclass supplies the views in constructor order
 * and implements one abstract setter for each value.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

/**
 * Keeps five of the seven text views. tvAssignment and tvCourseOverview are not stored.
 */
public abstract class VideoInfoBaseBinding extends ViewDataBinding {
  /**
   * Boxed Integer, so index and total can be null when the value has not been set.
   */
  public Integer index;

  public final CustomTextView labelView;

  public final CustomTextView countView;

  public final CustomTextView statusView;

  public final CustomTextView timeView;

  public final CustomTextView dateView;

  public String title;

  public Integer total;

  public VideoListItem videoItem;

  /**
   * dateView comes before timeView in this parameter list, although the fields are declared in the
   * other order, so callers must pass them in this order.
   */
  public VideoInfoBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final CustomTextView tvAssignment, final CustomTextView tvCourseOverview, final CustomTextView labelView, final CustomTextView countView, final CustomTextView statusView, final CustomTextView dateView, final CustomTextView timeView) {
    super(bindingComponent, root, localFieldCount);
    this.labelView = labelView;
    this.countView = countView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.timeView = timeView;
  }

  public abstract void setIndex(final Integer index);

  public abstract void setTitle(final String title);

  public abstract void setTotal(final Integer total);

  public abstract void setVideoItem(final VideoListItem videoItem);
}
