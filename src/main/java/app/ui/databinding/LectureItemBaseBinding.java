/*
 * Holds six views and four variables for a subclass to bind: three Boolean flags and a
 * VideoListItem. Each variable is written through its abstract setter. The Boolean fields may be
 * null; the shown subclass unboxes null as false.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

public abstract class LectureItemBaseBinding extends ViewDataBinding {
  /**
   * This ConstraintLayout field is separate from ViewDataBinding.getRoot(). In LectureItemBinding
   * it comes from slot 2, not from the outer slot 0.
   */
  public final ConstraintLayout root;

  public final ImageView thumbnail;

  public final ImageView playIcon;

  public final ImageView lockIcon;

  public final ImageView checkIcon;

  public final CustomTextView titleText;

  public Boolean isWatched;

  public Boolean isPlaying;

  public Boolean isLocked;

  public VideoListItem videoItem;

  public LectureItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView thumbnail, ImageView playIcon, ImageView lockIcon,
      ImageView checkIcon, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.lockIcon = lockIcon;
    this.checkIcon = checkIcon;
    this.titleText = titleText;
  }

  public abstract void setWatched(Boolean isWatched);

  public abstract void setPlaying(Boolean isPlaying);

  public abstract void setLocked(Boolean isLocked);

  public abstract void setVideoItem(VideoListItem videoItem);
}
