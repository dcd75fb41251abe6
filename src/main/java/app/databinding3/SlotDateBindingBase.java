/*
 * Stores one MaterialCardView from its subclass through either of two constructors, and passes 0
 * observed fields to ViewDataBinding in both.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class SlotDateBindingBase extends ViewDataBinding {
  public final MaterialCardView cardView;

  /**
   * Used by the subclass with bindings[0], the layout's root card.
   */
  public SlotDateBindingBase(Object _bindingComponent, View _root, MaterialCardView cardView) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }

  public SlotDateBindingBase(Object _bindingComponent, View _root, MaterialCardView cardView,
      int localFieldCount) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }

}
