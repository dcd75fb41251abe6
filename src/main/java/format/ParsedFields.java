package format;

import au.com.melmeren.point.net.engine.ControlEngine;

import org.threeten.bp.ZoneId;
import org.threeten.bp.temporal.TemporalField;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields and zone parsed so far, one entry of the parse state stack.
 */
public final class ParsedFields {
    public final Map<TemporalField, Long> fields = new HashMap<>();
    public ZoneId zone;
    public final ControlEngine parser;

    public ParsedFields(ControlEngine parser) {
        this.parser = parser;
    }

    @Override
    public String toString() {
        return fields + "," + zone;
    }
}
