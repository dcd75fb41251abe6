/*
 * Click listener for a trolley row's quantity error controls that calls the delegate's
 * onPriceErrorClicked callback with the row's mapper and quantity bounds. The two constructors
 * differ only in argument order and set kind to 0 or 1. Kind 0 serves the stepper wrapper and
 * accepts any error or none. Kind 1 serves the update-quantity control and needs lineState to be a
 * ConfigManager.
 */
package app.trolley4;

import android.view.View;

import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.trolley.TrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.compose.helpers.ComposeUiHelpers;

import app.trolley.analytics2.AnalyticsTrolleyOrderItemMapper;

import kotlin.jvm.functions.Function3;

public final class ItemClickHandler implements View.OnClickListener {
    public final TrolleyOrderDelegate adapter;
    public final ComposeUiHelpers lineState;
    public final int kind;
    public final AnalyticsTrolleyOrderItemMapper itemConfig;

    public ItemClickHandler(ComposeUiHelpers lineState, TrolleyOrderDelegate adapter, AnalyticsTrolleyOrderItemMapper itemConfig) {
        kind = 0;
        this.lineState = lineState;
        this.adapter = adapter;
        this.itemConfig = itemConfig;
    }

    public ItemClickHandler(TrolleyOrderDelegate adapter, AnalyticsTrolleyOrderItemMapper itemConfig, ComposeUiHelpers lineState) {
        kind = 1;
        this.adapter = adapter;
        this.itemConfig = itemConfig;
        this.lineState = lineState;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                z0_2.r("this$0", adapter);
                z0_2.r("$orderLineItemConfig", itemConfig);
                Function3 qtyPriceErrorClicked = adapter.onPriceErrorClicked;
                ComposeUiHelpers error = lineState;
                // A max-count error passes its maxQty as both the value and the target; for
                // example, maxQty 3 invokes the callback with (config, 3, 3).
                if (error != null && error instanceof ConfigManager) {
                    int maxQty = ((ConfigManager) error).maxQty;
                    qtyPriceErrorClicked.invoke(itemConfig, (Integer) maxQty, (Integer) maxQty);
                } else {
                    TrolleyOrderItem trolleyOrderItem = itemConfig.trolleyOrderItem;
                    z0_2.r("trolleyOrderItem", trolleyOrderItem);
                    PurchaseLimits purchaseLimits = trolleyOrderItem.product.purchaseLimits;
                    // Without a max-count error, the value is the stepper's own maximum:
                    // allowedQty when purchase limits exist, otherwise the mapper's quantity,
                    // which matches what bindViewHolder sets. The target is null.
                    Integer maxValue = purchaseLimits != null ? purchaseLimits.allowedQty : itemConfig.quantity;
                    qtyPriceErrorClicked.invoke(itemConfig, maxValue, (Integer) null);
                }
                return;
            default:
                z0_2.r("this$0", adapter);
                z0_2.r("$orderLineItemConfig", itemConfig);
                z0_2.r("$error", lineState);
                // The cast has no type check; bindViewHolder creates this kind only inside its
                // ConfigManager branch.
                int errorMaxVal = ((ConfigManager) lineState).maxQty;
                Integer errorMaxQty = (Integer) errorMaxVal;
                Integer maxTarget = (Integer) errorMaxVal;
                adapter.onPriceErrorClicked.invoke(itemConfig, errorMaxQty, maxTarget);
                return;
        }
    }
}
