/*
 * Reads and writes TimeOfDayRange as a JSON object with a "start" TimeOfDay and a double
 * "interval", using adapters from the given Moshi. fromJson records in a bit mask whether interval
 * was read. If it was, fromJson calls the two-argument constructor; otherwise it calls a
 * four-argument constructor found once by reflection and cached, handing it the mask. toJson
 * writes the range's offsetSeconds under "interval". Checked reflection exceptions leave fromJson
 * unchanged through rethrow.
 */
package au.com.melmeren.schedule.model.range;

import au.com.melmeren.schedule.model.value.TimeOfDay;

import collections.EmptySet;

import com.google.android.play.core.assetpacks.z0_2;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import moshiinternal.Util;

import text.StringHelpers;

public final class TimeOfDayRangeJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter startAdapter;
    public final JsonAdapter intervalAdapter;

    /**
     * Filled on the first parse that lacks an interval and reused afterwards. It is volatile so
     * other threads see the stored value, though two racing threads may both look it up.
     */
    public volatile Constructor cachedConstructor;

    public TimeOfDayRangeJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);

        // selectName maps "start" to 0 and "interval" to 1. Any other name gives -1, and that
        // index drives the switch in fromJson.
        options = Options.of("start", "interval");
        EmptySet emptySet = EmptySet.a;
        Class<TimeOfDay> timeOfDayClass = TimeOfDay.class;

        startAdapter = moshi.adapter(timeOfDayClass, emptySet, "start");
        intervalAdapter = moshi.adapter(Double.TYPE, emptySet, "interval");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            z0_2.r("reader", reader);

            // -1 has every bit set. Reading interval clears the bit of value 2, turning the mask
            // into 0xFFFFFFFD (-3).
            int mask0 = -1;
            reader.beginObject();
            TimeOfDay _start = null;
            Double _interval = 0.0;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Keys other than the two known ones are skipped along with their values.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        _start = (TimeOfDay) startAdapter.fromJson(reader);
                        // A JSON null fails here at once, whereas an absent key is caught only
                        // after endObject.
                        if (_start == null) {
                            throw Util.o("start", "start", reader);
                        }
                        break;
                    case 1:
                        _interval = (Double) intervalAdapter.fromJson(reader);
                        if (_interval == null) {
                            throw Util.o("interval", "interval", reader);
                        }
                        // A repeated interval key keeps its last value and clears the same bit
                        // again.
                        mask0 &= ~2;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            TimeOfDayRange instance;

            // Example: {"start": ..., "interval": 1800.0} leaves -3 and calls new
            // TimeOfDayRange(start, 1800.0).
            if (mask0 == 0xFFFFFFFD) {
                if (_start == null) {
                    throw Util.i("start", "start", reader);
                }
                instance = new TimeOfDayRange(_start, _interval.doubleValue());

            } else {
                Constructor localConstructor = cachedConstructor;
                // getDeclaredConstructor throws NoSuchMethodException if TimeOfDayRange has no
                // constructor taking TimeOfDay, double, int and Util.c. The exception is passed on
                // through rethrow.
                if (localConstructor == null) {
                    Class<TimeOfDayRange> _timeOfDayRangeClass = TimeOfDayRange.class;
                    Class<?>[] paramArray = new Class<?>[]{
                            TimeOfDay.class,
                            Double.TYPE,
                            Integer.TYPE,
                            Util.c
                    };

                    localConstructor = _timeOfDayRangeClass.getDeclaredConstructor(paramArray);
                    this.cachedConstructor = localConstructor;
                    z0_2.q("TimeOfDayRange::class.ja…his.constructorRef = it }", localConstructor);
                }

                if (_start == null) {
                    throw Util.i("start", "start", reader);
                }
                // For {"start": ...} alone this passes start, 0.0, -1 and null, so the mask shows
                // that interval was never read.
                Object[] paramArray = new Object[]{
                        _start,
                        _interval,
                        mask0,
                        null
                };

                // A failure inside the constructor comes back wrapped in InvocationTargetException
                // and is rethrown as it is.
                Object localInstance = localConstructor.newInstance(paramArray);
                z0_2.q("localConstructor.newInst…torMarker */ null\n      )", localInstance);
                instance = (TimeOfDayRange) localInstance;
            }
            return instance;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        TimeOfDayRange timeOfDayRange = (TimeOfDayRange) value;
        z0_2.r("writer", writer);
        if (timeOfDayRange == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("start");
            startAdapter.toJson(writer, timeOfDayRange.start);
            writer.name("interval");
            // The JSON key is "interval" but the value comes from offsetSeconds; for example,
            // 1800.0 writes "interval": 1800.0.
            Double offsetSeconds = timeOfDayRange.offsetSeconds;
            intervalAdapter.toJson(writer, offsetSeconds);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 36 is the length of the adapter name text.
        return StringHelpers.build(36, "GeneratedJsonAdapter(TimeOfDayRange)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, including checked reflection exceptions, escape
        // fromJson unchanged.
        throw (T) thrown;
    }
}
