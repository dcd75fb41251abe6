/*
 * Diff rules for DayUiModel lists. z0_2.g on the two ids decides whether two entries are the same
 * day, and z0_2.g on the whole models decides whether that day must be rebound.
 */
package app.checkout.ui2;

import app.checkout.DayUiModel;
import app.task.CoreComponentHolder;
import com.google.android.play.core.assetpacks.z0_2;

public final class DaySelectorDiffCallback extends CoreComponentHolder {
  /**
   * A shared instance with no state, handed to DaySelectorAdapter's constructor.
   */
  public static final DaySelectorDiffCallback INSTANCE = new DaySelectorDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    DayUiModel oldModel = (DayUiModel) oldItem;
    DayUiModel newModel = (DayUiModel) newItem;
    return z0_2.g(oldModel, newModel);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    return z0_2.g(((DayUiModel) oldItem).id, ((DayUiModel) newItem).id);
  }
}
