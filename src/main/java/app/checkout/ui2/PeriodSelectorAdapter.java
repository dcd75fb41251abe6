/*
 * Lists periods as CheckableRadioButton rows, one row per PeriodUiModel, diffed by
 * PeriodSelectorDiffCallback. Each bind resolves the optional title string resource and sets or
 * clears the optional icon. It then sets the checked state and installs a ToggleListener that
 * forwards clicks to the model's callback.
 */
package app.checkout.ui2;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.PeriodUiModel;
import app.checkout.databinding.AbstractBrateNixBinding;
import kotlin.Unit;
import app.screens.ViewHelpers;
import com.dorredor.android.core_ui.shopping_method.CheckableRadioButton;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class PeriodSelectorAdapter extends ListAdapter {
  public PeriodSelectorAdapter() {
    super(PeriodSelectorDiffCallback.INSTANCE);
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    PeriodSelectorViewHolder holder = (PeriodSelectorViewHolder)viewHolder;
    Object item = this.getItem(position);
    z0_2.q("getItem(position)", item);
    PeriodUiModel periodUiModel = (PeriodUiModel)item;
    AbstractBrateNixBinding binding = holder.binding;
    TextView textView = binding.radioButton;
    // A null title leaves s null, so setText(null) clears any text left in a recycled row. For
    // example, a model whose title is null shows no label.
    String s = null;
    Integer title = periodUiModel.title;
    if(title != null) {
      // title holds a string resource ID, resolved against the context of the binding's root view.
      int titleRes = (int)title;
      Context context = binding.getRoot().getContext();
      z0_2.q("binding.root.context", context);
      s = context.getString(titleRes);
    }
    textView.setText(s);
    CheckableRadioButton radioButton = binding.radioButton;
    Integer icon = periodUiModel.icon;
    // unit stays null only when icon is null. The branch below then clears the icon, so a row
    // recycled from an item that had an icon does not keep it.
    Unit unit = null;
    if(icon != null) {
      radioButton.setIconResource(((int)icon));
      unit = Unit.INSTANCE;
    }
    if(unit == null) {
      radioButton.setIcon(null);
    }
    radioButton.setChecked(periodUiModel.isSelected);
    // A new ToggleListener on each bind ties clicks to this row's current model.
    radioButton.setToggleListener(new ToggleListener(periodUiModel));
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView parent = (RecyclerView)viewGroup;
    z0_2.r("parent", parent);
    return new PeriodSelectorViewHolder((AbstractBrateNixBinding)ViewHelpers.inflateBinding(parent, R.layout.period_selector_layout_item, parent, false,
        "inflate(\n            Lay\u2026          false\n        )"));
  }
}
