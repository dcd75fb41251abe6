/*
 * Names the delivery time periods, each with the string key used to look it up, an icon drawable
 * and a label string resource.
 */
package app.checkout7;

import com.dorredor.android.dortatia.R;

public enum DeliveryPeriod {
    ASAP("asap", R.drawable.ic_rocket, R.string.period_asap),
    MORNING("morning", R.drawable.ic_outline_morning, R.string.period_morning),
    AFTERNOON("afternoon", R.drawable.ic_outline_afternoon, R.string.period_afternoon),
    EVENING("evening", R.drawable.ic_outline_evening, R.string.period_evening),
    OVERNIGHT("overnight", R.drawable.ic_outline_night, R.string.period_overnight),
    /**
     * ALL_DAY has no icon or label, so getResource and getDisplayName return null for it, and
     * callers must check before using either as a resource id.
     */
    ALL_DAY("allDay", null, null);

    public static final TimePeriodCompanion Companion = new TimePeriodCompanion();
    private final Integer displayName;
    private final String period;
    private final Integer resource;

    DeliveryPeriod(String period, Integer resource, Integer displayName) {
        this.period = period;
        this.resource = resource;
        this.displayName = displayName;
    }

    public final Integer getDisplayName() {
        return this.displayName;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final Integer getResource() {
        return this.resource;
    }
}
