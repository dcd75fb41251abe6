/*
 * An immutable span from a start date lasting interval seconds, with end worked out once in the
 * constructor. equals and hashCode look only at start, cut to whole seconds, and at interval. end
 * is left out because it follows from those two.
 */
package au.com.melmeren.schedule.model.range;

import com.google.android.play.core.assetpacks.a0_2;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import com.squareup.moshi.JsonClass;

@JsonClass(
        generateAdapter = true
)
public final class DateRange implements Serializable {
    public final Date start;
    public final double interval;
    public final Date end;

    /**
     * Example: an interval of 90.5 puts end 90500 ms after start. The long cast drops fractions,
     * so 0.0015 s adds 1 ms. A null start throws NullPointerException.
     */
    public DateRange(Date start, double interval) {
        super();
        this.start = start;
        this.interval = interval;
        // interval is in seconds
        this.end = new Date((long) (interval * 1000 + start.getTime()));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateRange)) {
            return false;
        } else {
            DateRange otherRange = (DateRange)other;

            Date otherStart = otherRange.start;
            // Calendar.getInstance uses the default time zone. Once milliseconds are cleared,
            // 12:00:00.100 and 12:00:00.900 compare equal, but 12:00:00.900 and 12:00:01.000 do
            // not.
            Calendar myStartCal = Calendar.getInstance();
            Calendar otherStartCal = Calendar.getInstance();
            myStartCal.setTime(this.start);
            otherStartCal.setTime(otherStart);

            // Ignore milliseconds in comparison
            myStartCal.clear(Calendar.MILLISECOND);
            otherStartCal.clear(Calendar.MILLISECOND);

            if (0 != myStartCal.compareTo(otherStartCal)) {
                return false;
            }

            // The intervals are compared with ==, so a NaN interval never matches, not even in an
            // otherwise identical copy.
            if (!(this.interval == otherRange.interval)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hash only what equals compares: start without milliseconds, and the interval.
        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);
        startCal.clear(Calendar.MILLISECOND);
        int result = startCal.getTime().hashCode() * 31;
        // 0.0 and -0.0 are equal under ==, so they must hash alike.
        int combined = a0_2.b(this.interval == 0.0 ? 0.0 : this.interval, result, 31);
        return combined;
    }

    @Override
    public final String toString() {
        return "DateRange(start=" + this.start + ", interval=" + this.interval + ")";
    }
}
