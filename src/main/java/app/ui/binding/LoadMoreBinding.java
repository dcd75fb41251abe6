/*
 * Abstract data-binding base that keeps the four load-more row views as final fields for
 * subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoadMoreBinding extends ViewDataBinding {
  public final LinearLayout errorLayout;

  public final TextView errorText;

  public final ProgressBar progressBar;

  public final TextView retryText;

  /**
   * The 0 passed to ViewDataBinding says this binding observes no local fields, so onFieldChange
   * never has anything to react to.
   */
  public LoadMoreBinding(Object obj, View view, LinearLayout errorLayout, TextView errorText,
      ProgressBar progressBar, TextView retryText) {
    super(obj, view, 0);
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.retryText = retryText;
  }
}
