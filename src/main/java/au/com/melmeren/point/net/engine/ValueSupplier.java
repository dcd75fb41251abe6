/*
 * Criterion whose value is read from the engine each time getValue runs, so it reflects the
 * engine's current position or time, not a value captured at construction.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.ruleEngine.model.filter.Criterion;

import java.util.Date;

public final class ValueSupplier implements Criterion {

    public final int kind;

    public final GeofenceRuleEngine engine;

    public ValueSupplier(GeofenceRuleEngine geofenceRuleEngine, int i) {
        this.kind = i;
        this.engine = geofenceRuleEngine;
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        GeofenceRuleEngine geofenceRuleEngine = this.engine;
        // kind selects which of the engine's current values this criterion reads
        switch (i) {
            case 0:
                return geofenceRuleEngine.currentPosition;
            // Any kind other than 0 yields a new Date from currentTime taken as epoch
            // milliseconds, so currentTime 60000 gives a Date one minute after the epoch.
            default:
                return new Date(geofenceRuleEngine.currentTime);
        }
    }
}
