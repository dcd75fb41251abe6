/*
 * Single-constant enum naming the action that MoreAction wraps.
 */
package app.navigation.actions;

public enum TransactionHistoryAction {
    OPEN_TRANSACTION_HISTORY
}
