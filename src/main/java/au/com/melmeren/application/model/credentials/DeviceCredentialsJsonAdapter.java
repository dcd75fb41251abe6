/*
 * Converts DeviceCredentials to and from a JSON object with the keys apiKey and platformName, both
 * handled by one String adapter fetched from Moshi at construction. Writing emits the keys in a
 * fixed order. Reading accepts them in any order, skips unknown keys, and builds the object only
 * after the closing brace, once both values are known.
 */
package au.com.melmeren.application.model.credentials;

import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import support.TextBuilders;

public final class DeviceCredentialsJsonAdapter extends JsonAdapter {

    /**
     * Shared by both properties because both are required strings.
     */
    private final JsonAdapter stringAdapter;
    /**
     * Name order sets the indexes selectName returns, 0 for apiKey and 1 for platformName, so
     * reordering these names means reordering the switch cases.
     */
    private final JsonReader.Options options = JsonReader.Options.of("apiKey", "platformName");

    /**
     * Untyped entry point that casts and delegates, so a value of another type fails with
     * ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (DeviceCredentials) value);
    }

    public void toJson(JsonWriter writer, DeviceCredentials value) throws IOException {
        z0_2.r("writer", writer);
        // Null is rejected rather than written as JSON null; callers wanting null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("apiKey");
            this.stringAdapter.toJson(writer, value.getApiKey());
            writer.name("platformName");
            this.stringAdapter.toJson(writer, value.getPlatformName());
            writer.endObject();
        }
    }

    public DeviceCredentials fromJson(JsonReader reader) throws IOException {
        z0_2.r("reader", reader);
        reader.beginObject();
        String apiKey = null;
        String platformName = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unmatched name is not consumed, so skipName and then skipValue drop the
                // unknown key and its value; for example {"extra":1} is ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null fails at once, and a repeated key overwrites the earlier value,
                    // so the last occurrence wins.
                    apiKey = (String) this.stringAdapter.fromJson(reader);
                    if (apiKey == null) {
                        throw Util.unexpectedNull("apiKey", "apiKey", reader);
                    }
                    break;
                case 1:
                    platformName = (String) this.stringAdapter.fromJson(reader);
                    if (platformName == null) {
                        throw Util.unexpectedNull("platformName", "platformName", reader);
                    }
            }
        }

        reader.endObject();
        // Runs after endObject, and apiKey is checked first, so when both keys are absent the
        // error names apiKey.
        if (apiKey == null) {
            throw Util.missingProperty("apiKey", "apiKey", reader);
        } else if (platformName == null) {
            throw Util.missingProperty("platformName", "platformName", reader);
        } else {
            return new DeviceCredentials(apiKey, platformName);
        }
    }

    @Override
    public String toString() {
        return TextBuilders.build(39, "GeneratedJsonAdapter(DeviceCredentials)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    public DeviceCredentialsJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "apiKey");
    }
}
