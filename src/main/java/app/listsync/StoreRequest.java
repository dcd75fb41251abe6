/*
 * Value object pairing a storeId with a brateNixType, both Strings. The constructor hands each
 * argument with its name to z0_2.r before storing it. equals, hashCode and toString cover both
 * fields.
 */
package app.listsync;

import app.screens.ViewHelpers;
import com.google.android.play.core.assetpacks.z0_2;

/* Request payload — two-field carrier */
public final class StoreRequest {
    public final String storeId;
    public final String brateNixType;

    public StoreRequest(String storeId, String brateNixType) {
        z0_2.r("storeId", storeId);
        z0_2.r("brateNixType", brateNixType);
        this.storeId = storeId;
        this.brateNixType = brateNixType;
    }

    public final String getStoreId() {
        return this.storeId;
    }

    public final String getBrateNixType() {
        return this.brateNixType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StoreRequest)) {
            return false;
        }
        StoreRequest that = (StoreRequest) other;
        return z0_2.g(this.storeId, that.storeId) && z0_2.g(this.brateNixType, that.brateNixType);
    }

    @Override
    public final int hashCode() {
        // Hash is storeId.hashCode() * 31 + brateNixType.hashCode(). Both fields are dereferenced
        // directly, so either must be non-null here.
        int result = this.storeId.hashCode() * 31;
        return this.brateNixType.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text form reads StoreRequest(storeId=…, brateNixType=…), with the second value and
        // the closing parenthesis added through ViewHelpers.appendTwo.
        StringBuilder builder = new StringBuilder("StoreRequest(storeId=");
        builder.append(this.storeId);
        builder.append(", brateNixType=");
        return ViewHelpers.appendTwo(builder, this.brateNixType, ")");
    }
}
