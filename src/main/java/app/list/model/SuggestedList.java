/*
 * Immutable description of a suggested list, with its id, text, image, tags and an optional start
 * and end instant. isCurrent tests whether the current moment falls inside that window, where a
 * missing bound counts as open. equals, hashCode and toString cover all seven fields.
 */
package app.list.model;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import common.HashUtils;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;

public final class SuggestedList {

    public final String listId;

    public final String title;

    public final String description;

    public final String imageUrl;

    public final List tags;

    /**
     * Null means the list has no start bound.
     */
    public final Instant startDate;

    /**
     * Null means the list has no end bound.
     */
    public final Instant endDate;

    /**
     * Only listId, title, description and tags go through z0_2.r. imageUrl and both dates may be
     * stored as null, and the other methods guard each of them.
     */
    public SuggestedList(String listId, String title, String description, String imageUrl, List tags, Instant startDate, Instant endDate) {
        z0_2.r("listId", listId);
        z0_2.r("title", title);
        z0_2.r("description", description);
        z0_2.r("tags", tags);
        this.listId = listId;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.tags = tags;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    // True when the start date is absent or not in the future and the end date is absent or still ahead.
    public final boolean isCurrent() {
        // The clock is read once, so both bounds are tested against the same moment.
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        Instant start = this.startDate;
        ZonedDateTime startTime = start != null ? start.atZone(ZoneId.systemDefault()) : null;
        boolean notEnded = true;
        // The start bound is inclusive. For example, a start exactly equal to now counts as
        // started.
        boolean started = startTime == null || startTime.isEqual(now) || startTime.isBefore(now);
        Instant end = this.endDate;
        ZonedDateTime endTime = end != null ? end.atZone(ZoneId.systemDefault()) : null;
        // The end bound is exclusive. An end exactly at now is not after now, so notEnded becomes
        // false and isCurrent returns false. A start one hour ago with an end one hour ahead
        // returns true. Both comparisons go by instant, so the system zone does not change the
        // result.
        if (endTime != null && !endTime.isAfter(now)) {
            notEnded = false;
        }
        return started && notEnded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuggestedList)) {
            return false;
        }
        // All seven fields are compared pairwise with z0_2.g, in declaration order, and the check
        // stops at the first mismatch.
        SuggestedList suggestedList = (SuggestedList) obj;
        return z0_2.g(this.listId, suggestedList.listId) && z0_2.g(this.title, suggestedList.title) && z0_2.g(this.description, suggestedList.description) && z0_2.g(this.imageUrl, suggestedList.imageUrl) && z0_2.g(this.tags, suggestedList.tags) && z0_2.g(this.startDate, suggestedList.startDate) && z0_2.g(this.endDate, suggestedList.endDate);
    }

    @Override
    public final int hashCode() {
        // Calls listId.hashCode() directly, so listId must be non-null. Title and description are
        // folded in after it.
        int textHash = HashUtils.accumulate(this.description, HashUtils.accumulate(this.title, this.listId.hashCode() * 31, 31), 31);
        String image = this.imageUrl;
        // imageUrl adds 0 when null. Tags are then folded in with a0_2.g, and each of the two
        // dates adds 0 when null. endDate is added last, with no multiply by 31.
        int tagsHash = a0_2.g(this.tags, (textHash + (image == null ? 0 : image.hashCode())) * 31, 31);
        Instant start = this.startDate;
        int startHash = (tagsHash + (start == null ? 0 : start.hashCode())) * 31;
        Instant end = this.endDate;
        return startHash + (end != null ? end.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints all seven fields with labels, in declaration order.
        StringBuilder builder = new StringBuilder("SuggestedList(listId=");
        builder.append(this.listId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", startDate=");
        builder.append(this.startDate);
        builder.append(", endDate=");
        builder.append(this.endDate);
        builder.append(')');
        return builder.toString();
    }
}
