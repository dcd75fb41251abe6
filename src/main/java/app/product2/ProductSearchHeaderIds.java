/*
 * An immutable set of ids sent with a product search. searchId and sessionId are passed with their
 * names to z0_2.r in the constructor, while userId and visitorId may be null. channel is not a
 * parameter; every instance gets the same fixed string, so it never decides equality between two
 * instances, although equals and hashCode still include it.
 */
package app.product2;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

import app.screens.ViewHelpers;

public final class ProductSearchHeaderIds {
    public final String searchId;

    public final String sessionId;

    public final String userId;

    public final String visitorId;

    public final String channel;

    public ProductSearchHeaderIds(String searchId, String sessionId, String userId, String visitorId) {
        z0_2.r("searchId", searchId);
        z0_2.r("sessionId", sessionId);
        this.searchId = searchId;
        this.sessionId = sessionId;
        this.userId = userId;
        this.visitorId = visitorId;
        // A fixed value: no constructor or setter can change it, so every instance reports the
        // same channel.
        this.channel = "grocer.app.aos";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSearchHeaderIds)) {
            return false;
        }
        ProductSearchHeaderIds productSearchHeaderIds = (ProductSearchHeaderIds) obj;
        return z0_2.g(this.searchId, productSearchHeaderIds.searchId) && z0_2.g(this.sessionId, productSearchHeaderIds.sessionId) && z0_2.g(this.userId, productSearchHeaderIds.userId) && z0_2.g(this.visitorId, productSearchHeaderIds.visitorId) && z0_2.g(this.channel, productSearchHeaderIds.channel);
    }

    public final int hashCode() {
        // The searchId hash is multiplied by 31 and folded with sessionId through
        // HashUtils.combine. A null searchId would throw NullPointerException here.
        int hash = HashUtils.combine(this.sessionId, this.searchId.hashCode() * 31, 31);
        String user = this.userId;
        int hashCode = (hash + (user == null ? 0 : user.hashCode())) * 31;
        String visitor = this.visitorId;
        // A null userId or visitorId adds 0. Each step multiplies by 31, and the channel hash is
        // added last, so it shifts every hash by the same amount.
        return this.channel.hashCode() + ((hashCode + (visitor != null ? visitor.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductSearchHeaderIds(searchId=");
        sb.append(this.searchId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", visitorId=");
        sb.append(this.visitorId);
        sb.append(", channel=");
        return ViewHelpers.appendTwo(sb, this.channel, ")");
    }
}
