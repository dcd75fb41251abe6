/*
 * Holds an immutable address validation result made of two flags, blockedAddress and serviceable,
 * and seven strings: service type, suburb, country, state, postcode, latitude and longitude. The
 * constructor passes each string with its field name to z0_2.r before storing it. equals, hashCode
 * and toString all read the same nine fields. A new field must therefore be added to all three
 * members and to the constructor, or equal objects could stop hashing alike.
 */
package app.address2;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;

public final class AddressValidation {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddressValidation)) {
            return false;
        }
        AddressValidation addressValidation = (AddressValidation) obj;
        // The booleans compare with ==, and the strings compare pairwise through z0_2.g. The &&
        // chain stops at the first field that differs.
        return this.blockedAddress == addressValidation.blockedAddress && this.serviceable == addressValidation.serviceable && z0_2.g(this.serviceType, addressValidation.serviceType) && z0_2.g(this.suburb, addressValidation.suburb) && z0_2.g(this.country, addressValidation.country) && z0_2.g(this.state, addressValidation.state) && z0_2.g(this.postcode, addressValidation.postcode) && z0_2.g(this.latitude, addressValidation.latitude) && z0_2.g(this.longitude, addressValidation.longitude);
    }

    public final int hashCode() {
        // The seed packs both flags: blockedAddress true and serviceable false give (1*31+0)*31 =
        // 961. That seed is folded through serviceType and then each later string in turn, and the
        // longitude hash is added last, outside the nested calls.
        return this.longitude.hashCode() + HashUtils.combineHash(this.latitude, HashUtils.combineHash(this.postcode, HashUtils.combineHash(this.state, HashUtils.combineHash(this.country, HashUtils.combineHash(this.suburb, HashUtils.combineHash(this.serviceType, (((this.blockedAddress ? 1 : 0) * 31) + (this.serviceable ? 1 : 0)) * 31, 31), 31), 31), 31), 31), 31);
    }

    public final String toString() {
        // The label printed here is isBlockedAddress, not the field name blockedAddress, so
        // anything that parses this text must expect that label.
        StringBuilder sb = new StringBuilder("AddressValidation(isBlockedAddress=");
        sb.append(this.blockedAddress);
        sb.append(", serviceable=");
        sb.append(this.serviceable);
        sb.append(", serviceType=");
        sb.append(this.serviceType);
        sb.append(", suburb=");
        sb.append(this.suburb);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", postcode=");
        sb.append(this.postcode);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(")");
        return sb.toString();
    }

    public AddressValidation(boolean z, boolean z2, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        z0_2.r("serviceType", str);
        z0_2.r("suburb", str2);
        z0_2.r("country", str3);
        z0_2.r("state", str4);
        z0_2.r("postcode", str5);
        z0_2.r("latitude", str6);
        z0_2.r("longitude", str7);
        this.blockedAddress = z;
        this.serviceable = z2;
        this.serviceType = str;
        this.suburb = str2;
        this.country = str3;
        this.state = str4;
        this.postcode = str5;
        this.latitude = str6;
        this.longitude = str7;
    }

    public final boolean blockedAddress;
    public final String country;
    public final String latitude;
    public final String longitude;
    public final String postcode;
    public final boolean serviceable;
    public final String serviceType;
    public final String state;
    public final String suburb;
}
