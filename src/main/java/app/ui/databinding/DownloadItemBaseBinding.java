/*
 * Holds the delete button, the chapter-name text and the title text, plus the videoItem value that
 * the subclass stores and binds. The imageView2 and view arguments are not kept.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.VideoListItem;

public abstract class DownloadItemBaseBinding extends ViewDataBinding
  {
   public final ImageView deleteButton;
   public final CustomTextView chapterNameText;
   public final CustomTextView titleText;
   // field
   public VideoListItem videoItem;

   public DownloadItemBaseBinding(final Object bindingComponent, View root, int localFieldCount, ImageView
      deleteButton, ImageView imageView2, CustomTextView chapterNameText, CustomTextView
      titleText, View view)
     {
      super(bindingComponent, root, localFieldCount);
      this.deleteButton = deleteButton;
      this.chapterNameText = chapterNameText;
      this.titleText = titleText;
     }
   /**
    * DownloadItemBinding implements this by storing the value, marking bit 0x1 and requesting a
    * rebind.
    */
   public abstract void setVideoItem(VideoListItem videoItem);
  }
