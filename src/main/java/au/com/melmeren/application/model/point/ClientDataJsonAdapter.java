/*
 * Converts ClientData to and from a JSON object of seven keys, using a String adapter for the six
 * text fields and a primitive float adapter for speed. Writing emits the keys in a fixed order and
 * writes the backLightStatus key even when its value is null. Reading accepts keys in any order
 * and skips unknown ones. backLightStatus alone may be null or absent; every other key must be
 * present with a non-null value or reading throws. All adapters are obtained once from Moshi in
 * the constructor and reused by every call.
 */
package au.com.melmeren.application.model.point;

import com.google.android.play.core.assetpacks.z0_2;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

import support.TextBuilders;

public final class ClientDataJsonAdapter extends JsonAdapter {

    /**
     * Both String adapters come from the same moshi.adapter(String.class, ...) lookup; they differ
     * only in how fromJson treats a null result, which is accepted only for backLightStatus.
     */
    private final JsonAdapter stringAdapter;
    private final JsonAdapter nullableStringAdapter;
    private final JsonAdapter floatAdapter;
    /**
     * Index order must match the switch in fromJson: 0 is installationRef, 1 locationMethod, 2
     * batteryStatus, 3 backLightStatus, 4 deviceType, 5 osVersion, 6 speed.
     */
    private final JsonReader.Options options = JsonReader.Options.of("installationRef", "locationMethod", "batteryStatus", "backLightStatus", "deviceType", "osVersion", "speed");

    /**
     * Untyped entry point that casts and delegates, so a value of another type fails with
     * ClassCastException.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        toJson(writer, (ClientData) value);
    }

    public void toJson(JsonWriter writer, ClientData value) throws IOException {
        z0_2.r("writer", writer);
        // Null is rejected rather than written as JSON null; callers needing null output must wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("installationRef");
            this.stringAdapter.toJson(writer, value.getInstallationRef());
            writer.name("locationMethod");
            this.stringAdapter.toJson(writer, value.getLocationMethod());
            writer.name("batteryStatus");
            this.stringAdapter.toJson(writer, value.getBatteryStatus());
            writer.name("backLightStatus");
            this.nullableStringAdapter.toJson(writer, value.getBackLightStatus());
            writer.name("deviceType");
            this.stringAdapter.toJson(writer, value.getDeviceType());
            writer.name("osVersion");
            this.stringAdapter.toJson(writer, value.getOsVersion());
            writer.name("speed");
            // Boxed because the float adapter works on Float objects.
            this.floatAdapter.toJson(writer, Float.valueOf(value.getSpeed()));
            writer.endObject();
        }
    }

    public ClientData fromJson(JsonReader reader) throws IOException {
        z0_2.r("reader", reader);
        reader.beginObject();
        String installationRef = null;
        String locationMethod = null;
        String batteryStatus = null;
        String backLightStatus = null;
        String deviceType = null;
        String osVersion = null;
        // Boxed so that null can mean the key has not been seen yet; a primitive float could not
        // tell an absent speed from 0.
        Float speed = null;

        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // An unmatched name is not consumed, so both skipName and skipValue are needed to
                // drop an unknown key and its value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A repeated key overwrites the earlier value here and in every case below, so
                    // the last occurrence wins.
                    installationRef = (String) this.stringAdapter.fromJson(reader);
                    if (installationRef == null) {
                        throw Util.unexpectedNull("installationRef",  "installationRef", reader);
                    }
                    break;
                case 1:
                    locationMethod = (String) this.stringAdapter.fromJson(reader);
                    if (locationMethod == null) {
                        throw Util.unexpectedNull("locationMethod", "locationMethod", reader);
                    }
                    break;
                case 2:
                    batteryStatus = (String) this.stringAdapter.fromJson(reader);
                    if (batteryStatus == null) {
                        throw Util.unexpectedNull("batteryStatus", "batteryStatus", reader);
                    }
                    break;
                case 3:
                    // No null check: an explicit null and an absent key both leave backLightStatus
                    // null, and the object is still built.
                    backLightStatus = (String) this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    deviceType = (String) this.stringAdapter.fromJson(reader);
                    if (deviceType == null) {
                        throw Util.unexpectedNull("deviceType", "deviceType", reader);
                    }
                    break;
                case 5:
                    osVersion = (String) this.stringAdapter.fromJson(reader);
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader);
                    }
                    break;
                case 6:
                    // A JSON null for speed throws here rather than defaulting to 0.
                    speed = (Float) this.floatAdapter.fromJson(reader);
                    if (speed == null) {
                        throw Util.unexpectedNull("speed",  "speed", reader);
                    }
            }
        }

        reader.endObject();
        // Missing-key checks run after endObject in field order, so the first absent required key
        // is reported; for example, with both deviceType and speed absent, the error names
        // deviceType.
        if (installationRef == null) {
            throw Util.missingProperty("installationRef", "installationRef", reader);
        } else if (locationMethod == null) {
            throw Util.missingProperty("locationMethod", "locationMethod", reader);
        } else if (batteryStatus == null) {
            throw Util.missingProperty("batteryStatus", "batteryStatus", reader);
        } else if (deviceType == null) {
            throw Util.missingProperty("deviceType", "deviceType", reader);
        } else if (osVersion == null) {
            throw Util.missingProperty("osVersion", "osVersion", reader);
        } else {
            if (speed == null) {
                throw Util.missingProperty("speed", "speed", reader);
            }

            // Unboxed only after the null check above, so this cannot throw a
            // NullPointerException.
            float speedValue = speed.floatValue();
            return new ClientData(installationRef, locationMethod, batteryStatus, backLightStatus, deviceType, osVersion, speedValue);
        }
    }

    @Override
    public String toString() {
        return TextBuilders.build(32, "GeneratedJsonAdapter(ClientData)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    public ClientDataJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);

        // The String lookup is made twice, once per field; the type and annotations are the same
        // and only the field name passed differs.
        JsonAdapter stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "installationRef");
        this.stringAdapter = stringAdapter;
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "backLightStatus");
        JsonAdapter floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "speed");
        this.floatAdapter = floatAdapter;
    }
}
