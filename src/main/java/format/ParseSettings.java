package format;

import org.threeten.bp.ZoneId;
import org.threeten.bp.chrono.Chronology;
import org.threeten.bp.format.DecimalStyle;

import java.util.Locale;

/**
 * The settings a parse starts from: locale, chronology, decimal style and zone override.
 */
public final class ParseSettings {
    public final Locale context;
    public final Chronology chronology;
    public final DecimalStyle locale;
    public final ZoneId listeners;

    public ParseSettings(Locale context, Chronology chronology, DecimalStyle locale, ZoneId listeners) {
        this.context = context;
        this.chronology = chronology;
        this.locale = locale;
        this.listeners = listeners;
    }
}
