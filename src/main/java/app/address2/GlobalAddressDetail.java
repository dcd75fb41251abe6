/*
 * Holds an immutable set of seven address strings: gnafPid, suburb, region, three address lines
 * and postcode. The constructor hands each value with its field name to z0_2.r, then stores it.
 * equals, hashCode and toString read the fields in the same order, gnafPid first and postcode
 * last. A new field must join every one of them so that equal objects keep equal hashes.
 */
package app.address2;

import com.google.android.play.core.assetpacks.z0_2;

import hashing.HashUtils;
import strings.StringBuilderUtils;

public final class GlobalAddressDetail {

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalAddressDetail)) {
            return false;
        }
        GlobalAddressDetail globalAddressDetail = (GlobalAddressDetail) obj;
        // Each field is compared through z0_2.g. All seven must match, and the chain stops at the
        // first mismatch.
        return z0_2.g(this.gnafPid, globalAddressDetail.gnafPid) &&
            z0_2.g(this.suburb, globalAddressDetail.suburb) &&
            z0_2.g(this.region, globalAddressDetail.region) &&
            z0_2.g(this.addressLine1, globalAddressDetail.addressLine1) &&
            z0_2.g(this.addressLine2, globalAddressDetail.addressLine2) &&
            z0_2.g(this.addressLine3, globalAddressDetail.addressLine3) &&
            z0_2.g(this.postcode, globalAddressDetail.postcode);
    }

    public final int hashCode() {
        // gnafPid seeds the hash times 31; with a gnafPid of "a", the seed is 97*31 = 3007. Each
        // nested combineHash call then takes the next field, from suburb to addressLine3, with
        // multiplier 31, and the postcode hash is added last.
        return this.postcode.hashCode() +
            HashUtils.combineHash(this.addressLine3,
                          HashUtils.combineHash(this.addressLine2,
                              HashUtils.combineHash(this.addressLine1,
                                  HashUtils.combineHash(this.region,
                                      HashUtils.combineHash(this.suburb,
                                          this.gnafPid.hashCode() *
                                              31,
                                          31),
                                      31),
                                  31),
                              31),
                          31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GlobalAddressDetail(gnafPid=");
        sb.append(this.gnafPid);
        sb.append(", suburb=");
        sb.append(this.suburb);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", addressLine1=");
        sb.append(this.addressLine1);
        sb.append(", addressLine2=");
        sb.append(this.addressLine2);
        sb.append(", addressLine3=");
        sb.append(this.addressLine3);
        sb.append(", postcode=");
        // The postcode and the closing parenthesis go to appendAndBuild, which produces the
        // returned string.
        return StringBuilderUtils.appendAndBuild(sb, this.postcode, ")");
    }

    public GlobalAddressDetail(String str, String str2, String str3, String str4,
        String str5, String str6, String str7) {
        z0_2.r("gnafPid", str);
        z0_2.r("suburb", str2);
        z0_2.r("region", str3);
        z0_2.r("addressLine1", str4);
        z0_2.r("addressLine2", str5);
        z0_2.r("addressLine3", str6);
        z0_2.r("postcode", str7);
        this.gnafPid = str;
        this.suburb = str2;
        this.region = str3;
        this.addressLine1 = str4;
        this.addressLine2 = str5;
        this.addressLine3 = str6;
        this.postcode = str7;
    }

    public final String gnafPid;
    public final String suburb;
    public final String region;
    public final String addressLine1;
    public final String addressLine2;
    public final String addressLine3;
    public final String postcode;
}
