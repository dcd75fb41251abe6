/*
 * Abstract holder for the results views: the divider wrapped as ViewUtils, the results
 * RecyclerView and the set-location button. resultsDivider is null when the subclass finds no
 * divider view.
 */
package ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.ViewUtils;

public abstract class ClickCollectResultsBindingBase extends ViewDataBinding {
  public final ViewUtils resultsDivider;
  public final RecyclerView resultsList;
  public final Button setLocationButton;

  public ClickCollectResultsBindingBase(Object obj, View view, ViewUtils viewUtils, RecyclerView recyclerView, Button button) {
    super(obj, view, 0);
    resultsDivider = viewUtils;
    resultsList = recyclerView;
    setLocationButton = button;
  }
}
