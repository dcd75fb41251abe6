/*
 * Converts TempoConfig to and from a JSON object with two integer members, tempoTimeoutPeriod and
 * tempoUpdateInterval, both read and written through one int adapter. While parsing, each property
 * that appears clears its own bit in a mask. A fully cleared mask leads to the direct two-argument
 * constructor. Any bit still set sends construction through a reflectively found constructor that
 * takes the mask and supplies defaults. That constructor is cached in a volatile field after the
 * first lookup, and toJson writes both members in a fixed order.
 */
package au.com.melmeren.model;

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

public final class TempoConfigJsonAdapter extends JsonAdapter<TempoConfig> {
    public volatile Constructor<TempoConfig> cachedConstructor;
    public final JsonAdapter<Integer> intAdapter;
    public final Options options;

    public TempoConfigJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // Index 0 is tempoTimeoutPeriod and index 1 is tempoUpdateInterval; the mask bit each one
        // clears matches that index.
        this.options = Options.of("tempoTimeoutPeriod", "tempoUpdateInterval");
        // A single int adapter serves both properties.
        this.intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "tempoTimeoutPeriod");
    }

    @Override // json.JsonAdapter
    public TempoConfig fromJson(JsonReader jsonReader) throws java.io.IOException {
        try {
            int i;
            z0_2.r("reader", jsonReader);
            // num holds tempoUpdateInterval and num2 holds tempoTimeoutPeriod; both start at 0 as
            // placeholders for absent keys.
            Integer num = 0;
            jsonReader.beginObject();
            int i2 = -1;
            Integer num2 = 0;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        num = this.intAdapter.fromJson(jsonReader);
                        if (num == null) {
                            // A JSON null for either member throws instead of falling back to a
                            // default.
                            throw JsonUtils.unexpectedNull("tempoUpdateInterval", "tempoUpdateInterval", jsonReader);
                        }
                        // Clears bit 1: -1 & -3 = -3.
                        i2 &= -3;
                    }
                } else {
                    num2 = this.intAdapter.fromJson(jsonReader);
                    if (num2 == null) {
                        throw JsonUtils.unexpectedNull("tempoTimeoutPeriod", "tempoTimeoutPeriod", jsonReader);
                    }
                    // Clears bit 0: -1 & -2 = -2. With both keys read, the mask is -4.
                    i2 &= -2;
                }
            }
            jsonReader.endObject();
            // Example: a body with only tempoTimeoutPeriod leaves -2 with bit 1 still set, so the
            // reflective path runs and tempoUpdateInterval gets its default.
            if (i2 == -4) {
                return new TempoConfig(num2.intValue(), num.intValue());
            }
            // Some properties were absent: the synthetic constructor applies their defaults from the mask.
            Constructor<TempoConfig> constructor = this.cachedConstructor;
            if (constructor == null) {
                i = i2;
                constructor = TempoConfig.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, Integer.TYPE, JsonUtils.markerType);
                this.cachedConstructor = constructor;
                z0_2.q("TempoConfig::class.java.…his.constructorRef = it }", constructor);
            } else {
                i = i2;
            }
            // Arguments follow declaration order: timeout, update interval, mask, then a null
            // marker.
            TempoConfig newInstance = constructor.newInstance(num2, num, Integer.valueOf(i), null);
            z0_2.q("localConstructor.newInst\u2026torMarker */ null\n      )", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Checked reflection and I/O exceptions are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // json.JsonAdapter
    public void toJson(JsonWriter jsonWriter, TempoConfig tempoConfig) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (tempoConfig != null) {
            jsonWriter.beginObject();
            // Members are always written in this order, with both present.
            jsonWriter.name("tempoTimeoutPeriod");
            this.intAdapter.toJson(jsonWriter, tempoConfig.getTempoTimeoutPeriod());
            jsonWriter.name("tempoUpdateInterval");
            this.intAdapter.toJson(jsonWriter, Integer.valueOf(tempoConfig.getTempoUpdateInterval()));
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The first argument, 33, equals the character count of the label.
        String format = MessageFormatter.format(33, "GeneratedJsonAdapter(TempoConfig)", "StringBuilder(capacity).…builderAction).toString()");
        return format;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
