/*
 * Reads and writes CalendarDateRange as a JSON object with a "start" CalendarDate and an integer
 * "interval", using adapters taken from the given Moshi. fromJson records in a bit mask whether
 * interval was read. If it was, fromJson calls the two-argument constructor; if not, it calls a
 * four-argument constructor found by reflection, cached and passed the mask. toJson writes the
 * range's days under "interval". Checked reflection exceptions leave fromJson through rethrow.
 */
package au.com.melmeren.schedule.model.range;

import au.com.melmeren.schedule.model.value.CalendarDate;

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

public final class CalendarDateRangeJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter startAdapter;
    public final JsonAdapter intervalAdapter;

    /**
     * Looked up on the first parse without an interval and then reused. It is volatile so a stored
     * value is seen by other threads, though two threads may each look it up before either stores
     * it.
     */
    public volatile Constructor cachedConstructor;

    public CalendarDateRangeJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);

        // selectName returns 0 for "start", 1 for "interval" and -1 for any other name, and that
        // index drives the switch in fromJson.
        options = Options.of("start", "interval");
        EmptySet emptySet = EmptySet.a;
        Class<CalendarDate> calendarDateClass = CalendarDate.class;

        startAdapter = moshi.adapter(calendarDateClass, emptySet, "start");
        intervalAdapter = moshi.adapter(Integer.TYPE, emptySet, "interval");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        try {
            z0_2.r("reader", reader);

            // All bits start set, and the bit of value 2 is cleared when interval is read. A final
            // -1 therefore means interval was absent, and 0xFFFFFFFD (-3) means it was present.
            int mask0 = -1;
            reader.beginObject();
            CalendarDate _start = null;
            Integer _interval = 0;

            while (reader.hasNext()) {
                switch (reader.selectName(options)) {
                    // Unknown keys are skipped along with their values, so {"start": ..., "note":
                    // "x"} parses as if note were absent.
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        _start = (CalendarDate) startAdapter.fromJson(reader);
                        // A JSON null for a key fails as soon as it is read, while a key that
                        // never appears is checked only after the object ends.
                        if (_start == null) {
                            throw Util.o("start", "start", reader);
                        }
                        break;
                    case 1:
                        // If interval appears twice, the last value wins and the mask is cleared
                        // the same way.
                        _interval = (Integer) intervalAdapter.fromJson(reader);
                        if (_interval == null) {
                            throw Util.o("interval", "interval", reader);
                        }
                        mask0 &= ~2;
                        break;
                    default:
                        break;
                }
            }

            reader.endObject();
            CalendarDateRange instance;

            // Example: {"start": ..., "interval": 7} leaves the mask at -3 and builds new
            // CalendarDateRange(start, 7) directly.
            if (mask0 == 0xFFFFFFFD) {
                if (_start == null) {
                    throw Util.i("start", "start", reader);
                }
                instance = new CalendarDateRange(_start, _interval.intValue());

            } else {
                Constructor localConstructor = cachedConstructor;
                // getDeclaredConstructor throws NoSuchMethodException when CalendarDateRange
                // declares no constructor with these four parameter types, and that exception
                // reaches the caller through rethrow.
                if (localConstructor == null) {
                    Class<CalendarDateRange> _calendarDateRangeClass = CalendarDateRange.class;
                    Class<?>[] paramArray = new Class<?>[]{
                            CalendarDate.class,
                            Integer.TYPE,
                            Integer.TYPE,
                            Util.c
                    };

                    localConstructor = _calendarDateRangeClass.getDeclaredConstructor(paramArray);
                    this.cachedConstructor = localConstructor;
                    z0_2.q("CalendarDateRange::class…his.constructorRef = it }", localConstructor);
                }

                if (_start == null) {
                    throw Util.i("start", "start", reader);
                }
                // For {"start": ...} alone the arguments are start, 0, -1 and null, so the mask
                // shows that interval was never read.
                Object[] paramArray = new Object[]{
                        _start,
                        _interval,
                        mask0,
                        null
                };

                // An exception thrown by the constructor arrives wrapped in
                // InvocationTargetException and is rethrown as it is.
                Object localInstance = localConstructor.newInstance(paramArray);
                z0_2.q("localConstructor.newInst…torMarker */ null\n      )", localInstance);
                instance = (CalendarDateRange) localInstance;
            }
            return instance;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        CalendarDateRange calendarDateRange = (CalendarDateRange) value;
        z0_2.r("writer", writer);
        if (calendarDateRange == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("start");
            // start is written through the CalendarDate adapter, then days is boxed and written as
            // the interval; for example, days 7 writes "interval": 7.
            startAdapter.toJson(writer, calendarDateRange.start);
            writer.name("interval");
            Integer days = calendarDateRange.days;
            intervalAdapter.toJson(writer, days);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 39 is the length of the adapter name text.
        return StringHelpers.build(39, "GeneratedJsonAdapter(CalendarDateRange)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable, checked or not, is thrown unchanged, while
        // the return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
