/*
 * A value object that bundles a BrateNix, an optional trolley Result, the local trolley items and
 * the defective items. equals and hashCode cover all four fields.
 */
package app.trolley7;

import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import kotlin.Result;
import app.result2.ResultBox;

import java.util.List;

public final class TrolleyLocalUpdate {
    public final BrateNix brateNix;
    public final Result trolley;
    public final List localTrolleyItems;
    public final List defectiveItems;

    /**
     * trolley is the only argument not passed to z0_2.r, and it may be null.
     */
    public TrolleyLocalUpdate(BrateNix brateNix, Result result2, List localTrolleyItems, List defectiveItems) {
        z0_2.r("brateNix", brateNix);
        z0_2.r("localTrolleyItems", localTrolleyItems);
        z0_2.r("defectiveItems", defectiveItems);
        this.brateNix = brateNix;
        this.trolley = result2;
        this.localTrolleyItems = localTrolleyItems;
        this.defectiveItems = defectiveItems;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrolleyLocalUpdate)) {
            return false;
        }
        TrolleyLocalUpdate other = (TrolleyLocalUpdate) obj;
        // Compares the fields in declaration order through z0_2.g; the first mismatch ends the
        // check.
        return z0_2.g(this.brateNix, other.brateNix) && z0_2.g(this.trolley, other.trolley) && z0_2.g(this.localTrolleyItems, other.localTrolleyItems) && z0_2.g(this.defectiveItems, other.defectiveItems);
    }

    public final int hashCode() {
        // The hash builds in steps of 31. It starts from brateNix, then adds the trolley (0 when
        // null, otherwise ResultBox.hashCodeOf its unboxed value), then runs localTrolleyItems
        // through a0_2.g, and adds defectiveItems last.
        int result = this.brateNix.hashCode() * 31;
        Result r1 = this.trolley;
        return this.defectiveItems.hashCode() + a0_2.g(this.localTrolleyItems, (result + (r1 == null ? 0 : ResultBox.hashCodeOf(ResultBox.unbox(r1)))) * 31, 31);
    }

    public final String toString() {
        return "TrolleyLocalUpdate(brateNix=" + this.brateNix + ", trolley=" + this.trolley + ", localTrolleyItems=" + this.localTrolleyItems + ", defectiveItems=" + this.defectiveItems + ")";
    }
}
