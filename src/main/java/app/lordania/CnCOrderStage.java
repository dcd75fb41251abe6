/*
 * Fixed sequence of five order stages. Each carries its label resource, a progress percentage, a
 * 1-based position and a checkmark tint colour resource.
 */
package app.lordania;

import com.dorredor.android.dortatia.R;

import app.accessibility2.StringResource;
import content.ComposableContent;

public enum CnCOrderStage {
    /**
     * progressPercentage is always stage × 20, so OrderPlaced (stage 1) gives 20 and OrderComplete
     * (stage 5) gives 100.
     */
    OrderPlaced(OrderStageStringResource.orderPlacedText, 20, 1, R.color.Dark400),
    PreparingOrder(OrderStageStringResource.preparingOrderText, 40, 2, R.color.Dark400),
    ReadyForCollection(OrderStageStringResource.readyForCollectionText, 60, 3, R.color.Dark400),
    OrderOnTheWay(OrderStageStringResource.orderOnTheWayText, 80, 4, R.color.Dark400),
    /**
     * Only the final stage tints its checkmark cnc_green; the four earlier stages share Dark400.
     */
    OrderComplete(OrderStageStringResource.orderCompleteText, 100, 5, R.color.cnc_green);

    private final ComposableContent stringResource;
    private final int progressPercentage;
    private final int stage;
    private final int checkmarkTint;

    /**
     * Accepts a StringResource but stores it as ComposableContent.
     */
    CnCOrderStage(StringResource stringResource, int progressPercentage, int stage, int checkmarkTint) {
        this.stringResource = stringResource;
        this.progressPercentage = progressPercentage;
        this.stage = stage;
        this.checkmarkTint = checkmarkTint;
    }

    public ComposableContent getStringResource() {
        return this.stringResource;
    }

    public int getProgressPercentage() {
        return this.progressPercentage;
    }

    public int getStage() {
        return this.stage;
    }

    public int getCheckmarkTint() {
        return this.checkmarkTint;
    }
}
