/*
 * Three interval kinds, LAUNCH, DAY and WEEK, each carrying a lowercase name from
 * getIntervalTypeName; Companion holds one IntervalTypeCompanion instance.
 */
package app.messaging2;

public enum IntervalType {
    LAUNCH("launch"),
    DAY("day"),
    WEEK("week");

    public static final IntervalTypeCompanion Companion = new IntervalTypeCompanion();
    private final String intervalTypeName;

    IntervalType(String intervalTypeName) {
        this.intervalTypeName = intervalTypeName;
    }

    public final String getIntervalTypeName() {
        return this.intervalTypeName;
    }
}
