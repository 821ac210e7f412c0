package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the custom toolbar binding. Only the root layout is kept; the guidelines, image and
 * text views passed in are not stored.
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
  public final ConstraintLayout root;

  public CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline brEnd, Guideline brStart, ConstraintLayout root, Guideline glEnd, ImageView ivBack,
      TextView tvOption, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }
}
