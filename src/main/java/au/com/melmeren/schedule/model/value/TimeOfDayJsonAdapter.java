/*
 * Serialises TimeOfDay to a JSON object of three integer keys and parses it back, using one shared
 * int adapter. Parsing clears one mask bit per key found. When the low three bits are all cleared
 * the direct constructor is used, and any missing key routes through a cached reflective
 * constructor that receives the mask. The JSON names hour and minute differ from the fields hours
 * and minutes, so renaming either side alone changes the format.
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

public final class TimeOfDayJsonAdapter extends JsonAdapter {
    public volatile Constructor<TimeOfDay> constructorRef;
    public final Options options;

    public TimeOfDayJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);
        // selectName maps indexes 0, 1 and 2 to hour, minute and seconds, in this order.
        this.options = Options.of("hour", "minute", "seconds");
        // One int adapter serves all three properties, since each is a plain int.
        this.intAdapter = moshi.adapter(Integer.TYPE, Util.NO_ANNOTATIONS, "hour");
    }

    public final JsonAdapter<Integer> intAdapter;

    @Override // json.JsonAdapter
    public final Object fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            Constructor<TimeOfDay> constructor;
            z0_2.r("reader", jsonReader);
            jsonReader.beginObject();
            Integer num = 0;
            Integer num2 = num;
            Integer num3 = num2;
            int i = -1;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName != -1) {
                    if (selectName == 0) {
                        Integer fromJson = this.intAdapter.fromJson(jsonReader);
                        if (fromJson == null) {
                            throw Util.unexpectedNull("hour", "hour", jsonReader);
                        }
                        num = fromJson;
                        // -2 clears bit 0; minute and seconds clear bits 1 and 2 with -3 and -5.
                        i &= -2;
                    } else if (selectName == 1) {
                        Integer fromJson2 = this.intAdapter.fromJson(jsonReader);
                        if (fromJson2 == null) {
                            throw Util.unexpectedNull("minute", "minute", jsonReader);
                        }
                        num2 = fromJson2;
                        i &= -3;
                    } else if (selectName == 2) {
                        Integer fromJson3 = this.intAdapter.fromJson(jsonReader);
                        if (fromJson3 == null) {
                            // A JSON null fails with an error naming seconds rather than leaving
                            // the placeholder 0.
                            throw Util.unexpectedNull("seconds", "seconds", jsonReader);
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
            // With only hour and minute present, -1 & -2 & -3 = -4, not -8, so the reflective
            // constructor receives seconds as 0 with bit 2 still set.
            if (i == ((int) 4294967288L)) {
                return new TimeOfDay(num.intValue(), num2.intValue(), num3.intValue());
            }
            Constructor<TimeOfDay> constructor2 = this.constructorRef;
            if (constructor2 != null) {
                constructor = constructor2;
            } else {
                Constructor<TimeOfDay> declaredConstructor = TimeOfDay.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = declaredConstructor;
                z0_2.q("TimeOfDay::class.java.ge…his.constructorRef = it }", declaredConstructor);
                constructor = declaredConstructor;
            }
            // The mask is boxed as the fourth argument, and null fills the marker parameter.
            TimeOfDay newInstance = constructor.newInstance(num, num2, num3, Integer.valueOf(i), null);
            z0_2.q("localConstructor.newInst…torMarker */ null\n      )", newInstance);
            return newInstance;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override // json.JsonAdapter
    public final void toJson(JsonWriter jsonWriter, Object value) throws java.io.IOException {
        TimeOfDay timeOfDay = (TimeOfDay) value;
        z0_2.r("writer", jsonWriter);
        // Null is refused instead of written as JSON null; wrap the adapter with nullSafe()
        // wherever a value may be null.
        if (timeOfDay != null) {
            jsonWriter.beginObject();
            jsonWriter.name("hour");
            // Keys are written in the fixed order hour, minute, seconds, though reading accepts
            // them in any order.
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(timeOfDay.hours));
            jsonWriter.name("minute");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(timeOfDay.minutes));
            jsonWriter.name("seconds");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(timeOfDay.seconds));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 31 is the label's length: 21 for the prefix and opening parenthesis, 9 for the type name
        // and 1 for the closing parenthesis.
        return StringBuilders.build(31, "GeneratedJsonAdapter(TimeOfDay)",
                "StringBuilder(capacity).…builderAction).toString()");
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable propagate as it is; the return type only exists so
        // callers can write throw rethrow(error).
        throw (T) thrown;
    }
}
