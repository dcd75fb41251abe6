/*
 * Converts GlobalConfigResponse to and from a JSON object with Moshi's streaming reader and
 * writer, sharing one String adapter for all three fields. Reading matches each name against a
 * fixed option table, skips names it does not know, and builds the value only after the closing
 * brace, once all three fields have been seen and none was null. Writing always emits the three
 * names in the same fixed order.
 */
package au.com.melmeren.point.api;

import com.squareup.moshi.internal.Util;


import com.google.android.play.core.assetpacks.z0_2;

import app.ui.lambda.MessageFormatter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

public final class GlobalConfigResponseJsonAdapter extends JsonAdapter<GlobalConfigResponse> {
    /**
     * Positions 0, 1 and 2 of this table are the switch cases in fromJson, so reordering the names
     * changes which field each case fills.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public GlobalConfigResponseJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        options = JsonReader.Options.of("pointApiUrl", "notificationUrl", "sdkConfigUrl");
        // A single adapter serves all three properties because each is a plain String with no
        // qualifier annotations.
        stringAdapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "pointApiUrl");
    }

    @Override
    public GlobalConfigResponse fromJson(JsonReader reader) throws java.io.IOException {
        z0_2.r("reader", reader);
        reader.beginObject();
        String pointApiUrl = null;
        String notificationUrl = null;
        String sdkConfigUrl = null;
        while (reader.hasNext()) {
            // selectName gives the index of a matching option or -1 for any other name; for -1 the
            // name and its value are both skipped, so extra keys in the payload are ignored.
            switch (reader.selectName(options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    pointApiUrl = stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected at once rather than being treated as an
                    // absent key.
                    if (pointApiUrl == null) {
                        throw Util.unexpectedNull("pointApiUrl", "pointApiUrl", reader);
                    }
                    continue;
                case 1:
                    notificationUrl = stringAdapter.fromJson(reader);
                    if (notificationUrl == null) {
                        throw Util.unexpectedNull("notificationUrl", "notificationUrl", reader);
                    }
                    continue;
                case 2:
                    sdkConfigUrl = stringAdapter.fromJson(reader);
                    if (sdkConfigUrl == null) {
                        throw Util.unexpectedNull("sdkConfigUrl", "sdkConfigUrl", reader);
                    }
                    continue;
            }
        }
        reader.endObject();
        // These checks run after endObject, so a missing key is reported only once the whole
        // object has been consumed; a key that appears twice keeps its last value.
        if (pointApiUrl == null) {
            throw Util.missingProperty("pointApiUrl", "pointApiUrl", reader);
        }
        if (notificationUrl == null) {
            throw Util.missingProperty("notificationUrl", "notificationUrl", reader);
        }
        if (sdkConfigUrl == null) {
            throw Util.missingProperty("sdkConfigUrl", "sdkConfigUrl", reader);
        }
        return new GlobalConfigResponse(pointApiUrl, notificationUrl, sdkConfigUrl);
    }

    @Override
    public void toJson(JsonWriter writer, GlobalConfigResponse value) throws java.io.IOException {
        z0_2.r("writer", writer);
        // A null value is refused instead of being written as JSON null; output that may be null
        // has to go through the nullSafe wrapper.
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Names are written in a fixed order, which need not match the order the object was read
        // in.
        writer.beginObject();
        writer.name("pointApiUrl");
        stringAdapter.toJson(writer, value.pointApiUrl);
        writer.name("notificationUrl");
        stringAdapter.toJson(writer, value.notificationUrl);
        writer.name("sdkConfigUrl");
        stringAdapter.toJson(writer, value.sdkConfigUrl);
        writer.endObject();
    }

    @Override
    public String toString() {
        return MessageFormatter.buildString(42, "GeneratedJsonAdapter(GlobalConfigResponse)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
