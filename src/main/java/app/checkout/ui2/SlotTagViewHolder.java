/*
 * Holds one slot row's AbstractSlotBinding and the SlotSelectorAdapter it reports to, and styles
 * that row's tag chips. bindChip colours a chip and then chooses one of two setups. With a
 * SlotTagCTA, the chip becomes clickable, shows a close icon tinted in the same colour and gets an
 * AccessibilityLambda built with 0. Without one, the listener and close icon are cleared and an
 * AccessibilityLambda built with 1 is applied.
 */
package app.checkout.ui2;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.recyclerview.widget.RecyclerView;

import accessibility.ViewAccessibilityKt;
import app.checkout.CheckoutSlotTagUiModel;
import app.checkout.databinding.AbstractSlotBinding;
import app.home.delegate.DelegateClickListener;
import kotlin.Unit;
import com.dorredor.android.core_models.checkout.SlotTagCTA;
import com.google.android.material.chip.Chip;
import com.google.android.play.core.assetpacks.z0_2;

public final class SlotTagViewHolder extends RecyclerView.ViewHolder {
  public static final int VIEW_TYPE = 0;
  public final AbstractSlotBinding binding;
  /**
   * Passed into each chip's DelegateClickListener, so a tap on a CTA chip reaches this adapter
   * together with the tag model and its CTA.
   */
  public final SlotSelectorAdapter listener;

  public SlotTagViewHolder(SlotSelectorAdapter slotSelectorAdapter, AbstractSlotBinding abstractSlotBinding) {
    super(abstractSlotBinding.getRoot());
    this.listener = slotSelectorAdapter;
    this.binding = abstractSlotBinding;
  }

  public final void bindChip(Chip chip, CheckoutSlotTagUiModel checkoutSlotTagUiModel, int colorId) {
    Unit unit;
    Context context = this.binding.rootLayout.getContext();
    z0_2.q("binding.layout.context", context);
    // colorId goes through z0_2.N with the root layout's context. The resulting int is used both
    // for the text colour and for the close icon tint.
    int color = z0_2.N(context, colorId);
    chip.setTextColor(color);
    SlotTagCTA slotTagCTA = checkoutSlotTagUiModel.slotTagCTA;
    // Both branches set the listener, the close icon and the accessibility state, so a recycled
    // chip never keeps CTA behaviour from a previous tag. unit is null only when slotTagCTA is
    // null.
    if(slotTagCTA == null) {
      unit = null;
    }
    else {
      chip.setOnClickListener(new DelegateClickListener(1, this.listener, checkoutSlotTagUiModel, slotTagCTA));
      chip.setCloseIconVisible(true);
      chip.setCloseIconTint(ColorStateList.valueOf(color));
      ViewAccessibilityKt.applyAccessibilityState(chip, new AccessibilityLambda(checkoutSlotTagUiModel, 0));
      unit = Unit.INSTANCE;
    }
    if(unit == null) {
      chip.setOnClickListener(null);
      chip.setCloseIconVisible(false);
      ViewAccessibilityKt.applyAccessibilityState(chip, new AccessibilityLambda(checkoutSlotTagUiModel, 1));
    }
  }
}
