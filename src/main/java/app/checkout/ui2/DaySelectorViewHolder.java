/*
 * Keeps one day card's DateSlotBindingBase so that onBindViewHolder can reach its views without
 * lookups; the binding's root becomes itemView.
 */
package app.checkout.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.DateSlotBindingBase;

public final class DaySelectorViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;
  public final DateSlotBindingBase binding;

  public DaySelectorViewHolder(DateSlotBindingBase dateSlotBindingBase) {
    super(dateSlotBindingBase.getRoot());
    this.binding = dateSlotBindingBase;
  }
}
