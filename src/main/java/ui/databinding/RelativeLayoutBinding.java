/*
 * Abstract binding whose only view field is the root RelativeLayout; it observes no fields.
 */
package ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeLayoutBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public RelativeLayoutBinding(Object obj, View view, RelativeLayout relativeLayout) {
    super(obj, view, 0);
    rootLayout = relativeLayout;
  }
}
