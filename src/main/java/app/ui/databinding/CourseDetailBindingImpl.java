/*
 * Converts three Boolean flags into VISIBLE or GONE for the loading text, refresh indicator and
 * chapter list, and turns the course into its name and a formatted chapter count. Setters store a
 * value, OR a bit into mDirtyFlags under the lock and request a rebind, so several changes made
 * before the pass are handled together. executeBindings() takes and clears all bits, computes
 * every value whose mask overlaps them, then writes only those views.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.eclass.R;
import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;

/**
 * Dirty bits are 0x1 loading, 0x2 refreshing, 0x4 hasChapters, 0x8 course, and 0x10, set by the
 * constructor. Each view mask in executeBindings() includes 0x10 (for example 0x11 for the loading text), so the
 * first pass writes every view.
 */
public class CourseDetailBindingImpl extends CourseDetailBinding {

    /**
     * Gives the back button and divider, found by ID, slots 6 and 7 in the array from
     * mapBindings(); the constructor passes both to the base.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    // views
    public final FrameLayout rootLayout;

    public final ProgressBar refreshIndicator;

    public final CustomTextView loadingText;

    public CourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        // 8 slots cover view indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[3]
            , (CustomTextView) bindings[2]
            , (CustomTextView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingText = (CustomTextView) bindings[4];
        this.loadingText.setTag(null);
        this.refreshIndicator = (ProgressBar) bindings[5];
        this.refreshIndicator.setTag(null);
        this.chaptersList.setTag(null);
        this.chaptersLabel.setTag(null);
        this.courseNameText.setTag(null);
        // Tagging root with this binding lets it be found again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // The field initializer already set every bit; narrowing them to 0x10 still hits every
            // mask tested in executeBindings().
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter or invalidateAll() until the next executeBindings() zeroes the
            // bits.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field; with a local field count of 0, no observed object can
        // trigger a rebind.
        return false;
    }

    /**
     * The field is written before the bit is set under the lock, so a executeBindings() that takes the bit also
     * reads the new value.
     */
    @Override
    public void setLoading(Boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(Boolean Refreshing) {
        this.mRefreshing = Refreshing;
        synchronized(this) {
            // Bit 0x2 meets only mask 0x12, so this rewrites just the refresh indicator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setHasChapters(Boolean HasChapters) {
        this.mHasChapters = HasChapters;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x14, the chapter list's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCourse(CourseResponse Course) {
        this.mCourse = Course;
        synchronized(this) {
            // Bit 0x8 reaches mask 0x18, which recomputes both the course name and the chapters
            // label from this one value, so both texts are rewritten together even when only one
            // field of the course differs.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during the pass
        // sets a bit that the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = mLoading;
        java.lang.Boolean Refreshing = mRefreshing;
        java.lang.Boolean hasChapters = mHasChapters;
        com.fennolor.tutorials.api.model.CourseResponse course = mCourse;
        int courseGetVideoCount = 0;
        java.lang.String courseGetName = null;
        java.lang.String chaptersFormat = null;
        boolean LoadingBoolean = false;
        boolean RefreshingBoolean = false;
        boolean hasChaptersBoolean = false;
        java.lang.String chaptersLabelText = null;
        int loadingTextVisibility = 0;
        int refreshIndicatorVisibility = 0;
        int chaptersListVisibility = 0;

        // Example: setLoading(false) and setCourse(c) before one pass give dirtyFlags 0x9; 0x9 &
        // 0x11 and 0x9 & 0x18 are nonzero, so the loading text goes GONE and both texts are
        // recomputed, while the refresh indicator (0x12) and the chapter list (0x14) are left as
        // they are.
        if ((dirtyFlags & 0x11L) != 0) {
            // read Loading
            LoadingBoolean = ViewDataBinding.safeUnbox(Loading);
            if((dirtyFlags & 0x11L) != 0) {
                // safeUnbox() has already turned a null mLoading into false, so a never-set flag
                // hides the loading text.
                if(LoadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read Loading ? View.VISIBLE : View.GONE
                loadingTextVisibility = ((LoadingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // read Refreshing
            RefreshingBoolean = ViewDataBinding.safeUnbox(Refreshing);
            if((dirtyFlags & 0x12L) != 0) {
                if(RefreshingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read Refreshing ? View.VISIBLE : View.GONE
                refreshIndicatorVisibility = ((RefreshingBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // read hasChapters
            hasChaptersBoolean = ViewDataBinding.safeUnbox(hasChapters);
            if((dirtyFlags & 0x14L) != 0) {
                if(hasChaptersBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read hasChapters ? View.VISIBLE : View.GONE
                chaptersListVisibility = ((hasChaptersBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // The chapters format string is read from resources on every course change; with
        // videoCount 12 the label becomes String.format(format, 12).
        if ((dirtyFlags & 0x18L) != 0) {



                // With no course, the name stays null and the count stays 0, so the label is still
                // formatted, with 0.
                if (course != null) {
                    // read course.name
                    courseGetName = course.name;
                    // read course.videoCount
                    courseGetVideoCount = course.videoCount;
                }


                // read @string/chapters
                chaptersFormat = chaptersLabel.getResources().getString(R.string.chapters);
                // read String.format(@string/chapters, course.videoCount)
                chaptersLabelText = String.format(chaptersFormat, courseGetVideoCount);
        }
        // Each write repeats its computation's test; without it a view would get the default 0,
        // which is View.VISIBLE, or null text.
        if ((dirtyFlags & 0x11L) != 0) {

            this.loadingText.setVisibility(loadingTextVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.refreshIndicator.setVisibility(refreshIndicatorVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.chaptersList.setVisibility(chaptersListVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chaptersLabel, chaptersLabelText);
            // courseNameText receives null when there is no course.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, courseGetName);
        }
    }
    //dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all bits with 0x10, which is in every mask, so the next pass recomputes
            // and writes all five views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged(); a value of the
        // wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setLoading((Boolean) variable);
            return true;
        }
        if (18 == variableId) {
            setRefreshing((Boolean) variable);
            return true;
        }
        if (9 == variableId) {
            setHasChapters((Boolean) variable);
            return true;
        }
        if (4 == variableId) {
            setCourse((CourseResponse) variable);
            return true;
        }
        // Any other id changes nothing and returns false.
        return false;
    }
}
