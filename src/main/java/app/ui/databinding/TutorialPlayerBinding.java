package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.VideoListItem;
import com.fennolor.tutorials.player.TutorialsPlayerView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds a Chapter and a VideoListItem into the player screen's text views. Dirty bits: 0x2
 * chapter, 0x8 videoItem, and 0x10 the constructor's full bind.
 */
public class TutorialPlayerBinding extends TutorialPlayerBaseBinding
  {
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();

   static
     {
      VIEW_IDS.put(R.id.relativePlayer, 4);
      VIEW_IDS.put(R.id.myPlayerView, 5);
      VIEW_IDS.put(R.id.ivDownload, 6);
      VIEW_IDS.put(R.id.tabLayout, 7);
      VIEW_IDS.put(R.id.viewPager, 8);
     }

   public final ConstraintLayout rootLayout;
  // values
   public long dirtyFlags = -1L;

   public TutorialPlayerBinding(androidx.databinding.DataBindingComponent bindingComp, View root)
     {
      // The private constructor reads bindings[0] through bindings[8], so the count passed here
      // must stay at least nine.
      this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 9, null, VIEW_IDS));
     }

   // the views are mapped once and handed to the base constructor
   private TutorialPlayerBinding(androidx.databinding.DataBindingComponent bindingComp, View root, Object[] bindings)
     {
      super(bindingComp, root, 0, (CustomTextView)bindings[6], (TutorialsPlayerView)bindings[5],
          (RelativeLayout)bindings[4], (TabLayout)bindings[7], (CustomTextView)bindings[2],
          (CustomTextView)bindings[3], (CustomTextView)bindings[1], (ViewPager2)bindings[8]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.durationText.setTag(null);
      this.titleText.setTag(null);
      this.chapterNameText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this)
        {
         dirtyFlags = 0x10L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      // No fields are observed; changes come only through setChapter and setVideoItem.
      return false;
     }

   @Override
   public void setChapter(Chapter object)
     {
      this.chapter = object;
      synchronized(this)
        {
         dirtyFlags |= 0x2L;
        }
      notifyPropertyChanged(1);
      super.requestRebind();
     }

   @Override
   public void setVideoItem(VideoListItem object)
     {
      this.videoItem = object;
      synchronized(this)
        {
         dirtyFlags |= 0x8L;
        }
      notifyPropertyChanged(24);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlagsLocal = 0;
      synchronized(this)
        {
         dirtyFlagsLocal = dirtyFlags;
         dirtyFlags = 0;
        }
      Chapter chapter = this.chapter;
      VideoListItem videoItem = this.videoItem;
      String videoItemDuration = null;
      String chapterName = null;
      String videoItemTitle = null;
      // This unbraced if guards only the chapter null check below. With the bit clear, chapterName
      // stays null and its write below is skipped too.
      if(((dirtyFlagsLocal & 0x12L) != 0))

         if(chapter != null)
           {
            // read chapter.name
            chapterName = chapter.name;
           }

	  // Likewise guards only the videoItem reads. The 0x18 write block uses the same mask, so a
	  // skipped read is never written out.
	  if(((dirtyFlagsLocal & 0x18L) != 0))

         if(videoItem != null)
           {
            // read videoItem.title
            videoItemTitle = videoItem.title;
            // read videoItem.duration
            videoItemDuration = videoItem.duration;
           }

                  if(((dirtyFlagsLocal & 0x18L) != 0))
                    {
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoItemDuration);
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
                    }
                  if(((dirtyFlagsLocal & 0x12L) != 0))
                    {
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterNameText, chapterName);
                    }
     }

   @Override
   public boolean hasPendingBindings()
     {
      synchronized(this)
        {
         if(this.dirtyFlags != 0)
           {
            return true;
           }
        }
      return false;
     }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         dirtyFlags = 0x10L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (1 == variableId) {
         setChapter((Chapter) variable);
         return true;
      }
      if (24 == variableId) {
         setVideoItem((VideoListItem) variable);
         return true;
      }
      return false;
   }
  }
