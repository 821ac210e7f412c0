/*
 * Binds a Chapter and a VideoListItem to a player screen, showing the chapter name, the video
 * title and its duration. setChapter sets bit 0x2 and setVideoItem sets 0x8, while the constructor
 * and invalidateAll set 0x10 for a full rebind. executeBindings clears these bits and rewrites
 * only the texts whose bits are present. The player view, tabs, pager and download view are only
 * looked up here and get no bound values.
 */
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

public class TutorialPlayerBinding extends TutorialPlayerBaseBinding
  {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static
     {
      // The five views found by id take slots 4 to 8; slots 0 to 3 come from layout tags.
      sViewsWithIds.put(R.id.relativePlayer, 4);
      sViewsWithIds.put(R.id.myPlayerView, 5);
      sViewsWithIds.put(R.id.ivDownload, 6);
      sViewsWithIds.put(R.id.tabLayout, 7);
      sViewsWithIds.put(R.id.viewPager, 8);
     }

   public final ConstraintLayout rootLayout;
  // values
   public long mDirtyFlags = -1L;

   public TutorialPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
     {
      // Nine slots in all, counting the root layout.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
     }

   // the views are mapped once and handed to the base constructor
   private TutorialPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
      super(bindingComponent, root, 0, (CustomTextView)bindings[6], (TutorialsPlayerView)bindings[5],
          (RelativeLayout)bindings[4], (TabLayout)bindings[7], (CustomTextView)bindings[2],
          (CustomTextView)bindings[3], (CustomTextView)bindings[1], (ViewPager2)bindings[8]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      // Only tagged views have their marker tags cleared; views found by id keep their tags.
      this.durationText.setTag(null);
      this.titleText.setTag(null);
      this.chapterNameText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this)
        {
         // The full-rebind bit makes the first pass set all three texts, to null when nothing is
         // bound yet.
         mDirtyFlags = 0x10L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      // No local fields were declared, so there are no observed fields to react to.
      return false;
     }

   @Override
   public void setChapter(Chapter chapter)
     {
      this.chapter = chapter;
      synchronized(this)
        {
         mDirtyFlags |= 0x2L;
        }
      // 1, and 24 in setVideoItem, are the ids that setVariable sends to these setters.
      notifyPropertyChanged(1);
      super.requestRebind();
     }

   @Override
   public void setVideoItem(VideoListItem videoItem)
     {
      this.videoItem = videoItem;
      synchronized(this)
        {
         mDirtyFlags |= 0x8L;
        }
      notifyPropertyChanged(24);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlags = 0;
      synchronized(this)
        {
         // Reads and clears the flags in one locked step, so setter calls made during binding mark
         // the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
        }
      Chapter chapter = this.chapter;
      VideoListItem videoItem = this.videoItem;
      String videoItemDuration = null;
      String chapterName = null;
      String videoItemTitle = null;
      // 0x12 is the chapter bit or a full rebind. This condition guards only the null check after
      // it, so chapterName stays null when neither bit is set, and the matching setText below is
      // skipped as well.
      if(((dirtyFlags & 0x12L) != 0))

         if(chapter != null)
           {
            // read chapter.name
            chapterName = chapter.name;
           }

	  // 0x18 is the video bit or a full rebind. For example, setVideoItem alone leaves 0x8, which
	  // passes 0x18 but not 0x12, so only the title and duration are rewritten.
	  if(((dirtyFlags & 0x18L) != 0))

         if(videoItem != null)
           {
            // read videoItem.title
            videoItemTitle = videoItem.title;
            // read videoItem.duration
            videoItemDuration = videoItem.duration;
           }

                  if(((dirtyFlags & 0x18L) != 0))
                    {
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationText, videoItemDuration);
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
                    }
                  if(((dirtyFlags & 0x12L) != 0))
                    {
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterNameText, chapterName);
                    }
     }

   @Override
   public boolean hasPendingBindings()
     {
      synchronized(this)
        {
         if(this.mDirtyFlags != 0)
           {
            return true;
           }
        }
      return false;
     }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // 0x10 passes both masks, so all three texts are bound again from the current values.
         mDirtyFlags = 0x10L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Unknown ids return false; a value of the wrong type makes the cast throw
      // ClassCastException.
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
