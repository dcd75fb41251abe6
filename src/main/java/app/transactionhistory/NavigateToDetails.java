/*
 * An event that carries the screen arguments for the transaction details screen. Equality, the
 * hash and the text form all depend only on that one navigationItem.
 */
package app.transactionhistory;

import com.dorredor.android.core_navigation.navitems.more.TransactionHistoryDetailsItem;
import com.google.android.play.core.assetpacks.z0_2;

import app.navigation.ScreenArguments;
import app.util.HashUtils;

public final class NavigateToDetails extends TransactionsEvent {
    public final ScreenArguments navigationItem;

    /**
     * Only a TransactionHistoryDetailsItem is accepted here, but the field keeps it as the wider
     * ScreenArguments type.
     */
    public NavigateToDetails(TransactionHistoryDetailsItem navigationItem) {
        this.navigationItem = navigationItem;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToDetails)) {
            return false;
        }
        NavigateToDetails navigate = (NavigateToDetails) obj;
        if (!z0_2.g(this.navigationItem, navigate.navigationItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.navigationItem.hashCode();
    }

    @Override
    public final String toString() {
        // The text form is labelled Navigate rather than with the class name.
        return HashUtils.appendValue(new StringBuilder("Navigate(navigationItem="), this.navigationItem, ")");
    }
}
