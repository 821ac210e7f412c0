/*
 * Base for a dialog binding. It keeps the two buttons and the message view and stores nothing
 * else.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.google.android.material.button.MaterialButton;

public abstract class UpdateDialogBinding extends ViewDataBinding {
  public final MaterialButton negativeButton;
  public final CustomTextView messageView;
  public final MaterialButton positiveButton;

  /**
   * The parameters come in the order negative, positive, message, which differs from the field
   * order. The subclass passes its slots by this parameter order.
   */
  public UpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton negativeButton, MaterialButton positiveButton, CustomTextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.negativeButton = negativeButton;
    this.messageView = messageView;
    this.positiveButton = positiveButton;
  }
}
