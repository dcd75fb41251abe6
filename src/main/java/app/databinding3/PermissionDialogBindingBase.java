/*
 * Keeps five view references set once by a subclass constructor. It has no observed fields and
 * passes 0 to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionDialogBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final Button negativeButton;

  public final Button positiveButton;

  public final ImageView dialogImage;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Both buttons share the Button type, so a subclass that swaps negativeButton and positiveButton
   * still compiles. Arguments must follow this order.
   */
  public PermissionDialogBindingBase(Object _bindingComponent, View _root, ImageView dialogImage,
      Button negativeButton, Button positiveButton, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.dialogImage = dialogImage;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

}
