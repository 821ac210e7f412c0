/*
 * Fills five text views of a video info layout from four variables held in the base: index, title,
 * total and the VideoListItem. Each setter stores its value, sets one dirty bit under the lock,
 * notifies its property id and requests a rebind. executeBindings swaps the bits out and rebuilds
 * only the texts whose inputs changed. Bit 0x10, set by the constructor and invalidateAll, matches
 * every mask, so the first pass writes all five texts, including one that depends on no variable.
 */
package app.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

public class VideoInfoBinding extends VideoInfoBaseBinding
  {
   /**
    * tvCourseOverview and tvAssignment carry no binding tags and are found by id into slots 6 and
    * 7; slots 0 to 5 come from tags.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static
     {
      sViewsWithIds.put(R.id.tvCourseOverview, 6);
      sViewsWithIds.put(R.id.tvAssignment, 7);
     }

   public final ScrollView scrollView;
   // values
   public long mDirtyFlags = -1L;

   public VideoInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
     {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
     }

   // the views are mapped once and handed to the base constructor
   private VideoInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
      // Slots follow the base constructor's parameter order, with 7 and 6 first and then 1 to 5.
      // Slot 0, the ScrollView, is kept here.
      super(bindingComponent, root, 0, (CustomTextView)bindings[7], (CustomTextView)bindings[6],
          (CustomTextView)bindings[1], (CustomTextView)bindings[2], (CustomTextView)bindings[3],
          (CustomTextView)bindings[4], (CustomTextView)bindings[5]);
      this.scrollView = (ScrollView)bindings[0];
      this.scrollView.setTag(null);
      this.labelView.setTag(null);
      this.dateView.setTag(null);
      this.timeView.setTag(null);
      this.statusView.setTag(null);
      this.countView.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this)
        {
         mDirtyFlags = 0x10L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      return false;
     }

   @Override
   public void setIndex(Integer index)
     {
      this.index = index;
      synchronized(this)
        {
         mDirtyFlags |= 0x1L;
        }
      notifyPropertyChanged(3);
      super.requestRebind();
     }

   @Override
   public void setTitle(String title)
     {
      this.title = title;
      synchronized(this)
        {
         mDirtyFlags |= 0x4L;
        }
      notifyPropertyChanged(11);
      super.requestRebind();
     }

   @Override
   public void setTotal(Integer total)
     {
      this.total = total;
      synchronized(this)
        {
         mDirtyFlags |= 0x8L;
        }
      notifyPropertyChanged(22);
      super.requestRebind();
     }

   @Override
   public void setVideoItem(VideoListItem videoItem)
     {
      this.videoItem = videoItem;
      synchronized(this)
        {
         mDirtyFlags |= 0x2L;
        }
      notifyPropertyChanged(25);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlags = 0;
      synchronized(this)
        {
         dirtyFlags = mDirtyFlags;
         // Copying and clearing under one lock means that a bit a setter sets afterwards survives
         // for the next pass.
         mDirtyFlags = 0;
        }
      Integer index = this.index;
      VideoListItem videoItem = this.videoItem;
      String title = this.title;
      Integer total = this.total;
      String javaLangStringFormatJavaLangStringGlobalBindingIndex = null;
      String videoItemDescription = null;
      boolean videoItemDescriptionEmpty = false;
      String videoItemDescriptionEmptyNAVideoItemDescription = null;
      String javaLangStringFormatJavaLangStringIntTitle = null;
      String javaLangStringFormatJavaLangStringIntTotal = null;

      // Dirty bits: 0x1 index, 0x2 videoItem, 0x4 title, 0x8 total, 0x10 invalidate-all; each mask
      // pairs one variable with 0x10. The format string comes from countView's resources, and
      // String.format without a Locale uses the default locale.
      if(((dirtyFlags & 0x11L) != 0))
        {
         // read String.format(@string/no_lecture, index)
         javaLangStringFormatJavaLangStringGlobalBindingIndex = String.format(countView.getResources().getString(R.string.no_lecture), index);
        }

         if(((dirtyFlags & 0x12L) != 0))
           {
            // A null item leaves the description null, and TextUtils.isEmpty treats null and empty
            // alike, so either case shows "NA". Example: an item whose description is "" makes
            // labelView show NA.
            if(videoItem != null)
              {
               // read videoItem.description
               videoItemDescription = videoItem.description;
              }
            // read TextUtils.isEmpty(videoItem.description)
            videoItemDescriptionEmpty = TextUtils.isEmpty(videoItemDescription);
            if((dirtyFlags & 0x12L) != 0)
              {
                  if(videoItemDescriptionEmpty)
                    {
                        dirtyFlags |= 64L;
                    }
                  else
                    {
                        dirtyFlags |= 32L;
                    }
              }
            // read TextUtils.isEmpty(videoItem.description) ? "NA" : videoItem.description
            videoItemDescriptionEmptyNAVideoItemDescription = videoItemDescriptionEmpty ? "NA" : videoItemDescription;
           }
         // Example: setTitle alone sets 0x4, which matches only 0x14, so only statusView's text is
         // rebuilt and the other views keep theirs.
         if(((dirtyFlags & 0x14L) != 0))
           {
            // read String.format(@string/hours_course, title)
            javaLangStringFormatJavaLangStringIntTitle = String.format(statusView.getResources().getString(R.string.hours_course), title);
           }
            if(((dirtyFlags & 0x18L) != 0))
              {
               // read String.format(@string/no_videos, total)
               javaLangStringFormatJavaLangStringIntTotal = String.format(dateView.getResources().getString(R.string.no_videos), total);
              }

            if(((dirtyFlags & 0x12L) != 0))
              {
               androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, videoItemDescriptionEmptyNAVideoItemDescription);
              }
            if(((dirtyFlags & 0x18L) != 0))
              {
               androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, javaLangStringFormatJavaLangStringIntTotal);
              }
            // This text uses the constant 1, not a variable, so it is set only on passes that
            // carry 0x10: the first pass and any pass after invalidateAll.
            if(((dirtyFlags & 0x10L) != 0))
              {
               androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, String.format(timeView.getResources().getString(R.string.no_year_access), 1));
              }
            if(((dirtyFlags & 0x14L) != 0))
              {
               androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, javaLangStringFormatJavaLangStringIntTitle);
              }
            if(((dirtyFlags & 0x11L) != 0))
              {
               androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, javaLangStringFormatJavaLangStringGlobalBindingIndex);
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
         // Resetting to 0x10 alone is enough because every mask includes it.
         mDirtyFlags = 0x10L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids match the setters' notify ids: 3 index, 11 title, 22 total, 25 videoItem. A value of
      // the wrong type throws ClassCastException; unknown ids return false.
      if (3 == variableId) {
         setIndex((Integer) variable);
         return true;
      }
      if (11 == variableId) {
         setTitle((String) variable);
         return true;
      }
      if (22 == variableId) {
         setTotal((Integer) variable);
         return true;
      }
      if (25 == variableId) {
         setVideoItem((VideoListItem) variable);
         return true;
      }
      return false;
   }
  }
