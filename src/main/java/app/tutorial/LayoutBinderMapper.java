/*
 * Maps data-binding layouts to generated binding classes for two layouts, custom_toolbar and
 * update_dialog. The static layoutIds table turns a layout resource id into local index 1 or 2,
 * which getDataBinder uses to choose a binding class after checking the view's tag. getLayoutId
 * goes the other way, from tag to resource id. collectDependencies adds the base-adapters mapper
 * alongside this one.
 */
package app.tutorial;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.fennolor.eclass.R;

import app.databinding.CustomToolbarBindingImpl;
import app.databinding.UpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are local indexes; SparseIntArray.get returns 0 for
     * an unknown key, which the checks below treat as a layout not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.custom_toolbar, 1);
        layoutIds.put(R.layout.update_dialog, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new DataBinderMapperImpl());

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component,
            View view,
            int layoutId) {
        ViewDataBinding result = null;
        int localizedLayoutId = layoutIds.get(layoutId);

        // A layout not in the table skips the switch and gets null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly: for custom_toolbar, the tag
                    // "layout/custom_toolbar_0" yields CustomToolbarBindingImpl, and any other tag
                    // throws.
                    if ("layout/custom_toolbar_0".equals(tag)) {
                        result = new CustomToolbarBindingImpl(component, view);
                        break;
                    }

                    throw new IllegalArgumentException(
                            "The tag for custom_toolbar is invalid. Received: " + tag
                    );
                }
                case 2: {
                    if ("layout/update_dialog_0".equals(tag)) {
                        result = new UpdateDialogBindingImpl(component, view);
                        break;
                    }

                    throw new IllegalArgumentException(
                            "The tag for update_dialog is invalid. Received: " + tag
                    );
                }
            }
        }

        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent component,
            View[] views,
            int layoutId) {
        ViewDataBinding result = null;

        // Returning early here guarantees that views[0] exists in the tag check below.
        if (views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIds.get(layoutId);

        // Only the first view's tag is checked, and no binding is created for a view array, so
        // result is null for every layout.
        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return result;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/custom_toolbar_0".equals(tag)) {
            return R.layout.custom_toolbar;
        }
        if ("layout/update_dialog_0".equals(tag)) {
            return R.layout.update_dialog;
        }
        // 0 tells the caller the tag matches neither layout.
        return 0;
    }

    /** Neither layout here declares a variable, so no BR id is known. */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
