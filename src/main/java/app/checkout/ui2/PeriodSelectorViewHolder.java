/*
 * Holds one period row's AbstractBrateNixBinding, whose root becomes itemView;
 * PeriodSelectorAdapter reads radioButton from it on every bind.
 */
package app.checkout.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.AbstractBrateNixBinding;

public final class PeriodSelectorViewHolder extends RecyclerView.ViewHolder {
  public final AbstractBrateNixBinding binding;

  public PeriodSelectorViewHolder(AbstractBrateNixBinding abstractBrateNixBinding) {
    super(abstractBrateNixBinding.getRoot());
    this.binding = abstractBrateNixBinding;
  }
}
