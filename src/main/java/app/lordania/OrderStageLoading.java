/*
 * Five separate shared instances that act as ComposableContent. CnCOrderErrorContent accepts only
 * this type as its error title. No fields or methods are declared here.
 */
package app.lordania;

import app.persistence.SdkInitializer;
import content.ComposableContent;

public final class OrderStageLoading extends SdkInitializer implements ComposableContent {
    public static final OrderStageLoading loadingStage = new OrderStageLoading();
    public static final OrderStageLoading placedStage = new OrderStageLoading();
    public static final OrderStageLoading readyStage = new OrderStageLoading();
    public static final OrderStageLoading onTheWayStage = new OrderStageLoading();
    public static final OrderStageLoading completeStage = new OrderStageLoading();
}
