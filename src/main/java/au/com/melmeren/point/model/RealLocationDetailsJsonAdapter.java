/*
 * Converts RealLocationDetails to and from a JSON object with four required keys (longitude,
 * latitude, horizontalAccuracy, time) and four optional ones (altitude, verticalAccuracy, bearing,
 * speed). fromJson records in an int bit mask which optional keys actually appeared. When all four
 * did, it calls the public constructor directly. Otherwise it calls a reflectively found
 * constructor that takes the same eight values plus the mask and a marker, and caches that
 * constructor in a volatile field. toJson always writes all eight keys.
 */
package au.com.melmeren.point.model;

import annotations.Annotations;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import org.threeten.bp.Instant;

import app.ui.lambda.MessageFormatter;

public final class RealLocationDetailsJsonAdapter extends JsonAdapter {

    /**
     * Filled lazily on the first fromJson that misses an optional key; volatile so a constructor
     * stored by one thread is visible to others, and a race merely repeats the lookup.
     */
    private volatile Constructor<RealLocationDetails> constructorRef;
    /**
     * Built for primitive double and shared by longitude and latitude; the boxed Double adapter
     * below serves the nullable altitude.
     */
    private final JsonAdapter doubleAdapter;
    private final JsonAdapter floatAdapter;
    private final JsonAdapter instantAdapter;
    private final JsonAdapter nullableDoubleAdapter;
    /**
     * One nullable Float adapter serves verticalAccuracy, bearing and speed.
     */
    private final JsonAdapter nullableFloatAdapter;
    private final Options options;

    public RealLocationDetailsJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // Indexes 0 to 3 are the required keys and 4 to 7 the optional ones; the mask bits cleared
        // in fromJson are bits 4 to 7, matching these indexes.
        Options of = Options.of("longitude", "latitude", "horizontalAccuracy", "time", "altitude", "verticalAccuracy", "bearing", "speed");
        this.options = of;
        Class cls = Double.TYPE;
        Annotations set = Annotations.NONE;
        doubleAdapter = moshi.adapter(cls, set, "longitude");
        floatAdapter = moshi.adapter(Float.TYPE, set, "horizontalAccuracy");
        instantAdapter = moshi.adapter(Instant.class, set, "time");
        nullableDoubleAdapter = moshi.adapter(Double.class, set, "altitude");
        nullableFloatAdapter = moshi.adapter(Float.class, set, "verticalAccuracy");
    }

    @Override
    public void toJson(JsonWriter jsonWriter, Object o) throws java.io.IOException {
        toJson(jsonWriter, (RealLocationDetails) o);
    }

    @Override
    public RealLocationDetails fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            z0_2.r("reader", jsonReader);
            jsonReader.beginObject();
            // All 32 bits start set, and each optional key read clears its own bit, so bits 4 to 7
            // still set mark the properties left for their defaults.
            int i = -1;
            Double longitude = null;
            Instant instant = null;
            Double latitude = null;
            Float horizontalAccuracy = null;
            Double altitude = null;
            Float verticalAccuracy = null;
            Float bearing = null;
            Float speed = null;
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(options)) {
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        continue;
                    case 0:
                        longitude = (Double) doubleAdapter.fromJson(jsonReader);
                        // A required key given as JSON null fails at once with unexpectedNull
                        // rather than at the end.
                        if (longitude == null) {
                            throw Util.unexpectedNull("longitude", "longitude", jsonReader);
                        }
                        continue;
                    case 1:
                        latitude = (Double) doubleAdapter.fromJson(jsonReader);
                        if (latitude == null) {
                            throw Util.unexpectedNull("latitude", "latitude", jsonReader);
                        }
                        continue;
                    case 2:
                        horizontalAccuracy = (Float) floatAdapter.fromJson(jsonReader);
                        if (horizontalAccuracy == null) {
                            throw Util.unexpectedNull("horizontalAccuracy", "horizontalAccuracy", jsonReader);
                        }
                        continue;
                    case 3:
                        instant = (Instant) instantAdapter.fromJson(jsonReader);
                        if (instant == null) {
                            throw Util.unexpectedNull("time", "time", jsonReader);
                        }
                        continue;
                    case 4:
                        altitude = (Double) nullableDoubleAdapter.fromJson(jsonReader);
                        // -17 is ~16, clearing bit 4; the key counts as given even when its value
                        // is JSON null, so null is passed rather than the default.
                        i &= -17;
                        continue;
                    case 5:
                        verticalAccuracy = (Float) nullableFloatAdapter.fromJson(jsonReader);
                        // -33 is ~32, clearing bit 5 for verticalAccuracy.
                        i &= -33;
                        continue;
                    case 6:
                        bearing = (Float) nullableFloatAdapter.fromJson(jsonReader);
                        // -65 clears bit 6 (64).
                        i &= -65;
                        continue;
                    case 7:
                        speed = (Float) nullableFloatAdapter.fromJson(jsonReader);
                        // -129 clears bit 7 (128).
                        i &= -129;
                        continue;
                }
            }
            jsonReader.endObject();
            // All four optional properties were read: use the primary constructor
            if (i == -241) {
                // Required keys are checked in the order longitude, latitude, horizontalAccuracy,
                // time, so the first absent one names the error.
                if (longitude == null) {
                    throw Util.missingProperty("longitude", "longitude", jsonReader);
                }
                double doubleValue = longitude.doubleValue();
                if (latitude == null) {
                    throw Util.missingProperty("latitude", "latitude", jsonReader);
                }
                double doubleValue2 = latitude.doubleValue();
                if (horizontalAccuracy == null) {
                    throw Util.missingProperty("horizontalAccuracy", "horizontalAccuracy", jsonReader);
                }
                float floatValue = horizontalAccuracy.floatValue();
                if (instant != null) {
                    return new RealLocationDetails(doubleValue, doubleValue2, floatValue, instant, altitude, verticalAccuracy, bearing, speed);
                }
                throw Util.missingProperty("time", "time", jsonReader);
            }
            // Otherwise the defaults constructor fills in the properties whose bits are still set
            Constructor<RealLocationDetails> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must match RealLocationDetails' defaults constructor exactly:
                // the eight property types, the int mask, then the marker type. A mismatch makes
                // getDeclaredConstructor throw NoSuchMethodException, which the catch rethrows.
                constructor = RealLocationDetails.class.getDeclaredConstructor(new Class[]{Double.TYPE, Double.TYPE, Float.TYPE, Instant.class, Double.class, Float.class, Float.class, Float.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER});
                this.constructorRef = constructor;
                z0_2.q("RealLocationDetails::cla\u2026his.constructorRef = it }", constructor);
            }
            // Ten slots for the ten parameter types above.
            Object[] args = new Object[10];
            if (longitude == null) {
                throw Util.missingProperty("longitude", "longitude", jsonReader);
            }
            args[0] = Double.valueOf(longitude.doubleValue());
            if (latitude == null) {
                throw Util.missingProperty("latitude", "latitude", jsonReader);
            }
            args[1] = Double.valueOf(latitude.doubleValue());
            if (horizontalAccuracy == null) {
                throw Util.missingProperty("horizontalAccuracy", "horizontalAccuracy", jsonReader);
            }
            args[2] = Float.valueOf(horizontalAccuracy.floatValue());
            if (instant == null) {
                throw Util.missingProperty("time", "time", jsonReader);
            }
            args[3] = instant;
            args[4] = altitude;
            args[5] = verticalAccuracy;
            args[6] = bearing;
            args[7] = speed;
            // For example, when only altitude and speed are given, i = -1 & -17 & -129 = -145.
            // Bits 5 and 6 remain set, so verticalAccuracy and bearing get defaults while altitude
            // and speed use the read values.
            args[8] = Integer.valueOf(i);
            args[9] = null;
            // Reflection errors and exceptions thrown inside the constructor surface here and go
            // to the catch below.
            RealLocationDetails newInstance = constructor.newInstance(args);
            z0_2.q("localConstructor.newInst\u2026torMarker */ null\n      )", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Everything thrown in the try, including the reader's JsonDataException and
            // IOException, is rethrown unchanged; the throw is written only so the compiler sees
            // this path end.
            throw rethrow(thrown);
        }
    }

    public void toJson(JsonWriter jsonWriter, RealLocationDetails realLocationDetails) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (realLocationDetails != null) {
            jsonWriter.beginObject();
            jsonWriter.name("longitude");
            // Required primitives are boxed for the adapters because the getters return unboxed
            // values.
            doubleAdapter.toJson(jsonWriter, Double.valueOf(realLocationDetails.getLongitude()));
            jsonWriter.name("latitude");
            doubleAdapter.toJson(jsonWriter, Double.valueOf(realLocationDetails.getLatitude()));
            jsonWriter.name("horizontalAccuracy");
            floatAdapter.toJson(jsonWriter, Float.valueOf(realLocationDetails.getHorizontalAccuracy()));
            jsonWriter.name("time");
            instantAdapter.toJson(jsonWriter, realLocationDetails.getTime());
            jsonWriter.name("altitude");
            // Null optionals are still handed to their nullable adapters, so the key is emitted
            // and the writer's null handling decides what appears.
            nullableDoubleAdapter.toJson(jsonWriter, realLocationDetails.getAltitude());
            jsonWriter.name("verticalAccuracy");
            nullableFloatAdapter.toJson(jsonWriter, realLocationDetails.getVerticalAccuracy());
            jsonWriter.name("bearing");
            nullableFloatAdapter.toJson(jsonWriter, realLocationDetails.getBearing());
            jsonWriter.name("speed");
            nullableFloatAdapter.toJson(jsonWriter, realLocationDetails.getSpeed());
            jsonWriter.endObject();
            return;
        }
        // A null RealLocationDetails throws before anything is written.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        return MessageFormatter.format(41, "GeneratedJsonAdapter(RealLocationDetails)",
                "StringBuilder(capacity).\u2026builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is,
        // whatever its type, and the method never returns normally.
        throw (T) thrown;
    }
}
