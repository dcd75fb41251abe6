/*
 * Captures the app's runtime conditions for one trigger, linked by correspondingTriggerId:
 * location permission, battery level, last rule update time, process view state and whether a
 * foreground service was on. toAppState copies the five condition fields into an AppState. equals,
 * hashCode and toString cover the six constructor fields. Only locationPermission and viewState go
 * to z0_2.r in the constructor, and lastRuleUpdate is the one reference field that hashCode treats
 * as possibly null.
 */
package app.events;

import au.com.melmeren.point.net.engine.AppState;
import au.com.melmeren.point.net.engine.PermissionState;
import au.com.melmeren.point.net.engine.AppProcessState;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import app.ui.compose4.HashCombiner;

import org.threeten.bp.Instant;

public final class AppStateEntity {

    /**
     * Links this record to a trigger, whereas the event entities in this package carry a
     * correspondingNotificationId.
     */
    public final long correspondingTriggerId;
    public final PermissionState locationPermission;
    public final int batteryLevel;
    public final Instant lastRuleUpdate;
    public final AppProcessState viewState;
    public final boolean foregroundServiceEnabled;

    /**
     * Mutable and outside the constructor, equals, hashCode and toString, so it stays 0 until
     * assigned and never affects comparison.
     */
    public long rowId;

    public AppStateEntity(
            long correspondingTriggerId,
            PermissionState locationPermission,
            int batteryLevel,
            Instant lastRuleUpdate,
            AppProcessState viewState,
            boolean foregroundServiceEnabled) {
        z0_2.r("locationPermission", locationPermission);
        z0_2.r("viewState", viewState);
        this.correspondingTriggerId = correspondingTriggerId;
        this.locationPermission = locationPermission;
        this.batteryLevel = batteryLevel;
        this.lastRuleUpdate = lastRuleUpdate;
        this.viewState = viewState;
        this.foregroundServiceEnabled = foregroundServiceEnabled;
    }

    /**
     * Passes locationPermission, batteryLevel, lastRuleUpdate, viewState and
     * foregroundServiceEnabled to AppState in that order; correspondingTriggerId and rowId are not
     * carried over.
     */
    public final AppState toAppState() {
        return new AppState(this.locationPermission, this.batteryLevel, this.lastRuleUpdate, this.viewState, this.foregroundServiceEnabled);
    }

    /**
     * locationPermission and viewState are compared by reference with ==, the primitives with ==,
     * and only lastRuleUpdate goes through z0_2.g.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppStateEntity)) {
            return false;
        }
        AppStateEntity appStateEntity = (AppStateEntity) obj;
        return this.correspondingTriggerId == appStateEntity.correspondingTriggerId && this.locationPermission == appStateEntity.locationPermission && this.batteryLevel == appStateEntity.batteryLevel && z0_2.g(this.lastRuleUpdate, appStateEntity.lastRuleUpdate) && this.viewState == appStateEntity.viewState && this.foregroundServiceEnabled == appStateEntity.foregroundServiceEnabled;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(correspondingTriggerId) * 31, adds locationPermission's hash
        // and multiplies by 31, then passes batteryLevel and that value to a0_2.c with 31.
        int batteryHash = a0_2.c(this.batteryLevel, (this.locationPermission.hashCode() + (Long.hashCode(this.correspondingTriggerId) * 31)) * 31, 31);
        Instant instant = this.lastRuleUpdate;
        // Adds lastRuleUpdate (0 when null) and viewState with a factor 31 between them, then adds
        // 1 or 0 for the flag. Example: if lastRuleUpdate is null, batteryHash is b, viewState
        // hashes to v and the flag is true, the result is (v + b * 31) * 31 + 1.
        return (this.foregroundServiceEnabled ? 1 : 0) + ((this.viewState.hashCode() + ((batteryHash + (instant == null ? 0 : instant.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AppStateEntity(correspondingTriggerId=");
        sb.append(this.correspondingTriggerId);
        sb.append(", locationPermission=");
        sb.append(this.locationPermission);
        sb.append(", batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", lastRuleUpdate=");
        sb.append(this.lastRuleUpdate);
        sb.append(", viewState=");
        sb.append(this.viewState);
        sb.append(", foregroundServiceEnabled=");
        return HashCombiner.finishWith(sb, this.foregroundServiceEnabled, ')');
    }
}
