/*
 * ResourceStrings subtype wrapping a TransactionHistoryAction, whose equality compares the wrapped
 * constant by reference.
 */
package app.navigation.actions;

import app.navigation.destinations.ResourceStrings;
import app.navigation.actions.TransactionHistoryAction;
import com.google.android.play.core.assetpacks.z0_2;

public final class MoreAction extends ResourceStrings {
    public final TransactionHistoryAction action;

    public MoreAction(TransactionHistoryAction transactionHistoryAction) {
        z0_2.r("action", transactionHistoryAction);
        this.action = transactionHistoryAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MoreAction) {
            // Reference comparison is enough for enum constants, and since
            // TransactionHistoryAction has only OPEN_TRANSACTION_HISTORY, any two MoreAction
            // objects holding that constant are equal.
            if (this.action == ((MoreAction) obj).action) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.action.hashCode();
    }

    public final String toString() {
        return "More(action=" + this.action + ")";
    }
}
