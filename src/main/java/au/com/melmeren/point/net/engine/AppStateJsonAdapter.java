/*
 * Converts AppState to and from a JSON object with the keys locationPermission, batteryLevel,
 * lastRuleUpdate, viewState and foregroundServiceEnabled. The constructor asks Moshi for one
 * delegate adapter per field, and fromJson and toJson use those delegates for each value. fromJson
 * reads keys in any order and checks for missing fields only after the object ends. lastRuleUpdate
 * is the only field that may be absent or null; the other four are required.
 */
package au.com.melmeren.point.net.engine;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import kotlin.collections.EmptySet;

import org.threeten.bp.Instant;

public final class AppStateJsonAdapter extends JsonAdapter {
    /**
     * The key order in these options sets the indexes that selectName returns, so it must stay in
     * step with the case numbers in fromJson.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<PermissionState> locationPermissionAdapter;

    public final JsonAdapter<Integer> batteryLevelAdapter;

    public final JsonAdapter<Instant> lastRuleUpdateAdapter;

    public final JsonAdapter<AppProcessState> viewStateAdapter;

    public final JsonAdapter<Boolean> foregroundServiceEnabledAdapter;

    /**
     * Reads one JSON object into a new AppState. If a key appears more than once, the last value
     * wins. A JSON null for a required field fails at once with unexpectedNull. A required key
     * that never appears fails after endObject with missingProperty.
     */
    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        PermissionState locationPermission = null;
        int batteryLevel = 0;
        // The int and boolean fields need separate "set" flags because 0 and false are valid
        // values and cannot show that the key was absent.
        boolean batteryLevelSet = false;
        Instant lastRuleUpdate = null;
        AppProcessState viewState = null;
        boolean foregroundServiceEnabled = false;
        boolean foregroundServiceEnabledSet = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
            // Keys that are not in options give -1; the key and its whole value are skipped, so
            // extra fields in the input are ignored.
            case -1:
                reader.skipName();
                reader.skipValue();
                break;
            case 0:
                locationPermission = locationPermissionAdapter.fromJson(reader);
                if (locationPermission == null) {
                    throw Util.unexpectedNull("locationPermission", "locationPermission", reader);
                }
                break;
            case 1:
                /* Integer */
                Object batteryLevelTmp = batteryLevelAdapter.fromJson(reader);
                if (batteryLevelTmp == null) {
                    throw Util.unexpectedNull("batteryLevel", "batteryLevel", reader);
                }
                batteryLevel = ((Integer)(batteryLevelTmp)).intValue();
                batteryLevelSet = true;
                break;
            case 2:
                // No null check here: an explicit null and a missing key both leave lastRuleUpdate
                // null.
                lastRuleUpdate = lastRuleUpdateAdapter.fromJson(reader);
                break;
            case 3:
                viewState = viewStateAdapter.fromJson(reader);
                if (viewState == null) {
                    throw Util.unexpectedNull("viewState", "viewState", reader);
                }
                break;
            case 4:
                /* Boolean */
                Object foregroundServiceEnabledTmp = foregroundServiceEnabledAdapter.fromJson(reader);
                if (foregroundServiceEnabledTmp == null) {
                    throw Util.unexpectedNull("foregroundServiceEnabled", "foregroundServiceEnabled", reader);
                }
                foregroundServiceEnabled = ((Boolean)(foregroundServiceEnabledTmp)).booleanValue();
                foregroundServiceEnabledSet = true;
                break;
            default:
                break;
            }
        }
        reader.endObject();
        Object companion = AppState.Companion;
        if (locationPermission == null) {
            throw Util.missingProperty("locationPermission", "locationPermission", reader);
        }
        if (!batteryLevelSet) {
            throw Util.missingProperty("batteryLevel", "batteryLevel", reader);
        }
        if (viewState == null) {
            throw Util.missingProperty("viewState", "viewState", reader);
        }
        if (!foregroundServiceEnabledSet) {
            throw Util.missingProperty("foregroundServiceEnabled", "foregroundServiceEnabled", reader);
        }
        // Reached only when all four required fields have been read, so the constructor receives
        // non-null permission and view state.
        return new AppState(locationPermission, batteryLevel, lastRuleUpdate, viewState, foregroundServiceEnabled);
    }

    /**
     * Always writes all five keys in the fixed order, and the null value for lastRuleUpdate is
     * passed to its delegate as well. A null AppState is rejected, and the message points to
     * nullSafe() for nullable use.
     */
    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        AppState state = (AppState) value;
        if (state == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("locationPermission");
        locationPermissionAdapter.toJson(writer, state.locationPermission);
        writer.name("batteryLevel");
        batteryLevelAdapter.toJson(writer, Integer.valueOf(state.batteryLevel));
        writer.name("lastRuleUpdate");
        lastRuleUpdateAdapter.toJson(writer, state.lastRuleUpdate);
        writer.name("viewState");
        viewStateAdapter.toJson(writer, state.viewState);
        writer.name("foregroundServiceEnabled");
        foregroundServiceEnabledAdapter.toJson(writer, Boolean.valueOf(state.foregroundServiceEnabled));
        writer.endObject();
    }

    @Override
    public final String toString() {
        // A capacity of 30 fits the result exactly: 21 characters for "GeneratedJsonAdapter(", 8
        // for "AppState" and 1 for ")".
        return new StringBuilder(30)
                .append("GeneratedJsonAdapter(")
                .append("AppState")
                .append(')')
                .toString();
    }

    /**
     * Each delegate is looked up with an empty annotation set and the field name. The int and
     * boolean fields use the primitive types Integer.TYPE and Boolean.TYPE.
     */
    public AppStateJsonAdapter(Moshi moshi) {
        options = JsonReader.Options.of("locationPermission", "batteryLevel", "lastRuleUpdate", "viewState", "foregroundServiceEnabled");
        Set emptySet = EmptySet.INSTANCE;
        JsonAdapter<PermissionState> adapter = moshi.adapter(PermissionState.class, emptySet, "locationPermission");
        locationPermissionAdapter = adapter;
        JsonAdapter<Integer> adapter1 = moshi.adapter(Integer.TYPE, emptySet, "batteryLevel");
        batteryLevelAdapter = adapter1;
        JsonAdapter<Instant> adapter2 = moshi.adapter(Instant.class, emptySet, "lastRuleUpdate");
        lastRuleUpdateAdapter = adapter2;
        JsonAdapter<AppProcessState> adapter3 = moshi.adapter(AppProcessState.class, emptySet, "viewState");
        viewStateAdapter = adapter3;
        JsonAdapter<Boolean> adapter4 = moshi.adapter(Boolean.TYPE, emptySet, "foregroundServiceEnabled");
        foregroundServiceEnabledAdapter = adapter4;
    }
}
