/*
 * Reads and writes CalendarDate values as JSON objects with integer day, month and year keys,
 * using one int adapter from the supplied Moshi. Reading records in a bit mask which keys
 * appeared. With all three it calls the plain constructor; otherwise it uses a reflective
 * five-argument constructor, cached in constructorRef, and passes it the mask so it can tell which
 * arguments were absent.
 */
package au.com.melmeren.schedule.model.value;

import com.google.android.play.core.assetpacks.z0_2;

import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;


import com.squareup.moshi.internal.Util;

import text.StringBuilders;

public final class CalendarDateJsonAdapter extends JsonAdapter {
    /**
     * Volatile so a constructor cached by one thread is seen by other threads. Concurrent first
     * reads may each look it up, and the later store replaces the earlier one.
     */
    public volatile Constructor<CalendarDate> constructorRef;
    public final Options options;

    public CalendarDateJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);
        // Key order fixes the indexes selectName returns: 0 for day, 1 for month and 2 for year.
        this.options = Options.of("day", "month", "year");
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "day");
    }

    public final JsonAdapter<Integer> intAdapter;

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            Constructor<CalendarDate> constructor;
            z0_2.r("reader", jsonReader);
            jsonReader.beginObject();
            // Absent keys stay 0. The mask starts with every bit set, and each key read clears its
            // own bit (bit 0 day, bit 1 month, bit 2 year), so a repeated key just overwrites the
            // earlier value.
            Integer num = 0;
            Integer num2 = num;
            Integer num3 = num2;
            int i = -1;
            while (jsonReader.hasNext()) {
                // Unknown names give -1 and are skipped along with their values.
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        Integer fromJson = this.intAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw Util.unexpectedNull("day", "day", jsonReader);
                        }
                        num = fromJson;
                        i &= -2;
                    } else if (selectName == 1) {
                        Integer fromJson2 = this.intAdapter.fromJson(jsonReader);
                        if (fromJson2 == null) {
                            throw Util.unexpectedNull("month", "month", jsonReader);
                        }
                        num2 = fromJson2;
                        i &= -3;
                    } else if (selectName == 2) {
                        Integer fromJson3 = this.intAdapter.fromJson(jsonReader);
                        if (fromJson3 == null) {
                            throw Util.unexpectedNull("year", "year", jsonReader);
                        }
                        num3 = fromJson3;
                        i &= -5;
                    }
                } else {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // The literal is -8 as an int, with every bit set except the low three, so this holds
            // only when all three keys were read. An object with only day and year leaves -1 & -2
            // & -5 = -6, which takes the reflective path with month passed as 0 and bit 1 still
            // set.
            if (i == ((int) 4294967288L)) {
                return new CalendarDate(num.intValue(), num2.intValue(), num3.intValue());
            }
            Constructor<CalendarDate> constructor2 = this.constructorRef;
            if (constructor2 != null) {
                constructor = constructor2;
            } else {
                Constructor<CalendarDate> declaredConstructor = CalendarDate.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                z0_2.q("CalendarDate::class.java…his.constructorRef = it }", declaredConstructor);
                constructor = declaredConstructor;
            }
            CalendarDate newInstance = constructor.newInstance(num, num2, num3, Integer.valueOf(i), null);
            z0_2.q("localConstructor.newInst…torMarker */ null\n      )", newInstance);
            return newInstance;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        CalendarDate calendarDate = (CalendarDate) value;
        z0_2.r("writer", jsonWriter);
        if (calendarDate != null) {
            jsonWriter.beginObject();
            jsonWriter.name("day");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(calendarDate.day));
            jsonWriter.name("month");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(calendarDate.month));
            jsonWriter.name("year");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(calendarDate.year));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 34 equals the label's length: 21 characters for the prefix and opening parenthesis, 12
        // for the type name and 1 for the closing parenthesis.
        return StringBuilders.build(34, "GeneratedJsonAdapter(CalendarDate)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
