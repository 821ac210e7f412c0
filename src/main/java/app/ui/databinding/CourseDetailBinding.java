/*
 * Declares the course detail screen's views and its four bound values; the Impl subclass turns
 * loading, refreshing and hasChapters into visibility, and the course into two texts.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.CourseResponse;

/**
 * Base for the course detail layout binding. It holds the views and the four bound values that the
 * implementation's executeBindings() writes into them.
 */
public abstract class CourseDetailBinding extends ViewDataBinding {

    public final ImageView backButton;

    public final RecyclerView chaptersList;

    public final CustomTextView chaptersLabel;

    public final CustomTextView courseNameText;

    /**
     * These four are set through the setters; writing a field directly marks no dirty bit, so by
     * itself it does not refresh any view.
     */
    public Boolean mLoading;

    public Boolean mRefreshing;

    public Boolean mHasChapters;

    /**
     * May be null; the binding pass then shows no name and formats the chapters label with a count
     * of 0.
     */
    public CourseResponse mCourse;

    public CourseDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View divider, ImageView backButton,
            RecyclerView chaptersList, CustomTextView chaptersLabel,
            CustomTextView courseNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.chaptersList = chaptersList;
        this.chaptersLabel = chaptersLabel;
        this.courseNameText = courseNameText;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setRefreshing(Boolean refreshing);

    public abstract void setHasChapters(Boolean hasChapters);

    public abstract void setCourse(CourseResponse course);
}
