/*
 * Declares the base of the video player screen binding. It keeps final fields for the player
 * frame, thumbnail, tab bar, three text views, pager and Vimeo player view, plus a Chapter and a
 * VideoListItem that subclasses set through the two abstract setters and render.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.lib_vimeo.view.VimeoPlayerView;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.google.android.material.tabs.TabLayout;

public abstract class VideoPlayerBaseBinding extends ViewDataBinding {
  public final FrameLayout root;

  public final ImageView thumbnail;

  public final TabLayout tabLayout;

  public final CustomTextView titleText;

  public final CustomTextView subtitleText;

  public final CustomTextView durationText;

  public final ViewPager2 viewPager;

  public final VimeoPlayerView vimeoPlayer;

  /**
   * Read in each binding pass after a setter flags it dirty.
   */
  public Chapter chapter;

  public VideoListItem videoItem;

  /**
   * The subclass passes views straight from its mapped-view array, so each argument's type must
   * match what that slot holds or the cast there fails.
   */
  public VideoPlayerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout root, ImageView thumbnail, RelativeLayout relativePlayer, TabLayout tabLayout,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView durationText,
      ViewPager2 viewPager, VimeoPlayerView vimeoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.thumbnail = thumbnail;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.viewPager = viewPager;
    this.vimeoPlayer = vimeoPlayer;
  }

  public abstract void setChapter(Chapter chapter);

  public abstract void setVideoItem(VideoListItem videoItem);
}
