/*
 * Success payload holding a BigDecimal total and saving, both passed through z0_2.r. It implements
 * ErrorPayload, so it can stand where an ErrorBanner can.
 */
package app.shoppinglist5;

import com.google.android.play.core.assetpacks.z0_2;

import java.math.BigDecimal;

public final class SuccessTotals implements ErrorPayload
{
    public final BigDecimal saving;
    public final BigDecimal total;
    
    public SuccessTotals(final BigDecimal total, final BigDecimal saving) {
        z0_2.r("total", (Object)total);
        z0_2.r("saving", (Object)saving);
        this.total = total;
        this.saving = saving;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessTotals)) {
            return false;
        }
        final SuccessTotals successTotals = (SuccessTotals)o;
        // Both values are compared through z0_2.g.
        return z0_2.g(this.total, successTotals.total) && z0_2.g(this.saving, successTotals.saving);
    }
    
    @Override
    public int hashCode() {
        // The hash is the total's hash times 31 plus the saving's hash.
        return this.saving.hashCode() + this.total.hashCode() * 31;
    }
    
    @Override
    public String toString() {
        return "Success(total=" + this.total + ", saving=" + this.saving + ")";
    }
}
