/*
 * Converts Point to and from a JSON object with latitude and longitude members, both read as
 * doubles through one adapter. Parsing clears one mask bit per member found. If both arrive, it
 * calls the two-argument constructor directly. Otherwise it calls a reflectively found constructor
 * that takes the mask and fills in defaults, and caches that constructor in a volatile field for
 * later calls. toJson writes latitude then longitude and rejects a null point.
 */
package au.com.melmeren.model.geo;

import app.ui.lambda.MessageFormatter;

import com.google.android.play.core.assetpacks.z0_2;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Constructor;

import adapters.JsonUtils;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

public final class PointJsonAdapter extends JsonAdapter<Point> {
    /**
     * Looked up only on the first parse missing a member. Concurrent first lookups may both run,
     * and the last one is stored.
     */
    private volatile Constructor<Point> cachedConstructor;
    private final JsonAdapter<Double> doubleAdapter;
    private final Options options;

    public PointJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // Index 0 is latitude and 1 is longitude, matching the mask bit each one clears.
        this.options = Options.of("latitude", "longitude");
        this.doubleAdapter = moshi.adapter(Double.TYPE, Util.NO_ANNOTATIONS, "latitude");
    }

    @Override // json.JsonAdapter
    public Point fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            int i;
            z0_2.r("reader", jsonReader);
            // d holds longitude and d2 holds latitude. The 0.0 values are placeholders that the
            // reflective constructor replaces when the mask marks a member absent.
            double d = 0.0d;
            jsonReader.beginObject();
            double d2 = 0.0d;
            // All bits start set, meaning no member has been seen yet.
            int i2 = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        Double fromJson = this.doubleAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            // An explicit JSON null is an error, not a request for the default.
                            throw JsonUtils.unexpectedNull("longitude", "longitude", jsonReader);
                        }
                        d = fromJson.doubleValue();
                        // Clears bit 1 for longitude: -1 & -3 = -3.
                        i2 &= -3;
                    }
                } else {
                    Double fromJson2 = this.doubleAdapter.fromJson(jsonReader);
                    if (fromJson2 == null) {
                        throw JsonUtils.unexpectedNull("latitude", "latitude", jsonReader);
                    }
                    d2 = fromJson2.doubleValue();
                    // Clears bit 0 for latitude; with both read, -2 & -3 = -4.
                    i2 &= -2;
                }
            }
            jsonReader.endObject();
            // Example: {"latitude": 5} leaves -2 with bit 1 set, so longitude comes from its
            // default on the reflective path.
            if (i2 != -4) {
                // Some properties were absent: the synthetic constructor applies their defaults from the mask.
                Constructor<Point> constructor = this.cachedConstructor;
                if (constructor == null) {
                    i = i2;
                    constructor = Point.class.getDeclaredConstructor(Double.TYPE, Double.TYPE, Integer.TYPE, JsonUtils.markerType);
                    this.cachedConstructor = constructor;
                    z0_2.q("Point::class.java.getDec…his.constructorRef = it }", constructor);
                } else {
                    i = i2;
                }
                // Argument order is latitude, longitude, mask, then a null marker.
                Point newInstance = constructor.newInstance(Double.valueOf(d2), Double.valueOf(d), Integer.valueOf(i), null);
                z0_2.q("localConstructor.newInst\u2026torMarker */ null\n      )", newInstance);
                return newInstance;
            }
            // Point takes latitude first, so d2 comes before d.
            return new Point(d2, d);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // json.JsonAdapter
    public void toJson(JsonWriter jsonWriter, Point point) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (point != null) {
            jsonWriter.beginObject();
            jsonWriter.name("latitude");
            // Latitude is always written before longitude.
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(point.getLatitude()));
            jsonWriter.name("longitude");
            this.doubleAdapter.toJson(jsonWriter, Double.valueOf(point.getLongitude()));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        String format = MessageFormatter.format(27, "GeneratedJsonAdapter(Point)", "StringBuilder(capacity).…builderAction).toString()");
        return format;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
