package app.tutorial;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import g.k.c;
import g.k.e_2;
import g.k.k.b.a;

import app.databinding.NavigationBinding;
import app.databinding.UpdateBannerBinding;

import java.util.ArrayList;
import java.util.List;

public class LayoutBinderMapper extends c {

    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(LayoutIds.custom_toolbar, 1);
        layoutIds.put(LayoutIds.update_dialog, 2);
    }

    @Override
    public List<c> a() {
        ArrayList<c> result = new ArrayList<c>(1);
        result.add(new a());

        return result;
    }

    @Override
    public ViewDataBinding b(
            e_2 component,
            View view,
            int layoutId) {
        ViewDataBinding result = null;
        int localizedLayoutId = layoutIds.get(layoutId);

        if (localizedLayoutId > 0) {
            Object tag = view.getTag();

            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/custom_toolbar_0".equals(tag)) {
                        result = new NavigationBinding(component, view);
                        break;
                    }

                    throw new IllegalArgumentException(
                            "The tag for custom_toolbar is invalid. Received: " + tag
                    );
                }
                case 2: {
                    if ("layout/update_dialog_0".equals(tag)) {
                        result = new UpdateBannerBinding(component, view);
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
    public ViewDataBinding c(
            e_2 component,
            View[] views,
            int layoutId) {
        ViewDataBinding result = null;

        if (views == null || views.length == 0) {
            return null;
        }

        int localizedLayoutId = layoutIds.get(layoutId);

        if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return result;
    }
}
