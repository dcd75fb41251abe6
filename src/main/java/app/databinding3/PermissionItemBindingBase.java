/*
 * Keeps four view references, assigned once from constructor arguments supplied by a subclass. No
 * fields are observed.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionItemBindingBase extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT = 0;

  public final Button turnOnButton;

  public final ImageView badgeImage;

  public final TextView descriptionText;

  public final TextView titleText;

  /**
   * Order is badge, description, title, button. Description and title are both TextView, so
   * swapping them compiles.
   */
  public PermissionItemBindingBase(Object _bindingComponent, View _root, ImageView badgeImage,
      TextView descriptionText, TextView titleText, Button turnOnButton) {
    super(_bindingComponent, _root, 0);
    this.badgeImage = badgeImage;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.turnOnButton = turnOnButton;
  }

}
