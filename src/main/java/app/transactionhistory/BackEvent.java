/*
 * A TransactionsEvent with no data, shared through its single INSTANCE.
 */
package app.transactionhistory;

public final class BackEvent extends TransactionsEvent {

    public static final BackEvent INSTANCE = new BackEvent();
}
