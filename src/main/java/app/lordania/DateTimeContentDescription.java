/*
 * Description value of a collection window: the current date plus the start and end times, which
 * ContentDescription.resolve formats with the full day pattern. Equality covers all three fields.
 */
package app.lordania;

import com.google.android.play.core.assetpacks.z0_2;

import java.time.LocalDate;
import java.time.ZonedDateTime;

public final class DateTimeContentDescription extends ContentDescription {
    public final LocalDate currentDate;
    public final ZonedDateTime collectionStartTime;
    public final ZonedDateTime collectionEndTime;

    /**
     * Only the two times are checked here; a null date is allowed and hashes as 0.
     */
    public DateTimeContentDescription(LocalDate localDate, ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        z0_2.r("collectionStartTime", zonedDateTime);
        z0_2.r("collectionEndTime", zonedDateTime2);
        // currentDate is the reference day that formatTimeRange uses to choose between the today,
        // tomorrow, future and past wordings.
        this.currentDate = localDate;
        this.collectionStartTime = zonedDateTime;
        this.collectionEndTime = zonedDateTime2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateTimeContentDescription)) {
            return false;
        }
        DateTimeContentDescription dateTimeContentDescription = (DateTimeContentDescription) obj;
        return z0_2.g(this.currentDate, dateTimeContentDescription.currentDate) && z0_2.g(this.collectionStartTime, dateTimeContentDescription.collectionStartTime) && z0_2.g(this.collectionEndTime, dateTimeContentDescription.collectionEndTime);
    }

    public int hashCode() {
        // Computed as ((date hash or 0) × 31 + start hash) × 31 + end hash. With a null date and
        // start and end hashes of 1 and 2, the result is 33.
        return this.collectionEndTime.hashCode() + ((this.collectionStartTime.hashCode() + ((this.currentDate == null ? 0 : this.currentDate.hashCode()) * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        // Each field prints through its own toString, so the two times show with their offset and
        // zone.
        sb2.append("DateTimeContentDescription(currentDate=");
        sb2.append(this.currentDate);
        sb2.append(", collectionStartTime=");
        sb2.append(this.collectionStartTime);
        sb2.append(", collectionEndTime=");
        sb2.append(this.collectionEndTime);
        sb2.append(')');
        return sb2.toString();
    }
}
