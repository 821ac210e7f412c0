package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

/**
 * Keeps five of the seven text views. subjectView and textView are not stored.
 */
public abstract class VideoInfoBaseBinding extends ViewDataBinding {
  /**
   * index, title, total and videoItem are set through the abstract setters below.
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

  public VideoInfoBaseBinding(final Object component, final View view, final int n, final CustomTextView subjectView, final CustomTextView textView, final CustomTextView labelView, final CustomTextView countView, final CustomTextView statusView, final CustomTextView dateView, final CustomTextView timeView) {
    super(component, view, n);
    this.labelView = labelView;
    this.countView = countView;
    this.statusView = statusView;
    this.dateView = dateView;
    this.timeView = timeView;
  }

  public abstract void setIndex(final Integer p0);

  public abstract void setTitle(final String p0);

  public abstract void setTotal(final Integer p0);

  public abstract void setVideoItem(final VideoListItem p0);
}
