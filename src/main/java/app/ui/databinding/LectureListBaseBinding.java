/*
 * Abstract data-binding base for a list screen: it keeps the RecyclerView a subclass passes in and
 * three nullable Boolean flags, and declares setters that a subclass implements to store each flag
 * and rebind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LectureListBaseBinding extends ViewDataBinding
  {
   public final RecyclerView recyclerView;
   // field
   public Boolean loading;
   // field
   public Boolean showProgress;
   // field
   public Boolean showList;

   public LectureListBaseBinding(final Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView)
     {
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
     }
   public abstract void setLoading(Boolean loading);
   public abstract void setShowProgress(Boolean showProgress);
   public abstract void setShowList(Boolean showList);
  }
