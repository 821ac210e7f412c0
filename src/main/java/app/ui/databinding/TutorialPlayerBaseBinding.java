/*
 * Declares the views and variables shared by tutorial player bindings: six views taken from the
 * layout, plus the chapter and video item that the subclass binds.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.player.TutorialsPlayerView;
import com.google.android.material.tabs.TabLayout;

/**
 * The view fields are final and set once by the constructor; chapter and videoItem are the bound
 * variables the subclass reads in each binding pass.
 */
public abstract class TutorialPlayerBaseBinding extends ViewDataBinding
  {
   public final CustomTextView downloadButton;
   public final TabLayout tabLayout;
   public final CustomTextView durationText;
   public final CustomTextView titleText;
   public final CustomTextView chapterNameText;
   public final ViewPager2 viewPager;
   // field
   public Chapter chapter;
   // field
   public VideoListItem videoItem;

   /**
    * Passes bindingComponent, root and localFieldCount to ViewDataBinding before storing the
    * views.
    */
   public TutorialPlayerBaseBinding(final Object bindingComponent, View root, int localFieldCount,
      CustomTextView downloadButton, TutorialsPlayerView videoPlayerView, RelativeLayout
      relativePlayer, TabLayout tabLayout, CustomTextView durationText, CustomTextView
      titleText, CustomTextView chapterNameText, ViewPager2 viewPager)
     {
      super(bindingComponent, root, localFieldCount);
      this.downloadButton = downloadButton;
      this.tabLayout = tabLayout;
      this.durationText = durationText;
      this.titleText = titleText;
      this.chapterNameText = chapterNameText;
      this.viewPager = viewPager;
     }
   /**
    * In TutorialPlayerBinding each setter stores the value, sets its dirty bit and asks for a
    * rebind.
    */
   public abstract void setChapter(Chapter chapter);
   public abstract void setVideoItem(VideoListItem videoItem);
  }
