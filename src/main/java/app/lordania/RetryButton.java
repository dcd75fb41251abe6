/*
 * Shared retry button kind that is never loading and is always enabled.
 */
package app.lordania;

public final class RetryButton extends ActionAvailability {
    public static final RetryButton instance = new RetryButton();

    public RetryButton() {
        super(OrderButtonTypes.retry, false, true);
    }
}
