/*
 * Holds the chapter list screen's views and three nullable Boolean flags; the Impl subclass's
 * setters store a flag and mark it dirty for the next binding pass.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

public abstract class ChapterListBinding extends ViewDataBinding {

    public final LinearLayout emptyContainer;

    public final RecyclerView chaptersList;

    /**
     * Write the three flags only through their setters: assigning a field directly marks nothing
     * dirty, so no view changes.
     */
    public Boolean mLoading;

    public Boolean mHasChapters;

    public Boolean mEmpty;

    public ChapterListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout emptyContainer,
            RecyclerView chaptersList, CustomTextView emptyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyContainer = emptyContainer;
        this.chaptersList = chaptersList;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setHasChapters(Boolean hasChapters);

    public abstract void setEmpty(Boolean empty);
}
