/*
 * Binds three nullable Boolean flags to the visibility of the empty text, the list and the
 * progress bar. Each setter stores its value, sets one dirty bit under the object lock, notifies a
 * property id and requests a rebind. executeBindings later swaps the bits out, unboxes each flag
 * with null read as false, and updates only the views whose bit, or the invalidate-all bit 0x8, is
 * set. The constructor and invalidateAll set only 0x8, so the first pass writes all three views.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public class LectureListBinding extends LectureListBaseBinding
  {
   public final ConstraintLayout loadingLayout;
   public final CustomTextView emptyText;
   public final ProgressBar progressBar;
  // values
   public long mDirtyFlags = -1L;

   public LectureListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root)
     {
      // No id map is passed, so mapBindings fills its four slots from the layout's tagged views
      // only; slot 1 goes to the base as recyclerView.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
     }

   // the views are mapped once and handed to the base constructor
   private LectureListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)
     {
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      this.loadingLayout = (ConstraintLayout)bindings[0];
      this.loadingLayout.setTag(null);
      this.emptyText = (CustomTextView)bindings[2];
      this.emptyText.setTag(null);
      this.progressBar = (ProgressBar)bindings[3];
      this.progressBar.setTag(null);
      this.recyclerView.setTag(null);
      // Stores this binding on the root view under the library's dataBinding id, which is how the
      // library finds an existing binding for a view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      synchronized(this)
        {
         mDirtyFlags = 0x8L;
        }
      requestRebind();
     }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId)
     {
      // No observable fields are registered (field count 0), so there is nothing to react to.
      return false;
     }

   @Override
   public void setLoading(Boolean loading)
     {
      this.loading = loading;
      synchronized(this)
        {
         mDirtyFlags |= 0x1L;
        }
      notifyPropertyChanged(7);
      super.requestRebind();
     }

   @Override
   public void setShowProgress(Boolean showProgress)
     {
      this.showProgress = showProgress;
      synchronized(this)
        {
         mDirtyFlags |= 0x4L;
        }
      notifyPropertyChanged(9);
      super.requestRebind();
     }

   @Override
   public void setShowList(Boolean showList)
     {
      this.showList = showList;
      synchronized(this)
        {
         mDirtyFlags |= 0x2L;
        }
      notifyPropertyChanged(18);
      super.requestRebind();
     }

   @Override
   public void executeBindings()
     {
      long dirtyFlags = 0;
      synchronized(this)
        {
         // Copying and clearing in one locked step means a setter running now adds its bit for the
         // following pass instead of losing it.
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0;
        }
      Boolean loading = this.loading;
      Boolean showProgress = this.showProgress;
      boolean showProgressboolean0 = false;
      boolean loadingboolean0 = false;
      int showProgressViewVISIBLEViewGONE = 0;
      int loadingViewVISIBLEViewGONE = 0;
      int showListViewVISIBLEViewGONE = 0;
      boolean showListboolean0 = false;
      Boolean showList = this.showList;

      // Mask 0x9 is loading or invalidate-all. safeUnbox turns null into false, so a null flag
      // hides the view. Example: setLoading(true) gives 0x1, which matches 0x9 but not 0xa or 0xc,
      // so only emptyText is set, to VISIBLE.
      if(((dirtyFlags & 0x9L) != 0))
        {
            // read loading
            loadingboolean0 = ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x9L) != 0)
              {
                  if(loadingboolean0)
                    {
                        dirtyFlags |= 64L;
                    }
                  else
                    {
                        dirtyFlags |= 128L;
                    }
              }

                  // read loading ? View.VISIBLE : View.GONE
                  loadingViewVISIBLEViewGONE = loadingboolean0 ? View.VISIBLE : View.GONE;
        }
      // Mask 0xa is showList or invalidate-all and drives the RecyclerView.
      if(((dirtyFlags & 0xaL) != 0))
        {
            // read showList
            showListboolean0 = ViewDataBinding.safeUnbox(showList);
            if((dirtyFlags & 0xaL) != 0)
              {
                  if(showListboolean0)
                    {
                        dirtyFlags |= 32L;
                    }
                  else
                    {
                        dirtyFlags |= 16L;
                    }
              }

            // read showList ? View.VISIBLE : View.GONE
            showListViewVISIBLEViewGONE = showListboolean0 ? View.VISIBLE : View.GONE;
        }
      // Mask 0xc is showProgress or invalidate-all and drives the progress bar.
      if(((dirtyFlags & 0xcL) != 0))
        {
            // read showProgress
            showProgressboolean0 = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0xcL) != 0)
              {
                  if(showProgressboolean0)
                    {
                        dirtyFlags |= 0x200L;
                    }
                  else
                    {
                        dirtyFlags |= 0x100L;
                    }
              }

                  // read showProgress ? View.VISIBLE : View.GONE
                  showProgressViewVISIBLEViewGONE = showProgressboolean0 ? View.VISIBLE : View.GONE;
        }
      if((dirtyFlags & 0x9L) != 0)
        {
         // emptyText follows the loading flag, not showProgress or showList.
         this.emptyText.setVisibility(loadingViewVISIBLEViewGONE);
        }
      if((dirtyFlags & 0xaL) != 0)
        {
         this.recyclerView.setVisibility(showListViewVISIBLEViewGONE);
        }
      if((dirtyFlags & 0xcL) != 0)
        {
         this.progressBar.setVisibility(showProgressViewVISIBLEViewGONE);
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
         mDirtyFlags = 0x8L;
      }
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Ids match the ones each setter notifies: 7 loading, 18 showList, 9 showProgress. A value
      // of the wrong type throws ClassCastException; an unknown id returns false.
      if (7 == variableId) {
         setLoading((Boolean) variable);
         return true;
      }
      if (18 == variableId) {
         setShowList((Boolean) variable);
         return true;
      }
      if (9 == variableId) {
         setShowProgress((Boolean) variable);
         return true;
      }
      return false;
   }
  }
