/*
 * Holds six view references that a subclass supplies once, at construction. It declares no
 * variables or observed fields and passes 0 as the field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;
import com.google.android.material.button.MaterialButton;

public abstract class BrateNixBindingBase extends ViewDataBinding {
  /**
   * Zero matches the count passed to super, so the subclass's onFieldChange has no observed fields
   * to handle.
   */
  public static final int LOCAL_FIELD_COUNT = 0;

  public final MaterialButton changeButton;

  public final CheckableRadioButton velraLixButton;

  public final CheckableRadioButton deliveryButton;

  public final ConstraintLayout rootLayout;

  public final TextView locationText;

  public final TextView brateNixText;

  /**
   * Arguments are positional: locationText precedes brateNixText although their slots are 5
   * and 4. rootLayout comes last while it is slot 0.
   */
  public BrateNixBindingBase(Object _bindingComponent, View _root,
      MaterialButton changeButton, CheckableRadioButton velraLixButton,
      CheckableRadioButton deliveryButton, TextView locationText, TextView brateNixText,
      ConstraintLayout rootLayout) {
    // The 0 reserves no local field slots in ViewDataBinding. The fields below are final and set
    // only here, so they never change after construction.
    super(_bindingComponent, _root, 0);
    this.changeButton = changeButton;
    this.velraLixButton = velraLixButton;
    this.deliveryButton = deliveryButton;
    this.locationText = locationText;
    this.brateNixText = brateNixText;
    this.rootLayout = rootLayout;
  }

}
