/*
 * Converts PendingEvent.PendingBeaconEvent to and from a JSON object with four keys: zoneInfo,
 * triggerChainId, spatialObject and beaconDetected. Each key is delegated to a child adapter
 * resolved from the Moshi instance at construction. fromJson collects the four values in one pass
 * over the object, skipping unknown keys, and only afterwards checks that each arrived before
 * calling the four-argument constructor. toJson writes the four keys in that same order from the
 * event's getters. The zoneInfo value goes through the adapter Moshi provides for
 * NotificationZoneInfo.
 */
package au.com.melmeren.point.model;

import annotations.Annotations;

import au.com.melmeren.model.geo.ISpatialObject;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.internal.Util;

import java.util.UUID;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import app.ui.lambda.MessageFormatter;

public final class PendingEvent_PendingBeaconEventJsonAdapter extends JsonAdapter {

    private final JsonAdapter beaconDetectedEventAdapter;
    private final JsonAdapter iSpatialObjectAdapter;
    private final JsonAdapter notificationZoneInfoAdapter;
    private final Options options;
    private final JsonAdapter uUIDAdapter;

    public PendingEvent_PendingBeaconEventJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // Option indexes drive fromJson: zoneInfo is 0, triggerChainId 1, spatialObject 2 and
        // beaconDetected 3, so changing the order here means changing those branches.
        Options of = Options.of("zoneInfo", "triggerChainId", "spatialObject", "beaconDetected");
        this.options = of;
        notificationZoneInfoAdapter = moshi.adapter(NotificationZoneInfo.class, Annotations.NONE, "zoneInfo");
        uUIDAdapter = moshi.adapter(UUID.class, Annotations.NONE, "triggerChainId");
        // Requested by the ISpatialObject type, so whichever adapter the Moshi instance has for
        // that type decides how spatial objects are read and written.
        iSpatialObjectAdapter = moshi.adapter(ISpatialObject.class, Annotations.NONE, "spatialObject");
        beaconDetectedEventAdapter = moshi.adapter(TriggerEvent.BeaconDetectedEvent.class, Annotations.NONE, "beaconDetected");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws java.io.IOException {
        // Bridge from the untyped JsonAdapter method; any other object type fails the cast with
        // ClassCastException.
        toJson(jsonWriter, (PendingEvent.PendingBeaconEvent) o);
    }

    @Override
    public PendingEvent.PendingBeaconEvent fromJson(JsonReader jsonReader) throws java.io.IOException {
        z0_2.r("reader", jsonReader);
        jsonReader.beginObject();
        NotificationZoneInfo notificationZoneInfo = null;
        UUID uuid = null;
        ISpatialObject iSpatialObject = null;
        TriggerEvent.BeaconDetectedEvent beaconDetectedEvent = null;
        while (jsonReader.hasNext()) {
            // -1 means the key is not among the four options.
            int selectName = jsonReader.selectName(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    notificationZoneInfo = (NotificationZoneInfo) notificationZoneInfoAdapter.fromJson(jsonReader);
                    // A present key with a JSON null value fails immediately with unexpectedNull,
                    // before the rest of the object is read.
                    if (notificationZoneInfo == null) {
                        throw Util.unexpectedNull("zoneInfo", "zoneInfo", jsonReader);
                    }
                } else if (selectName == 1) {
                    uuid = (UUID) uUIDAdapter.fromJson(jsonReader);
                    if (uuid == null) {
                        throw Util.unexpectedNull("triggerChainId", "triggerChainId", jsonReader);
                    }
                } else if (selectName == 2) {
                    iSpatialObject = (ISpatialObject) iSpatialObjectAdapter.fromJson(jsonReader);
                    if (iSpatialObject == null) {
                        throw Util.unexpectedNull("spatialObject", "spatialObject", jsonReader);
                    }
                } else if (selectName == 3) {
                    beaconDetectedEvent = (TriggerEvent.BeaconDetectedEvent) beaconDetectedEventAdapter.fromJson(jsonReader);
                    if (beaconDetectedEvent == null) {
                        throw Util.unexpectedNull("beaconDetected", "beaconDetected", jsonReader);
                    }
                }
            } else {
                // Unknown keys and their values are discarded, so extra fields in stored JSON are
                // tolerated; a duplicated known key keeps its last value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        // The object is closed first, and missing keys are then reported in option order, so an
        // object holding only triggerChainId fails on zoneInfo rather than on the later keys.
        jsonReader.endObject();
        if (notificationZoneInfo == null) {
            throw Util.missingProperty("zoneInfo", "zoneInfo", jsonReader);
        }
        if (uuid == null) {
            throw Util.missingProperty("triggerChainId", "triggerChainId", jsonReader);
        }
        if (iSpatialObject == null) {
            throw Util.missingProperty("spatialObject", "spatialObject", jsonReader);
        }
        // Reached only with the first three known to be non-null; an absent beaconDetected is the
        // last case and throws below.
        if (beaconDetectedEvent != null) {
            return new PendingEvent.PendingBeaconEvent(notificationZoneInfo, uuid, iSpatialObject, beaconDetectedEvent);
        }
        throw Util.missingProperty("beaconDetected", "beaconDetected", jsonReader);
    }

    public void toJson(JsonWriter jsonWriter, PendingEvent.PendingBeaconEvent pendingBeaconEvent) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        // Each key is written before its value; the child adapters decide how the nested zone
        // info, id, spatial object and beacon event appear.
        if (pendingBeaconEvent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("zoneInfo");
            notificationZoneInfoAdapter.toJson(jsonWriter, pendingBeaconEvent.getZoneInfo());
            jsonWriter.name("triggerChainId");
            uUIDAdapter.toJson(jsonWriter, pendingBeaconEvent.getTriggerChainId());
            jsonWriter.name("spatialObject");
            iSpatialObjectAdapter.toJson(jsonWriter, pendingBeaconEvent.getSpatialObject());
            jsonWriter.name("beaconDetected");
            beaconDetectedEventAdapter.toJson(jsonWriter, pendingBeaconEvent.getBeaconDetected());
            jsonWriter.endObject();
            return;
        }
        // Thrown before anything is written for a null event.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return MessageFormatter.format(53, "GeneratedJsonAdapter(PendingEvent.PendingBeaconEvent)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
