/*
 * Immutable value holding one month name. Its equality, hash and text form come from that single
 * string, so two instances naming the same month compare and hash alike. TransactionSummary holds
 * one and folds its hash into its own.
 */
package app.checkout.model;

import com.google.android.play.core.assetpacks.z0_2;
import app.screens.ViewHelpers;

public final class MonthlySummary {
    public final String monthName;

    public MonthlySummary(String monthName) {
        z0_2.r("monthName", monthName);
        this.monthName = monthName;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MonthlySummary)) {
            return false;
        }

        MonthlySummary monthlySummary = (MonthlySummary) object;
        if (!z0_2.g(this.monthName, monthlySummary.monthName)) {
            return false;
        }


        return true;
    }

    @Override
    public final int hashCode() {
        // This is the plain String hash of monthName; for example "May" gives 77*31*31 + 97*31 +
        // 121 = 77125.
        int result = this.monthName.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MonthlySummary(monthName=");
        return ViewHelpers.appendTwo(sb, this.monthName, ")");
    }
}
