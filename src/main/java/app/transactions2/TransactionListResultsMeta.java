/*
 * Holds one total result count for a transactions list; equals and hashCode depend only on that
 * count, so two instances with the same number are interchangeable as keys.
 */
package app.transactions2;

import app.ui.lambda.MessageFormatter;

public final class TransactionListResultsMeta {
    public final int numberOfTotalResults;

    public TransactionListResultsMeta(int numberOfTotalResults) {
        this.numberOfTotalResults = numberOfTotalResults;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionListResultsMeta)) {
            return false;
        }
        TransactionListResultsMeta transactionListResultsMeta = (TransactionListResultsMeta) obj;
        return this.numberOfTotalResults == transactionListResultsMeta.numberOfTotalResults;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.numberOfTotalResults);
    }

    @Override
    public final String toString() {
        // Built through MessageFormatter.appendToString from the class and field prefix, the count
        // and a closing parenthesis.
        return MessageFormatter.appendToString(new StringBuilder("TransactionListResultsMeta(numberOfTotalResults="), this.numberOfTotalResults, ")");
    }
}
