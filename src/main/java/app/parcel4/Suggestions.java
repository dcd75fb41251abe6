/*
 * Immutable value object for a suggestion query holding six identifiers, exposed through
 * SearchQuery's accessors and public final fields. The constructor passes only searchTerm and
 * sessionId to z0_2.r, then assigns the fields. equals, hashCode and toString each use all six
 * fields in one fixed order.
 */
package app.parcel4;

import com.google.android.play.core.assetpacks.z0_2;

import util.HashUtils;

public final class Suggestions extends SearchQuery {
    public final String ccpUserId;
    public final String searchId;
    public final String searchTerm;
    public final String sessionId;
    public final String storeId;
    public final String visitorId;

    public Suggestions(String searchId2, String searchTerm2, String sessionId2, String ccpUserId2, String visitorId2, String storeId2) {
        super();
        // searchId and storeId are not passed to z0_2.r here, but hashCode calls hashCode() on
        // both, so both must be non-null before an instance is hashed.
        z0_2.r("searchTerm", searchTerm2);
        z0_2.r("sessionId", sessionId2);
        this.searchId = searchId2;
        this.searchTerm = searchTerm2;
        this.sessionId = sessionId2;
        this.ccpUserId = ccpUserId2;
        this.visitorId = visitorId2;
        this.storeId = storeId2;
    }

    @Override
    public final String getSearchId() {
        return this.searchId;
    }

    @Override
    public final String getSearchTerm() {
        return this.searchTerm;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final String getCcpUserId() {
        return this.ccpUserId;
    }

    @Override
    public final String getVisitorId() {
        return this.visitorId;
    }

    @Override
    public final String getStoreId() {
        return this.storeId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because the check is instanceof Suggestions and the class is final, a SearchRequest
        // holding the same six values never compares equal.
        if (!(obj instanceof Suggestions)) {
            return false;
        }
        Suggestions suggestions = (Suggestions) obj;
        if (!z0_2.g(this.searchId, suggestions.searchId)) {
            return false;
        }
        if (!z0_2.g(this.searchTerm, suggestions.searchTerm)) {
            return false;
        }
        if (!z0_2.g(this.sessionId, suggestions.sessionId)) {
            return false;
        }
        if (!z0_2.g(this.ccpUserId, suggestions.ccpUserId)) {
            return false;
        }
        if (!z0_2.g(this.visitorId, suggestions.visitorId)) {
            return false;
        }
        if (!z0_2.g(this.storeId, suggestions.storeId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chain of (result + h) * 31 steps in which a null ccpUserId or visitorId contributes 0,
        // and the last step adds storeId's hash without multiplying. For example, with both
        // nullable fields null, the result after searchTerm and sessionId is simply multiplied by
        // 31 twice before storeId is added.
        int result = this.searchId.hashCode() * 31;
        result = HashUtils.combine(this.searchTerm, result, 31);
        result = HashUtils.combine(this.sessionId, result, 31);
        result = (result + (this.ccpUserId == null ? 0 : this.ccpUserId.hashCode())) * 31;
        result = (result + (this.visitorId != null ? this.visitorId.hashCode() : 0)) * 31;
        return this.storeId.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Suggestions(searchId=" + this.searchId + ", searchTerm=" + this.searchTerm + ", sessionId=" + this.sessionId + ", ccpUserId=" + this.ccpUserId + ", visitorId=" + this.visitorId + ", storeId=" + this.storeId + ')';
    }
}
