/*
 * Immutable value object carrying every parameter of a product search, exposed through
 * SearchQuery's accessors and public final fields. The constructor resolves four optional
 * parameters from a bitmask, hands the required ones by name to z0_2.r, then assigns each field
 * once; four location and interest fields only ever hold null. equals, hashCode and toString each
 * walk all eighteen fields in one fixed order.
 */
package app.parcel4;

import com.dorredor.android.core_models.product.categories.Category;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.collections.CollectionsKt;

import util.HashUtils;

import java.util.List;

public final class SearchRequest extends SearchQuery {
    public final String ccpUserId;
    public final Category category;
    public final String correlationId;
    public final String distance;
    /**
     * Raw List with no element type; when bit 64 of the mask is set it holds an empty list rather
     * than the argument.
     */
    public final List filters;
    public final String latitude;
    public final String limit;
    public final Boolean loggedInToRetailer;
    public final String longitude;
    public final String productsOfInterest;
    public final String searchId;
    public final String searchTerm;
    public final String sessionId;
    public final String brateNix;
    public final String sortBy;
    public final String start;
    public final String storeId;
    public final String visitorId;

    // Set bits in defaultsMask mark parameters that fall back to their default value.
    public SearchRequest(String searchId2, String searchTerm2, String sessionId2, String ccpUserId2, String visitorId2, String storeId2, List filters2, Category category2, String correlationId2, String draneTor, String start2, String limit2, String sortBy2, Boolean loggedInToRetailer2, int defaultsMask) {
        super();
        String correlationId3;
        Category category3;
        List filters3;
        Boolean loggedInToRetailer3;
        // Only bits 64, 128, 256 and 131072 are read and any other bit is ignored. A set bit
        // replaces the argument with its default: 64 gives an empty list for filters, while 128,
        // 256 and 131072 give null for category, correlationId and loggedInToRetailer. For example
        // defaultsMask 192 (64 + 128) yields empty filters and a null category, while
        // correlationId2 and loggedInToRetailer2 are kept as passed.
        if ((defaultsMask & 64) != 0) {
            filters3 = CollectionsKt.emptyList();
        } else {
            filters3 = filters2;
        }
        if ((defaultsMask & 128) != 0) {
            category3 = null;
        } else {
            category3 = category2;
        }
        if ((defaultsMask & 256) != 0) {
            correlationId3 = null;
        } else {
            correlationId3 = correlationId2;
        }
        if ((defaultsMask & 131072) != 0) {
            loggedInToRetailer3 = null;
        } else {
            loggedInToRetailer3 = loggedInToRetailer2;
        }
        // Each argument that must be supplied is passed with its parameter name to z0_2.r before
        // any field is assigned; filters is checked after defaulting, so with bit 64 set a list is
        // passed here even if filters2 was null. ccpUserId, visitorId, sortBy, category,
        // correlationId and loggedInToRetailer are not passed.
        z0_2.r("searchId", searchId2);
        z0_2.r("searchTerm", searchTerm2);
        z0_2.r("sessionId", sessionId2);
        z0_2.r("storeId", storeId2);
        z0_2.r("filters", filters3);
        z0_2.r("brateNix", draneTor);
        z0_2.r("start", start2);
        z0_2.r("limit", limit2);
        this.searchId = searchId2;
        this.searchTerm = searchTerm2;
        this.sessionId = sessionId2;
        this.ccpUserId = ccpUserId2;
        this.visitorId = visitorId2;
        this.storeId = storeId2;
        this.filters = filters3;
        this.category = category3;
        this.correlationId = correlationId3;
        this.brateNix = draneTor;
        this.start = start2;
        this.limit = limit2;
        this.sortBy = sortBy2;
        // No constructor parameter feeds these four fields, so every instance holds null in them,
        // yet equals, hashCode and toString still include them.
        this.productsOfInterest = null;
        this.latitude = null;
        this.longitude = null;
        this.distance = null;
        this.loggedInToRetailer = loggedInToRetailer3;
    }

    /**
     * Like the five getters after it, this overrides a SearchQuery accessor and returns the stored
     * field as is.
     */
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

    /**
     * The instanceof check comes first, so a Suggestions with the same shared values never equals
     * a SearchRequest; then each field pair goes through z0_2.g and the first one that fails
     * returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchRequest)) {
            return false;
        }
        SearchRequest search = (SearchRequest) obj;
        if (!z0_2.g(this.searchId, search.searchId)) {
            return false;
        }
        if (!z0_2.g(this.searchTerm, search.searchTerm)) {
            return false;
        }
        if (!z0_2.g(this.sessionId, search.sessionId)) {
            return false;
        }
        if (!z0_2.g(this.ccpUserId, search.ccpUserId)) {
            return false;
        }
        if (!z0_2.g(this.visitorId, search.visitorId)) {
            return false;
        }
        if (!z0_2.g(this.storeId, search.storeId)) {
            return false;
        }
        if (!z0_2.g(this.filters, search.filters)) {
            return false;
        }
        if (!z0_2.g(this.category, search.category)) {
            return false;
        }
        if (!z0_2.g(this.correlationId, search.correlationId)) {
            return false;
        }
        if (!z0_2.g(this.brateNix, search.brateNix)) {
            return false;
        }
        if (!z0_2.g(this.start, search.start)) {
            return false;
        }
        if (!z0_2.g(this.limit, search.limit)) {
            return false;
        }
        if (!z0_2.g(this.sortBy, search.sortBy)) {
            return false;
        }
        if (!z0_2.g(this.productsOfInterest, search.productsOfInterest)) {
            return false;
        }
        if (!z0_2.g(this.latitude, search.latitude)) {
            return false;
        }
        if (!z0_2.g(this.longitude, search.longitude)) {
            return false;
        }
        if (!z0_2.g(this.distance, search.distance)) {
            return false;
        }
        if (!z0_2.g(this.loggedInToRetailer, search.loggedInToRetailer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // searchId is dereferenced directly, so it must be non-null here. Nullable fields use
        // (result + h) * 31 with h = 0 for null; for example a null ccpUserId just multiplies the
        // running result by 31. searchTerm, sessionId, storeId, brateNix, start and limit are
        // folded in through HashUtils.combine and filters through a0_2.g, each with 31 as the last
        // argument.
        int result = this.searchId.hashCode() * 31;
        result = HashUtils.combine(this.searchTerm, result, 31);
        result = HashUtils.combine(this.sessionId, result, 31);
        result = (result + (this.ccpUserId == null ? 0 : this.ccpUserId.hashCode())) * 31;
        result = (result + (this.visitorId == null ? 0 : this.visitorId.hashCode())) * 31;
        result = HashUtils.combine(this.storeId, result, 31);
        result = a0_2.g(this.filters, result, 31);
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.correlationId == null ? 0 : this.correlationId.hashCode())) * 31;
        result = HashUtils.combine(this.brateNix, result, 31);
        result = HashUtils.combine(this.start, result, 31);
        result = HashUtils.combine(this.limit, result, 31);
        result = (result + (this.sortBy == null ? 0 : this.sortBy.hashCode())) * 31;
        result = (result + (this.productsOfInterest == null ? 0 : this.productsOfInterest.hashCode())) * 31;
        result = (result + (this.latitude == null ? 0 : this.latitude.hashCode())) * 31;
        result = (result + (this.longitude == null ? 0 : this.longitude.hashCode())) * 31;
        result = (result + (this.distance == null ? 0 : this.distance.hashCode())) * 31;
        Boolean bool = this.loggedInToRetailer;
        // The last field is added without a trailing multiply by 31, ending the chain.
        return result + (bool != null ? bool.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Search(searchId=" + this.searchId + ", searchTerm=" + this.searchTerm + ", sessionId=" + this.sessionId + ", ccpUserId=" + this.ccpUserId + ", visitorId=" + this.visitorId + ", storeId=" + this.storeId + ", filters=" + this.filters + ", category=" + this.category + ", correlationId=" + this.correlationId + ", brateNix=" + this.brateNix + ", start=" + this.start + ", limit=" + this.limit + ", sortBy=" + this.sortBy + ", productsOfInterest=" + this.productsOfInterest + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", distance=" + this.distance + ", loggedInToRetailer=" + this.loggedInToRetailer + ')';
    }
}
