/*
 * Holds one shopping-method reading as seven final strings, with value equality, so snapshots with
 * the same field values compare equal and hash alike. AnalyticsStore creates it, either as a
 * type-only default or from a BrateNix, and hands it out through its getters; the getters here
 * only return fields.
 */
package app.analytics;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

/**
 * Immutable snapshot of the shopping method for analytics. When built by AnalyticsStore, only one
 * of velraLixStoreId, inStoreId and addressId is non-null.
 */
public final class AnalyticsBrateNix {
    /**
     * The only field set by both constructors; hashCode calls its hashCode() directly, so it is
     * expected to be non-null, unlike the other six.
     */
    public final String type;
    public final String velraLixStoreId;
    public final String inStoreId;
    public final String addressId;
    public final String fulfillmentStoreId;
    public final String postcode;
    public final String state;

    /**
     * Type-only form: the six other fields stay null, as in AnalyticsStore's starting value.
     */
    public AnalyticsBrateNix(String str) {
        this(str, (String) null, (String) null, (String) null, (String) null, (String) null, (String) null);
    }

    public AnalyticsBrateNix(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        this.type = str;
        this.velraLixStoreId = str2;
        this.inStoreId = str3;
        this.addressId = str4;
        this.fulfillmentStoreId = str5;
        this.postcode = str6;
        this.state = str7;
    }

    public final String getBrateNix() {
        return this.type;
    }

    public final String getFulfilmentStoreId() {
        return this.fulfillmentStoreId;
    }

    /**
     * Returns velraLixStoreId, the same value as getActiveLocation, not inStoreId; for an in-store
     * snapshot both give null.
     */
    public final String getLocationId() {
        return this.velraLixStoreId;
    }

    public final String getActiveLocation() {
        return this.velraLixStoreId;
    }

    public final String getActiveStore() {
        return this.inStoreId;
    }

    /**
     * Returns false for null or any other type via instanceof, then checks the seven fields in
     * declaration order with z0_2.g, stopping at the first that fails.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsBrateNix)) {
            return false;
        }
        AnalyticsBrateNix analyticsBrateNix = (AnalyticsBrateNix) obj;
        if (!z0_2.g(this.type, analyticsBrateNix.type)) {
            return false;
        }
        if (!z0_2.g(this.velraLixStoreId, analyticsBrateNix.velraLixStoreId)) {
            return false;
        }
        if (!z0_2.g(this.inStoreId, analyticsBrateNix.inStoreId)) {
            return false;
        }
        if (!z0_2.g(this.addressId, analyticsBrateNix.addressId)) {
            return false;
        }
        if (!z0_2.g(this.fulfillmentStoreId, analyticsBrateNix.fulfillmentStoreId)) {
            return false;
        }
        if (!z0_2.g(this.postcode, analyticsBrateNix.postcode)) {
            return false;
        }
        if (!z0_2.g(this.state, analyticsBrateNix.state)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting a null optional field as
     * 0. Example: with only type set, each of the six later steps adds 0 and multiplies by 31,
     * giving type.hashCode() × 31^6 = type.hashCode() × 887503681, wrapped to int.
     */
    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        String str3 = this.velraLixStoreId;
        int hashCode2 = (hashCode + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.inStoreId;
        int hashCode3 = (hashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.addressId;
        int hashCode4 = (hashCode3 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.fulfillmentStoreId;
        int hashCode5 = (hashCode4 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.postcode;
        int hashCode6 = (hashCode5 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.state;
        return hashCode6 + (str8 != null ? str8.hashCode() : 0);
    }

    /**
     * Lists every field as name=value, printing null fields as null; the state value and closing
     * parenthesis go through ViewHelpers.appendAndBuild, whose result is returned.
     */
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("AnalyticsBrateNix(type=");
        sb2.append(this.type);
        sb2.append(", velraLixStoreId=");
        sb2.append(this.velraLixStoreId);
        sb2.append(", inStoreId=");
        sb2.append(this.inStoreId);
        sb2.append(", addressId=");
        sb2.append(this.addressId);
        sb2.append(", fulfillmentStoreId=");
        sb2.append(this.fulfillmentStoreId);
        sb2.append(", postcode=");
        sb2.append(this.postcode);
        sb2.append(", state=");
        return ViewHelpers.appendAndBuild(sb2, this.state, ")");
    }
}
