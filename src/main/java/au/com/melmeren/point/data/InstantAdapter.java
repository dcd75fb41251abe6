package au.com.melmeren.point.data;

import au.com.melmeren.point.net.engine.EngineUtils;

import com.google.android.play.core.assetpacks.z0_2;

import org.threeten.bp.Instant;
import org.threeten.bp.format.DateTimeParseException;

import q80.c0_2;

import s80.a_2;
import s80.b_2;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

/**
 * Moshi adapter to allow for transformation of Instant data into typed object
 */
public final class InstantAdapter {
    public static final InstantAdapter INSTANCE = new InstantAdapter();

    /**
     * Any text the formatter cannot parse ends as a DateTimeParseException, so callers only need
     * to catch that one type.
     */
    @FromJson
    public final Instant fromJson(String value) {
        z0_2.r("value", value);
        w70.o_2 fromQuery = c0_2.d;
        b_2 formatter = b_2.i;
        EngineUtils.requireNonNull("formatter", formatter);
        w70.o_2 zonedQuery = c0_2.d;
        Object result;
        try {
            a_2 parsed = formatter.b(value);
            parsed.s(formatter.d, formatter.e);
            result = zonedQuery.b(parsed);
        } catch (DateTimeParseException e) {
            throw e;
        } catch (RuntimeException e) {
            // Long input is cut to 64 characters in the error message
            String shown = value.length() > 64 ? value.subSequence(0, 64).toString() + "..." : value;
            throw new DateTimeParseException(a0.b_2.q("Text '", shown, "' could not be parsed: ").append(e.getMessage())
                    .toString(), value, e);
        }
        c0_2 dateTime = (c0_2) result;
        Instant instant = Instant.r(dateTime.k(), dateTime.a.b.d);
        z0_2.q("parse(value).toInstant()", instant);
        return instant;
    }

    @ToJson
    public final String toJson(Instant instant) {
        z0_2.r("instant", instant);
        // The threeten Instant.toString gives ISO-8601 text in UTC ending in Z.
        String text = instant.toString();
        z0_2.q("instant.toString()", text);
        return text;
    }
}
