/*
 * Reads and writes DateRange as a JSON object with a "start" Date and a double "interval" in
 * seconds, using adapters from the given Moshi. Both keys are required. fromJson rejects a JSON
 * null as soon as it is read and a missing key after the object closes, then calls the DateRange
 * constructor, which works out end. toJson writes only start and interval.
 */
package au.com.melmeren.schedule.model.range;

import collections.EmptySet;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.Date;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonReader.Options;

import moshiinternal.Util;

import text.StringHelpers;

public final class DateRangeJsonAdapter extends JsonAdapter {

    public final Options options;
    public final JsonAdapter startAdapter;
    public final JsonAdapter intervalAdapter;

    public DateRangeJsonAdapter(Moshi moshi) {
        super();
        z0_2.r("moshi", moshi);

        options = Options.of("start", "interval");
        EmptySet emptySet = EmptySet.a;
        Class<Date> dateClass = Date.class;

        // The date format written and accepted is whatever the Date adapter registered in the
        // given Moshi uses.
        startAdapter = moshi.adapter(dateClass, emptySet, "start");
        intervalAdapter = moshi.adapter(Double.TYPE, emptySet, "interval");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        z0_2.r("reader", reader);

        reader.beginObject();
        Date _start = null;
        Double _interval = null;

        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                // Unknown keys are skipped along with their values, and a repeated key keeps its
                // last value.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    _start = (Date) startAdapter.fromJson(reader);
                    if (_start == null) {
                        throw Util.o("start", "start", reader);
                    }
                    break;
                case 1:
                    _interval = (Double) intervalAdapter.fromJson(reader);
                    if (_interval == null) {
                        throw Util.o("interval", "interval", reader);
                    }
                    break;
                default:
                    break;
            }
        }

        reader.endObject();
        // The checks run in order, so an object missing both keys reports start; for example,
        // {"interval": 60} fails on start.
        if (_start == null) {
            throw Util.i("start", "start", reader);
        } else if (_interval == null) {
            throw Util.i("interval", "interval", reader);
        } else {
            // Example: {"start": ..., "interval": 60} builds a range ending 60000 ms after start.
            return new DateRange(_start, _interval.doubleValue());
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws java.io.IOException {
        DateRange dateRange = (DateRange) value;
        z0_2.r("writer", writer);
        if (dateRange == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            writer.beginObject();
            writer.name("start");
            startAdapter.toJson(writer, dateRange.start);
            writer.name("interval");
            // end is not written, since fromJson rebuilds it from start and interval.
            Double interval = dateRange.interval;
            intervalAdapter.toJson(writer, interval);
            writer.endObject();
        }
    }

    @Override
    public final String toString() {
        // 31 is the length of the adapter name text.
        return StringHelpers.build(31, "GeneratedJsonAdapter(DateRange)",
                "StringBuilder(capacity).…builderAction).toString()");
    }
}
