/*
 * Immutable detail view of a suggested list. It adds a product list and a disclaimer to the id,
 * title, description, tags, image and date bounds. equals, hashCode and toString each cover all
 * nine fields in declaration order, so they agree with one another. It has no date-window check of
 * its own.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

public final class SuggestedListDetails {

    public final String listId;

    public final String title;

    public final String description;

    public final List tags;

    /**
     * Typed as List, but the constructor only accepts an ArrayList.
     */
    public final List products;

    public final String disclaimer;

    public final String imageUrl;

    public final Instant startDate;

    public final Instant endDate;

    /**
     * The argument order here differs from SuggestedList: tags, products and disclaimer come
     * before imageUrl. Only listId, title, description and tags go through z0_2.r, so products,
     * disclaimer, imageUrl and the dates are stored as given.
     */
    public SuggestedListDetails(String listId, String title, String description, List tags, ArrayList products, String disclaimer, String imageUrl, Instant startDate, Instant endDate) {
        z0_2.r("listId", listId);
        z0_2.r("title", title);
        z0_2.r("description", description);
        z0_2.r("tags", tags);
        this.listId = listId;
        this.title = title;
        this.description = description;
        this.tags = tags;
        this.products = products;
        this.disclaimer = disclaimer;
        this.imageUrl = imageUrl;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedListDetails)) {
            return false;
        }
        SuggestedListDetails suggestedListDetails = (SuggestedListDetails) obj;
        // The nine fields are compared pairwise with z0_2.g, and the && chain stops at the first
        // pair that differs.
        return z0_2.g(this.listId, suggestedListDetails.listId) && z0_2.g(this.title, suggestedListDetails.title) && z0_2.g(this.description, suggestedListDetails.description) && z0_2.g(this.tags, suggestedListDetails.tags) && z0_2.g(this.products, suggestedListDetails.products) && z0_2.g(this.disclaimer, suggestedListDetails.disclaimer) && z0_2.g(this.imageUrl, suggestedListDetails.imageUrl) && z0_2.g(this.startDate, suggestedListDetails.startDate) && z0_2.g(this.endDate, suggestedListDetails.endDate);
    }

    @Override
    public final int hashCode() {
        // Built from the inside out. listId's hash (listId must be non-null) is followed by title,
        // description, tags and then products, each folded in with a multiplier of 31.
        int listsHash = a0_2.g(this.products, a0_2.g(this.tags, HashUtils.accumulate(this.description, HashUtils.accumulate(this.title, this.listId.hashCode() * 31, 31), 31), 31), 31);
        String disclaimerValue = this.disclaimer;
        // Disclaimer, imageUrl, startDate and endDate each add 0 when null. endDate is added last,
        // without the final multiply.
        int disclaimerHash = (listsHash + (disclaimerValue == null ? 0 : disclaimerValue.hashCode())) * 31;
        String image = this.imageUrl;
        int imageHash = (disclaimerHash + (image == null ? 0 : image.hashCode())) * 31;
        Instant start = this.startDate;
        int startHash = (imageHash + (start == null ? 0 : start.hashCode())) * 31;
        Instant end = this.endDate;
        return startHash + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all nine fields with labels, in declaration order.
        StringBuilder builder = new StringBuilder("SuggestedListDetails(listId=");
        builder.append(this.listId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(", disclaimer=");
        builder.append(this.disclaimer);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(')');
        return builder.toString();
    }
}
