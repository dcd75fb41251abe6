/*
 * Shared type for ErrorBanner and SuccessTotals, which both implement it.
 */
package app.shoppinglist5;

public interface ErrorPayload
{
}
