/*
 * Tells ListAdapter how to diff two BaggingUiModel lists. Rows are matched by passing their
 * optionId values to z0_2.g, and the two whole models go through z0_2.g to decide whether a
 * matched row must be rebound.
 */
package app.checkout.ui2;

import app.checkout.BaggingUiModel;
import app.task.CoreComponentHolder;
import com.google.android.play.core.assetpacks.z0_2;

public final class CheckoutBagItemDiffCallback extends CoreComponentHolder {
  /**
   * A single shared instance with no state, passed to CheckoutBagAdapter's constructor.
   */
  public static final CheckoutBagItemDiffCallback INSTANCE = new CheckoutBagItemDiffCallback();

  @Override
  public final boolean areContentsTheSame(Object oldItem, Object newItem) {
    BaggingUiModel oldModel = (BaggingUiModel) oldItem;
    BaggingUiModel newModel = (BaggingUiModel) newItem;
    return z0_2.g(oldModel, newModel);
  }

  @Override
  public final boolean areItemsTheSame(Object oldItem, Object newItem) {
    BaggingUiModel oldModel = (BaggingUiModel) oldItem;
    BaggingUiModel newModel = (BaggingUiModel) newItem;
    return z0_2.g(oldModel.optionId, newModel.optionId);
  }
}
