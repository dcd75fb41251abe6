/*
 * Edit-quantity command that carries an item id with its old and new quantities; equals and
 * hashCode use all three.
 */
package brimebex;

import com.google.android.play.core.assetpacks.a0_2;

public final class ReportNewQty implements EditQtyCommand {
    public final long itemId;
    public final int newQty;
    public final int oldQty;

    /**
     * The argument order (oldQty, newQty, itemId) differs from the field and toString order, which
     * put itemId first; swapping the two int arguments at a call site still compiles.
     */
    public ReportNewQty(int oldQty, int newQty, long itemId) {
        this.itemId = itemId;
        this.oldQty = oldQty;
        this.newQty = newQty;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportNewQty)) {
            return false;
        }
        ReportNewQty reportNewQty = (ReportNewQty) obj;
        if (this.itemId != reportNewQty.itemId) {
            return false;
        }
        if (this.oldQty != reportNewQty.oldQty) {
            return false;
        }
        return this.newQty == reportNewQty.newQty;
    }

    @Override
    public final int hashCode() {
        // Passes oldQty through a0_2.c with the itemId's Long hash times 31 and with 31, then adds
        // newQty's hash.
        return Integer.hashCode(this.newQty) + a0_2.c(this.oldQty, Long.hashCode(this.itemId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ReportNewQty(itemId=" + this.itemId + ", oldQty=" + this.oldQty + ", newQty=" + this.newQty + ")";
    }
}
