package app.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fennolor.lib_base.customviews.CustomTextView;

/**
 * Abstract base for the notification list screen. root and recyclerView are fixed at construction; the
 * nullable isLoading and isEmpty fields are stored by the abstract setters.
 */
public abstract class NotificationListBaseBinding extends ViewDataBinding {
  public final LinearLayout root;

  public final RecyclerView recyclerView;

  public Boolean isLoading;

  public Boolean isEmpty;

  public NotificationListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, RelativeLayout relativeHeader, RecyclerView recyclerView,
      CustomTextView tvCourseLbl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.recyclerView = recyclerView;
  }

  public abstract void setIsLoading(Boolean isLoading);

  public abstract void setIsEmpty(Boolean isEmpty);
}
