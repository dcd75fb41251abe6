/*
 * Immutable ContentDescription holding the current date and a collection window, given as start
 * and end zoned times, with value equality over all three. CnCOrderDetailsContent takes it as its
 * date-time text. hashCode needs the start and end to be present, while currentDate may be null.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public final class CollectionDateTime extends ContentDescription {
    public final LocalDate currentDate;
    public final ZonedDateTime collectionStartTime;
    public final ZonedDateTime collectionEndTime;

    /**
     * Nothing here checks that the start comes before the end; the window is stored as given.
     */
    public CollectionDateTime(LocalDate currentDate,
                              ZonedDateTime collectionStartTime,
                              ZonedDateTime collectionEndTime) {
        super();
        z0_2.r("collectionStartTime", collectionStartTime);
        z0_2.r("collectionEndTime", collectionEndTime);
        this.currentDate = currentDate;
        this.collectionStartTime = collectionStartTime;
        this.collectionEndTime = collectionEndTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectionDateTime)) return false;
        CollectionDateTime that = (CollectionDateTime) other;
        // The fields are compared in order: date first, then start, then end.
        if (!z0_2.g(this.currentDate, that.currentDate)) return false;
        if (!z0_2.g(this.collectionStartTime, that.collectionStartTime)) return false;
        return z0_2.g(this.collectionEndTime, that.collectionEndTime);
    }

    @Override
    public int hashCode() {
        // The two times are hashed without null checks; a null currentDate, which the constructor
        // allows, hashes as 0.
        int result = this.currentDate == null ? 0 : this.currentDate.hashCode();
        result = result * 31 + this.collectionStartTime.hashCode();
        return result * 31 + this.collectionEndTime.hashCode();
    }

    @Override
    public String toString() {
        // toString prints the prefix DateTime, not CollectionDateTime, so a log search for the
        // class name will not find it.
        return "DateTime(currentDate=" + this.currentDate +
                ", collectionStartTime=" + this.collectionStartTime +
                ", collectionEndTime=" + this.collectionEndTime + ")";
    }
}
