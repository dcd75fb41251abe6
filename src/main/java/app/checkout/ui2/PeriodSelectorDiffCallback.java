/*
 * Diff rules for PeriodUiModel lists. The ids passed to z0_2.g decide whether two entries are the
 * same row, and the whole models passed to z0_2.g decide whether a matched row must be rebound.
 */
package app.checkout.ui2;

import app.checkout.PeriodUiModel;
import app.task.CoreComponentHolder;
import com.google.android.play.core.assetpacks.z0_2;

public final class PeriodSelectorDiffCallback extends CoreComponentHolder {
  /**
   * A shared instance with no state, given to PeriodSelectorAdapter's constructor.
   */
  public static final PeriodSelectorDiffCallback INSTANCE = new PeriodSelectorDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    return z0_2.g((PeriodUiModel) oldItem, (PeriodUiModel) newItem);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    PeriodUiModel oldModel = (PeriodUiModel) oldItem;
    PeriodUiModel newModel = (PeriodUiModel) newItem;
    return z0_2.g(oldModel.id, newModel.id);
  }
}
