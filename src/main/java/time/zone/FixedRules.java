/*
 * Zone rules for a single constant offset. Every query returns that offset or its fixed
 * consequences: one valid offset for any local date-time, no transitions and no daylight saving.
 * Two instances are equal when their offsets are equal. A FixedRules can also equal a
 * StandardRules whose rules report a fixed offset with the same value.
 */
package time.zone;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.Instant;

import time.LocalDateTime;
import time.ZoneOffset;

public final class FixedRules extends ZoneRules implements Serializable {
    public final ZoneOffset offset;
    private static final long serialVersionUID = -8733721350312276297L;

    public FixedRules(ZoneOffset offset) {
        this.offset = offset;
    }

    @Override
    public final ZoneOffset getOffset(Instant instant) {
        return this.offset;
    }

    @Override
    public final List getValidOffsets(LocalDateTime dateTime) {
        return Collections.singletonList(this.offset);
    }

    @Override
    public final ZoneOffsetTransition getTransition(LocalDateTime dateTime) {
        // There is never a gap or overlap, so there is no transition to report.
        return null;
    }

    @Override
    public final boolean isValidOffset(LocalDateTime dateTime, ZoneOffset candidate) {
        return this.offset.equals(candidate);
    }

    @Override
    public final boolean isFixedOffset() {
        return true;
    }

    @Override
    public final boolean isDaylightSavings(Instant instant) {
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof FixedRules) {
            FixedRules other = (FixedRules)obj;
            return this.offset.equals(other.offset);
        } else if (!(obj instanceof StandardRules)) {
            return false;
        } else {
            StandardRules rules = (StandardRules)obj;
            // A fixed StandardRules has the same offset at every instant, so sampling it once at
            // Instant.c is enough to compare.
            return rules.isFixedOffset() && this.offset.equals(rules.getOffset(Instant.c));
        }
    }

    @Override
    public final int hashCode() {
        // Always evaluates to 1.
        int seconds = this.offset.totalSeconds;
        // Since + binds tighter than ^, the inner term reduces to s+31, so for an offset of 3600
        // it gives 3631 ^ 3631 ^ 1, which is 0 ^ 1.
        return seconds + 31 ^ (seconds + 31 ^ 1 ^ 1) ^ 1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FixedRules:");
        builder.append(this.offset);
        return builder.toString();
    }
}
