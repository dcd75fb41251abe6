package app.ordering.model;

import text.StringUtils;

/**
 * Finds the {@link AvailabilityStatus} whose type matches, ignoring case; null when none does.
 */
public final class AvailabilityStatusCompanion {
    /**
     * Walks the entries in declaration order and returns the first case-insensitive match, so
     * "soldout" gives SOLD_OUT. No match returns null.
     */
    public static AvailabilityStatus fromType(String str) {
        for (AvailabilityStatus availabilityStatus : AvailabilityStatus.values()) {
            if (StringUtils.equals(availabilityStatus.getType(), str, true)) {
                return availabilityStatus;
            }
        }
        return null;
    }
}
