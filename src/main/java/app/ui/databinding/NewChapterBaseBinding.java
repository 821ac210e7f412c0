/*
 * Abstract binding base that passes component, root and field count to ViewDataBinding; its three
 * view arguments are accepted but not kept.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NewChapterBaseBinding extends ViewDataBinding {
  public NewChapterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvChapter, TextView tvDescription, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
