/*
 * Abstract data-binding base for a layout whose only bound view is one TextView, with no
 * observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  public final TextView textView;

  public TextBinding(Object obj, View view, TextView textView) {
    super(obj, view, 0);
    this.textView = textView;
  }
}
