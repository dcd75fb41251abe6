/*
 * The base for list rows; every row must supply a string id.
 */
package app.transactionhistory;

public abstract class TransactionsListItem {
    public abstract String getId();
}
