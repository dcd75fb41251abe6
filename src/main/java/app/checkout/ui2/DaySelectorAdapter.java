/*
 * Lists days as checkable cards, one card per DayUiModel, diffed by DaySelectorDiffCallback.
 * onCreateViewHolder inflates day_selector_layout_item into a DateSlotBindingBase held by
 * DaySelectorViewHolder. onBindViewHolder copies the model's selection and its three texts into
 * that binding. It then attaches accessibility state and a click listener, both built from the
 * model.
 */
package app.checkout.ui2;

import androidx.recyclerview.widget.ListAdapter;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.AccessibilityNodeLambda;
import accessibility.ViewAccessibilityKt;
import app.checkout.DayUiModel;
import app.checkout.databinding.DateSlotBindingBase;
import app.screens.ViewHelpers;
import app.ui.actions.ClickActionListener;
import com.dorredor.android.dortatia.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.assetpacks.z0_2;

public final class DaySelectorAdapter extends ListAdapter {
  public DaySelectorAdapter() {
    super(DaySelectorDiffCallback.INSTANCE);
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    DaySelectorViewHolder holder = (DaySelectorViewHolder)viewHolder;
    Object item = this.getItem(position);
    z0_2.q("getItem(position)", item);
    DayUiModel dayUiModel = (DayUiModel)item;
    DateSlotBindingBase binding = holder.binding;
    // The card and all three text views take the same isSelected value, so their checked styling
    // stays in step.
    binding.cardView.setChecked(dayUiModel.isSelected);
    binding.dateTextView.setChecked(dayUiModel.isSelected);
    binding.dayTextView.setChecked(dayUiModel.isSelected);
    binding.slotTextView.setChecked(dayUiModel.isSelected);
    // Texts are set on every bind because holders are recycled; otherwise a stale label or date
    // would remain.
    binding.dayTextView.setText(dayUiModel.label);
    binding.dateTextView.setText(dayUiModel.date);
    binding.slotTextView.setText(dayUiModel.descriptionText);
    MaterialCardView cardView = binding.cardView;
    z0_2.q("cardView", cardView);
    // The accessibility state and the click listener both capture this bind's model, so a recycled
    // card reports and acts on the day it now shows.
    ViewAccessibilityKt.applyAccessibilityState(cardView, new AccessibilityNodeLambda(15, dayUiModel));
    cardView.setOnClickListener(new ClickActionListener(binding, 25, dayUiModel));
  }

  @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView parent = (RecyclerView)viewGroup;
    z0_2.r("parent", parent);
    // attachToRoot is false because RecyclerView attaches item views itself; the last string is
    // passed to ViewHelpers.inflateBinding as given.
    return new DaySelectorViewHolder((DateSlotBindingBase)ViewHelpers.inflateBinding(parent, R.layout.day_selector_layout_item, parent, false,
        "inflate(\n            Lay\u2026          false\n        )"));
  }
}
