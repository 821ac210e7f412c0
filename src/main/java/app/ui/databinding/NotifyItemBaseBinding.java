/*
 * Declares the base of the notification-row binding. It holds the row's title, message and time
 * text views as final fields, plus a NotifyModel that a subclass fills through setNotifyModel and
 * then renders.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.fennolor.lib_base.customviews.CustomTextView;
import com.fennolor.tutorials.api.model.NotifyModel;

public abstract class NotifyItemBaseBinding extends ViewDataBinding {
  public final CustomTextView titleText;

  public final CustomTextView messageText;

  public final CustomTextView timeText;

  /**
   * Written by the subclass setter before it requests a rebind, and read once in each binding
   * pass.
   */
  public NotifyModel notifyModel;

  public NotifyItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNotification, CustomTextView titleText, CustomTextView messageText,
      CustomTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  public abstract void setNotifyModel(NotifyModel notifyModel);
}
