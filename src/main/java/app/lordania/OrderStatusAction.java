package app.lordania;

import content.IntOffsets;

/**
 * Four shared action instances, each referenced by its static field.
 */
public final class OrderStatusAction extends IntOffsets {
    public static final OrderStatusAction retryAction = new OrderStatusAction();
    public static final OrderStatusAction dismissAction = new OrderStatusAction();
    public static final OrderStatusAction refreshAction = new OrderStatusAction();
    public static final OrderStatusAction openSettingsAction = new OrderStatusAction();
}
