package app.navigation2;

/**
 * One-shot event of the order confirmation screen, sent through the view model's navigation
 * channel.
 */
public abstract class OrderConfirmEvent {
}
