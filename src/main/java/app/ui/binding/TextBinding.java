package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base that exposes exactly one TextView supplied by its subclass.
 */
public abstract class TextBinding extends ViewDataBinding {
  public final TextView textView;

  public TextBinding(Object obj, View view, TextView textView) {
    super(0, view, obj);
    this.textView = textView;
  }
}
