/*
 * Converts NotificationZoneInfo to and from a JSON object with the keys id, name and customData.
 * Each value goes to a child adapter that the Moshi instance supplies once, at construction.
 * fromJson reads the object in one pass, matching keys by their position in the prebuilt options
 * and ignoring unknown keys. It builds the value only when all three keys are present and
 * non-null. toJson writes the same three keys in a fixed order.
 */
package au.com.melmeren.point.model;

import annotations.Annotations;

import com.google.android.play.core.assetpacks.z0_2;

import app.task.CoreComponentHolder;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.UUID;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import app.ui.lambda.MessageFormatter;

public final class NotificationZoneInfoJsonAdapter extends JsonAdapter {

    private final JsonAdapter mapOfStringStringAdapter;
    private final JsonAdapter stringAdapter;
    private final JsonAdapter uUIDAdapter;
    private final Options options;

    public NotificationZoneInfoJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // Key order here fixes the indexes fromJson branches on: id is 0, name is 1, customData is
        // 2, so reorder both together.
        Options of = Options.of("id", "name", "customData");
        this.options = of;
        uUIDAdapter = moshi.adapter(UUID.class, Annotations.NONE, "id");
        stringAdapter = moshi.adapter(String.class, Annotations.NONE, "name");
        // A Map<String, String> parameterized type is built so the lookup asks Moshi for an
        // adapter of string-keyed, string-valued maps rather than a raw Map.
        Type newParameterizedType = CoreComponentHolder.newParameterizedType(Map.class, String.class, String.class);
        Annotations set = Annotations.NONE;
        mapOfStringStringAdapter = moshi.adapter(newParameterizedType, set, "customData");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws java.io.IOException {
        // A value that is not a NotificationZoneInfo fails here with ClassCastException.
        toJson(jsonWriter, (NotificationZoneInfo) o);
    }

    @Override
    public NotificationZoneInfo fromJson(JsonReader jsonReader) throws java.io.IOException {
        z0_2.r("reader", jsonReader);
        jsonReader.beginObject();
        UUID uuid = null;
        String str = null;
        Map map = null;
        while (jsonReader.hasNext()) {
            // selectName gives the matched key's index in options, or -1 for a key not listed
            // there.
            int selectName = jsonReader.selectName(options);
            if (selectName != -1) {
                if (selectName == 0) {
                    uuid = (UUID) uUIDAdapter.fromJson(jsonReader);
                    // An explicit JSON null is rejected at once with unexpectedNull, which is a
                    // different error from a key that never appears.
                    if (uuid == null) {
                        throw Util.unexpectedNull("id", "id", jsonReader);
                    }
                } else if (selectName == 1) {
                    str = (String) stringAdapter.fromJson(jsonReader);
                    if (str == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    }
                } else if (selectName == 2) {
                    map = (Map) mapOfStringStringAdapter.fromJson(jsonReader);
                    if (map == null) {
                        throw Util.unexpectedNull("customData", "customData", jsonReader);
                    }
                }
            } else {
                // Both the unknown name and its whole value are consumed so the loop resumes at
                // the next key; a repeated known key simply overwrites the earlier value.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Absence is checked in the order id, name, customData, so only the first missing key is
        // reported: {"name":"a"} fails on id.
        if (uuid == null) {
            throw Util.missingProperty("id", "id", jsonReader);
        }
        if (str == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        }
        if (map != null) {
            return new NotificationZoneInfo(uuid, str, map);
        }
        throw Util.missingProperty("customData", "customData", jsonReader);
    }

    public void toJson(JsonWriter jsonWriter, NotificationZoneInfo notificationZoneInfo) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (notificationZoneInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            uUIDAdapter.toJson(jsonWriter, notificationZoneInfo.getId());
            jsonWriter.name("name");
            stringAdapter.toJson(jsonWriter, notificationZoneInfo.getName());
            jsonWriter.name("customData");
            mapOfStringStringAdapter.toJson(jsonWriter, notificationZoneInfo.getCustomData());
            jsonWriter.endObject();
            return;
        }
        // Nulls reach this line only when the adapter is used unwrapped; nothing has been written
        // to the writer yet.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return MessageFormatter.format(42, "GeneratedJsonAdapter(NotificationZoneInfo)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }
}
