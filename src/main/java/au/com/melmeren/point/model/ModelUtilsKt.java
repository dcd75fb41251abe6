/*
 * Formats an instant as local wall-clock text in the device's default time zone, to millisecond
 * precision and with no offset.
 */
package au.com.melmeren.point.model;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.TimeZone;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class ModelUtilsKt {
    private static final DateTimeFormatter localEventDateTimeFormatter;

    static {
        // Built once and shared. The formatter is immutable, so concurrent calls can reuse it.
        localEventDateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS");
    }

    public static final String toLocalEventTimeString(Instant instant) {
        z0_2.r("<this>", instant);
        // SHORT_IDS lets three-letter IDs such as EST resolve, which ZoneId.of alone rejects. The
        // zone is read again on each call, so a changed device zone applies at once.
        ZoneId zone = ZoneId.of(TimeZone.getDefault().getID(), ZoneId.SHORT_IDS);
        LocalDateTime localDateTime = LocalDateTime.ofInstant(instant, zone);
        // The fraction is cut to three digits. Because the offset is dropped, the text alone
        // cannot always be mapped back to one instant, for example around a clock change.
        return localEventDateTimeFormatter.format(localDateTime);
    }
}
