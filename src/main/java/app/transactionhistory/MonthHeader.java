/*
 * A list row that marks where a month starts, keyed by its date text. The same string is both the
 * shown date and the item id, so two headers with equal text are equal and share an id.
 */
package app.transactionhistory;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;

public final class MonthHeader extends TransactionsListItem {
    public final String date;
    public final String id;

    public MonthHeader(String date) {
        super();
        z0_2.r("date", date);
        // The id is passed to z0_2.r as well, though it is the same string as date.
        z0_2.r("id", date);
        this.date = date;
        this.id = date;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MonthHeader)) {
            return false;
        }
        MonthHeader monthHeader = (MonthHeader) obj;
        if (!z0_2.g(this.date, monthHeader.date)) {
            return false;
        }
        if (!z0_2.g(this.id, monthHeader.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // date and id are the same string s, so this works out to s.hashCode() * 32.
        return this.id.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("MonthHeader(date=").append(this.date).append(", id="), this.id, ")");
    }
}
