/*
 * State for a fulfilment type that is inactive at one store, holding the type and the store id.
 * equals needs the same enum constant and a matching storeId through z0_2.g. hashCode is
 * consistent with that.
 */
package app.shopping6;

import com.google.android.play.core.assetpacks.z0_2;

public final class Inactive extends BrateNixState {
    public final BrateNixType brateNixType;
    public final String storeId;

    public Inactive(BrateNixType brateNixType, String str) {
        z0_2.r("brateNixType", brateNixType);
        z0_2.r("storeId", str);
        this.brateNixType = brateNixType;
        this.storeId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Inactive)) {
            return false;
        }
        Inactive inactive = (Inactive) obj;
        if (this.brateNixType != inactive.brateNixType) {
            return false;
        }
        if (!z0_2.g(this.storeId, inactive.storeId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Worked example: a type hash of 2 and a storeId hash of 10 give 10 + 2*31 = 72. Both
        // fields are dereferenced, so either one being null throws here.
        return this.storeId.hashCode() + (this.brateNixType.hashCode() * 31);
    }

    public final String toString() {
        return "Inactive(brateNixType=" + this.brateNixType + ", storeId=" + this.storeId + ")";
    }
}
