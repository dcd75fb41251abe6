/*
 * The common base type for the one-off events the transactions screen sends out.
 */
package app.transactionhistory;

public abstract class TransactionsEvent {
}
