/*
 * Diff rules for SlotUiModel lists. The slotId values passed to z0_2.g decide whether two entries
 * are the same slot, and the whole models passed to z0_2.g decide whether that slot needs
 * rebinding.
 */
package app.checkout.ui2;

import app.checkout.SlotUiModel;
import app.task.CoreComponentHolder;
import com.google.android.play.core.assetpacks.z0_2;

public final class SummaryItemDiffCallback extends CoreComponentHolder {
  /**
   * Holds no state, so one instance serves every list that uses it.
   */
  public static final SummaryItemDiffCallback INSTANCE = new SummaryItemDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    SlotUiModel oldModel = (SlotUiModel) oldItem;
    SlotUiModel newModel = (SlotUiModel) newItem;
    return z0_2.g(oldModel, newModel);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return z0_2.g(((SlotUiModel) oldItem).slotId, ((SlotUiModel) newItem).slotId);
  }
}
