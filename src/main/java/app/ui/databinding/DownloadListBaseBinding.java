package app.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the download list binding. It keeps the cover image and the item list, plus one
 * Loading value set through setLoading.
 */
public abstract class DownloadListBaseBinding extends ViewDataBinding {

    public final ImageView coverImage;

    public final RecyclerView itemsList;

    public Boolean mLoading;

    public DownloadListBaseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View headerView, ImageView coverImage,
            RecyclerView itemsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.itemsList = itemsList;
    }

    public abstract void setLoading(Boolean loading);
}
