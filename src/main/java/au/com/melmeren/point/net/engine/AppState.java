/*
 * Holds an immutable snapshot of the engine's app state: location permission, battery level,
 * optional last rule update time, process view state and whether the foreground service is
 * enabled. Instances come either from AppStateJsonAdapter, which builds them from JSON, or from
 * fromContext, which hands the work to AppStateReader. The equals and hashCode methods cover the
 * same five fields, so equal snapshots hash alike. Only lastRuleUpdate may be null; the other
 * object fields are dereferenced in hashCode.
 */
package au.com.melmeren.point.net.engine;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonClass;

import common.SharedCompanion;

import org.threeten.bp.Instant;

@JsonClass(generateAdapter = true)
public final class AppState {
    public static final SharedCompanion Companion = new SharedCompanion(27, 0);

    public final PermissionState locationPermission;

    public final int batteryLevel;

    public final Instant lastRuleUpdate;

    public final AppProcessState viewState;

    public final boolean foregroundServiceEnabled;

    /**
     * No null checks are made here, so a caller building a state directly must supply non-null
     * locationPermission and viewState, as the JSON adapter guarantees.
     */
    public AppState(PermissionState locationPermission, int batteryLevel, Instant lastRuleUpdate, AppProcessState viewState, boolean foregroundServiceEnabled) {
        this.locationPermission = locationPermission;
        this.batteryLevel = batteryLevel;
        this.lastRuleUpdate = lastRuleUpdate;
        this.viewState = viewState;
        this.foregroundServiceEnabled = foregroundServiceEnabled;
    }

    /**
     * Builds the state from the given Android context by delegating entirely to AppStateReader.
     */
    public static AppState fromContext(android.content.Context context) {
        return app.parcel2.AppStateReader.readAppState(context);
    }

    @Override
    public final String toString() {
        return new StringBuilder()
                .append("AppState(locationPermission=")
                .append(locationPermission)
                .append(", batteryLevel=")
                .append(batteryLevel)
                .append(", lastRuleUpdate=")
                .append(lastRuleUpdate)
                .append(", viewState=")
                .append(viewState)
                .append(", foregroundServiceEnabled=")
                .append(foregroundServiceEnabled)
                .append(')')
                .toString();
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain; a null lastRuleUpdate contributes 0 rather than
        // throwing.
        int result = locationPermission.hashCode() * 31;
        result = a0_2.c(batteryLevel, result, 31);
        result = (result + (lastRuleUpdate == null ? 0 : lastRuleUpdate.hashCode())) * 31;
        result = (viewState.hashCode() + result) * 31;
        return result + (foregroundServiceEnabled ? 1 : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppState)) {
            return false;
        }
        AppState o = (AppState)(other);
        // Compared by reference with !=, so two states are only equal when they hold the very same
        // permission instance.
        if (locationPermission != o.locationPermission) {
            return false;
        }
        if (batteryLevel != o.batteryLevel) {
            return false;
        }
        if (!z0_2.g(lastRuleUpdate, o.lastRuleUpdate)) {
            return false;
        }
        // Also compared by reference, like locationPermission.
        if (viewState != o.viewState) {
            return false;
        }
        return foregroundServiceEnabled == o.foregroundServiceEnabled;
    }
}
