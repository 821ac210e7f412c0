/*
 * Turns three nullable Boolean flags into VISIBLE or GONE for the loading indicator, the chapter
 * list and the empty container. Each setter stores its value, ORs its bit into mDirtyFlags under
 * the object's lock and requests a rebind, so changes made before the pass are handled together.
 * executeBindings() takes all bits at once and updates only the views whose mask they overlap. Bit
 * 0x8, set by the constructor and invalidateAll(), is in every mask.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;

public class ChapterListBindingImpl extends ChapterListBinding {

    /**
     * Maps the tvCourseLbl ID to slot 4 of the array that mapBindings() fills; the constructor
     * passes that slot to the base as the empty label.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCourseLbl, 4);
    }

    // views
    public final FrameLayout rootLayout;

    public final ProgressBar loadingIndicator;

    public ChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (CustomTextView) bindings[4]
            );
        // Clears each bound view's tag, which mapBindings() read to place the view in the array.
        this.emptyContainer.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);
        this.chaptersList.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer set every bit before this body ran; 0x8 alone still reaches
            // masks 0x9, 0xa and 0xc, so the first pass writes all three views.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field; with a local field count of 0, no observed object can start
        // a rebind.
        return false;
    }

    /**
     * The value is stored first and its bit is then set under the lock, so the next executeBindings() sees both.
     */
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHasChapters(Boolean HasChapters) {
        this.mHasChapters = HasChapters;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setEmpty(Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            // Bit 0x4 is tested only by mask 0xc, so this refreshes the empty container and leaves
            // the other two views alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter running during the pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.Boolean hasChapters = mHasChapters;
        java.lang.Boolean Empty = mEmpty;
        boolean LoadingBoolean = false;
        int loadingIndicatorVisibility = 0;
        boolean hasChaptersBoolean = false;
        int chaptersListVisibility = 0;
        boolean EmptyBoolean = false;
        int emptyContainerVisibility = 0;

        // Example: after only setLoading(true), dirtyFlags is 0x1; 0x1 & 0x9 is nonzero, so the
        // indicator turns VISIBLE, while 0x1 & 0xa and 0x1 & 0xc are zero, so the list and empty
        // container are untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            // read Loading
            LoadingBoolean = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x9L) != 0) {
                // safeUnbox() has turned a null flag into false, so an unset flag hides the
                // indicator.
                if(LoadingBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Loading ? View.VISIBLE : View.GONE
                loadingIndicatorVisibility = ((LoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read hasChapters
            hasChaptersBoolean = ViewDataBinding.safeUnbox(hasChapters);
            if((dirtyFlags & 0xaL) != 0) {
                if(hasChaptersBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read hasChapters ? View.VISIBLE : View.GONE
                chaptersListVisibility = ((hasChaptersBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // read Empty
            EmptyBoolean = ViewDataBinding.safeUnbox(Empty);
            if((dirtyFlags & 0xcL) != 0) {
                if(EmptyBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read Empty ? View.VISIBLE : View.GONE
                emptyContainerVisibility = ((EmptyBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Each write repeats its computation's test; otherwise a view whose value was not derived
        // would get the default 0, which equals View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {

            this.emptyContainer.setVisibility(emptyContainerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.loadingIndicator.setVisibility(loadingIndicatorVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.chaptersList.setVisibility(chaptersListVisibility);
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any bits with 0x8, which reaches every mask, so all three views are
            // rewritten.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those the setters pass to notifyPropertyChanged(); a non-Boolean value throws
        // ClassCastException at the cast, and null is stored and later reads as false.
        if (18 == variableId) {
            setLoading((Boolean) variable);
            return true;
        }
        if (9 == variableId) {
            setHasChapters((Boolean) variable);
            return true;
        }
        if (8 == variableId) {
            setEmpty((Boolean) variable);
            return true;
        }
        return false;
    }
}
