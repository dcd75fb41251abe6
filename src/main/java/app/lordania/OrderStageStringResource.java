/*
 * Five shared StringResource instances, one for each CnCOrderStage constant. Each constant takes
 * its own instance as its label and returns it from getStringResource.
 */
package app.lordania;

import app.accessibility2.StringResource;

public final class OrderStageStringResource extends StringResource {
    public static final OrderStageStringResource orderPlacedText = new OrderStageStringResource();
    public static final OrderStageStringResource preparingOrderText = new OrderStageStringResource();
    public static final OrderStageStringResource readyForCollectionText = new OrderStageStringResource();
    public static final OrderStageStringResource orderOnTheWayText = new OrderStageStringResource();
    public static final OrderStageStringResource orderCompleteText = new OrderStageStringResource();
}
