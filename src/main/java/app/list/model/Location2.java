/*
 * Value pairing an aisle label with a numeric sort order; BasketSortComparator sorts by order
 * first and aisle second.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.z0_2;

public final class Location2 {
    public final String aisle;
    public final double order;

    public Location2(String str, double d) {
        z0_2.r("aisle", str);
        this.aisle = str;
        this.order = d;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location2)) {
            return false;
        }
        Location2 location = (Location2) obj;
        if (!z0_2.g(this.aisle, location.aisle)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode below, so equal objects hash alike.
        if (Double.compare(this.order, location.order) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.order) + (this.aisle.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints as Location(...) rather than with the class name.
        return "Location(aisle=" + this.aisle + ", order=" + this.order + ")";
    }
}
