package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for a list screen. It holds the RecyclerView and three Boolean state flags that
 * subclasses turn into view visibility.
 */
public abstract class LectureListBaseBinding extends ViewDataBinding
  {
   public final RecyclerView recyclerView;
   // field
   public Boolean loading;
   // field
   public Boolean showProgress;
   // field
   public Boolean showList;

   public LectureListBaseBinding(final Object bindingComp, View root, int localFieldCount,
      RecyclerView recyclerView)
     {
      super(bindingComp, root, localFieldCount);
      this.recyclerView = recyclerView;
     }
   public abstract void setLoading(Boolean object);
   public abstract void setShowProgress(Boolean object);
   public abstract void setShowList(Boolean object);
  }
