/*
 * Converts PendingEvent.PendingFenceEvent to and from a JSON object whose keys are zoneInfo,
 * triggerChainId, spatialObject and fenceEntryEvents; the last holds a list of
 * TriggerEvent.FenceEnteredEvent. Each value is handed to a child adapter fetched from the Moshi
 * instance in the constructor, so every conversion reuses the same four adapters. fromJson gathers
 * values by option index, ignores unlisted keys, and constructs the event only after confirming
 * all four were seen. toJson emits the keys in the same fixed order.
 */
package au.com.melmeren.point.model;

import annotations.Annotations;

import au.com.melmeren.model.geo.ISpatialObject;

import com.google.android.play.core.assetpacks.z0_2;

import app.task.CoreComponentHolder;

import com.squareup.moshi.internal.Util;

import java.util.List;
import java.util.UUID;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import app.ui.lambda.MessageFormatter;

public final class PendingEvent_PendingFenceEventJsonAdapter extends JsonAdapter {

    private final JsonAdapter iSpatialObjectAdapter;
    private final JsonAdapter listOfFenceEnteredEventAdapter;
    private final JsonAdapter notificationZoneInfoAdapter;
    private final Options options;
    private final JsonAdapter uUIDAdapter;

    public PendingEvent_PendingFenceEventJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // Indexes 0 to 3 in this list are the selectName results matched in fromJson; keep the two
        // in the same order.
        Options of = Options.of("zoneInfo", "triggerChainId", "spatialObject", "fenceEntryEvents");
        this.options = of;
        notificationZoneInfoAdapter = moshi.adapter(NotificationZoneInfo.class, Annotations.NONE, "zoneInfo");
        uUIDAdapter = moshi.adapter(UUID.class, Annotations.NONE, "triggerChainId");
        iSpatialObjectAdapter = moshi.adapter(ISpatialObject.class, Annotations.NONE, "spatialObject");
        // The List<FenceEnteredEvent> type is built so Moshi supplies a list adapter whose
        // elements go through the FenceEnteredEvent adapter.
        listOfFenceEnteredEventAdapter = moshi.adapter(CoreComponentHolder.newParameterizedType(List.class, TriggerEvent.FenceEnteredEvent.class), Annotations.NONE, "fenceEntryEvents");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws java.io.IOException {
        // Casts and forwards; the typed overload below does the writing.
        toJson(jsonWriter, (PendingEvent.PendingFenceEvent) o);
    }

    @Override
    public PendingEvent.PendingFenceEvent fromJson(JsonReader jsonReader) throws java.io.IOException {
        z0_2.r("reader", jsonReader);
        jsonReader.beginObject();
        NotificationZoneInfo notificationZoneInfo = null;
        UUID uuid = null;
        ISpatialObject iSpatialObject = null;
        List list = null;
        while (jsonReader.hasNext()) {
            // Returns 0 to 3 for a listed key, -1 otherwise.
            int selectName = jsonReader.selectName(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    notificationZoneInfo = (NotificationZoneInfo) notificationZoneInfoAdapter.fromJson(jsonReader);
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
                    list = (List) listOfFenceEnteredEventAdapter.fromJson(jsonReader);
                    // A JSON null list is an error, but an empty array is non-null and passes,
                    // giving an event with no fence entries.
                    if (list == null) {
                        throw Util.unexpectedNull("fenceEntryEvents", "fenceEntryEvents", jsonReader);
                    }
                }
            } else {
                // Skipping the name and then the value keeps the reader aligned on the next key,
                // so unknown fields never reach the event.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Missing keys are reported one at a time in option order; for {"fenceEntryEvents":[]} the
        // error names zoneInfo.
        if (notificationZoneInfo == null) {
            throw Util.missingProperty("zoneInfo", "zoneInfo", jsonReader);
        }
        if (uuid == null) {
            throw Util.missingProperty("triggerChainId", "triggerChainId", jsonReader);
        }
        if (iSpatialObject == null) {
            throw Util.missingProperty("spatialObject", "spatialObject", jsonReader);
        }
        // Only here are all four values known to be non-null, so the constructor never receives a
        // null argument from this path.
        if (list != null) {
            return new PendingEvent.PendingFenceEvent(notificationZoneInfo, uuid, iSpatialObject, list);
        }
        throw Util.missingProperty("fenceEntryEvents", "fenceEntryEvents", jsonReader);
    }

    public void toJson(JsonWriter jsonWriter, PendingEvent.PendingFenceEvent pendingFenceEvent) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (pendingFenceEvent != null) {
            jsonWriter.beginObject();
            jsonWriter.name("zoneInfo");
            notificationZoneInfoAdapter.toJson(jsonWriter, pendingFenceEvent.getZoneInfo());
            jsonWriter.name("triggerChainId");
            uUIDAdapter.toJson(jsonWriter, pendingFenceEvent.getTriggerChainId());
            jsonWriter.name("spatialObject");
            iSpatialObjectAdapter.toJson(jsonWriter, pendingFenceEvent.getSpatialObject());
            jsonWriter.name("fenceEntryEvents");
            // The list adapter writes each FenceEnteredEvent as an array element in list order.
            listOfFenceEnteredEventAdapter.toJson(jsonWriter, pendingFenceEvent.getFenceEntryEvents());
            jsonWriter.endObject();
            return;
        }
        // A null event throws before any output, leaving the writer untouched.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return MessageFormatter.format(52, "GeneratedJsonAdapter(PendingEvent.PendingFenceEvent)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
