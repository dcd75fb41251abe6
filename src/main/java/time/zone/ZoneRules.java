/*
 * Defines the queries for a zone's offset rules: the offset at an instant, the valid offsets and
 * transition for a local date-time, and checks for fixed offsets and daylight saving.
 */
package time.zone;

import java.util.List;

import org.threeten.bp.Instant;

import time.LocalDateTime;
import time.ZoneOffset;

public abstract class ZoneRules {
    public abstract ZoneOffset getOffset(Instant instant);

    public abstract List getValidOffsets(LocalDateTime dateTime);

    public abstract ZoneOffsetTransition getTransition(LocalDateTime dateTime);

    public abstract boolean isValidOffset(LocalDateTime dateTime, ZoneOffset offset);

    public abstract boolean isFixedOffset();

    public abstract boolean isDaylightSavings(Instant instant);
}
