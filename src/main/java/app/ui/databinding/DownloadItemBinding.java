/*
 * Binds one list row from a VideoListItem. setVideoItem, or setVariable with id 15, stores the
 * item and marks bit 0x1. executeBindings then copies the item's title and its chapter's name into
 * the two text views. The constructor maps six slots, hands slots 4, 3, 1, 2 and 5 to the base,
 * and keeps slot 0 as rootLayout. It then sets the initial bit 0x2 and schedules the first pass.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.Chapter;
import com.fennolor.tutorials.api.model.VideoListItem;

public class DownloadItemBinding extends DownloadItemBaseBinding
  {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();

   static
     {
      // ivPlay goes to slot 3, ivDelete to 4 and view to 5. Slots 0 to 2 are not in this table;
      // they are the views whose plain tags the constructor clears.
      sViewsWithIds.put(R.id.ivPlay, 3);
      sViewsWithIds.put(R.id.ivDelete, 4);
      sViewsWithIds.put(R.id.view, 5);
     }

   public final ConstraintLayout rootLayout;
  // values
   public long mDirtyFlags = -1L;

   public DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
     {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
     }

   // the views are mapped once and handed to the base constructor
   private DownloadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
      super(bindingComponent, root, 0, (ImageView)bindings[4], (ImageView)bindings[3],
          (CustomTextView)bindings[1], (CustomTextView)bindings[2], (View)bindings[5]);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.chapterNameText.setTag(null);
      this.titleText.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this)
        {
         mDirtyFlags = 0x2L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      return false;
     }

   @Override
   public void setVideoItem(VideoListItem videoItem)
     {
      this.videoItem = videoItem;
      synchronized(this)
        {
         mDirtyFlags |= 0x1L;
        }
      // Id 15 is the same id that setVariable accepts, so both paths notify listeners alike.
      notifyPropertyChanged(15);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlags = 0;
      synchronized(this)
        {
         // Taking and zeroing the bits in one locked step lets a setter that runs during the pass
         // mark a new bit for the next pass.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
        }
      // The item is read after the lock is released, so the pass uses whatever value is current at
      // this point.
      VideoListItem videoItem = this.videoItem;
      String videoItemTitle = null;
      String videoItemChapterName = null;
      Chapter videoItemChapter = null;
      // Example: an item with a title and a null chapter sets titleText to that title, while
      // chapterNameText receives null. A null item leaves both texts null.
      if(((dirtyFlags & 0x3L) != 0))

         if(videoItem != null)
           {
            // read videoItem.title
            videoItemTitle = videoItem.title;
            // read videoItem.chapter
            videoItemChapter = videoItem.chapter;
           }
         if(videoItemChapter != null)
           {
            // read videoItem.chapter.name
            videoItemChapterName = videoItemChapter.name;
           }

                  // Mask 0x3 includes the initial bit, so the first pass writes both texts even if
                  // no item has been set; both are null then.
                  if(((dirtyFlags & 0x3L) != 0))
                    {
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterNameText, videoItemChapterName);
                     androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoItemTitle);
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
         mDirtyFlags = 0x2L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      if (15 == variableId) {
         // A value that is not a VideoListItem throws ClassCastException from this cast. Null is
         // passed on and clears both texts on the next pass.
         setVideoItem((VideoListItem) variable);
         return true;
      }
      return false;
   }
  }
