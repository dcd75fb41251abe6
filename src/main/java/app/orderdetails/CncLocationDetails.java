/*
 * Order detail entry holding an address, which the constructor requires. roundTopCorners is always
 * true, and equals, hashCode and toString are built from both fields.
 */
package app.orderdetails;

import com.google.android.play.core.assetpacks.z0_2;

import app.orderitems.OrderDetailItem;

public final class CncLocationDetails extends OrderDetailItem {
    public final String address;
    public final boolean roundTopCorners;

    public CncLocationDetails(String address) {
        super();
        z0_2.r("address", address);
        this.address = address;

        // The flag is fixed here and the class offers no way to change it, so every instance
        // reports rounded top corners through isRoundTopCorners.
        this.roundTopCorners = true;
    }

    @Override
    public final boolean isRoundTopCorners() {
        return this.roundTopCorners;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CncLocationDetails)) {
            return false;
        }
        CncLocationDetails cncLocationDetails = (CncLocationDetails) obj;
        if (!z0_2.g(this.address, cncLocationDetails.address)) {
            return false;
        }
        if (this.roundTopCorners != cncLocationDetails.roundTopCorners) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the address hash times 31, plus 1 when the flag is true. Because the flag is
        // always true, an address of "A" (hash 65) gives 65*31+1 = 2016.
        int hashCode = this.address.hashCode() * 31;
        return hashCode + (this.roundTopCorners ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CnCLocationDetails(address=" + this.address + ", roundTopCorners=" + this.roundTopCorners + ")";
    }
}
