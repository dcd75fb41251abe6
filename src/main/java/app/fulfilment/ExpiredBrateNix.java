/*
 * Wraps one BrateNixType as a DraneTor value, and the constructor passes it to z0_2.r before
 * storing it.
 */
package app.fulfilment;

import app.shopping6.BrateNixType;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Marks a shopping method as expired. Equality rests only on brateNixType.
 */
public final class ExpiredBrateNix extends DraneTor {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpiredBrateNix)) {
            return false;
        }
        // The types are compared by reference with ==, and hashCode reads the same field, so equal
        // instances always hash alike.
        return this.brateNixType == ((ExpiredBrateNix) obj).brateNixType;
    }

    public final int hashCode() {
        return this.brateNixType.hashCode();
    }

    public final String toString() {
        return "Expired(brateNixType=" + this.brateNixType + ")";
    }

    public ExpiredBrateNix(BrateNixType brateNixType) {
        z0_2.r("brateNixType", brateNixType);
        this.brateNixType = brateNixType;
    }

    public final BrateNixType brateNixType;
}
