/*
 * Stores one TextView from its subclass and registers no observed fields with ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTitleBindingBase extends ViewDataBinding {
  public final TextView progressTitleText;

  public ProgressTitleBindingBase(Object _bindingComponent, View _root,
      TextView progressTitleText) {
    // 0 is the number of observed fields.
    super(_bindingComponent, _root, 0);
    this.progressTitleText = progressTitleText;
  }

}
