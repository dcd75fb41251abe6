/*
 * Converts between JSON objects and HeartBeatConfig values with Moshi, reading and writing one
 * integer property, heartbeatInterval. fromJson records in a bit mask which properties were
 * missing. When all of them appeared, it calls the ordinary constructor. Otherwise it looks up a
 * defaults-aware constructor by reflection once, caches it, and passes the mask so that
 * constructor fills in the gaps. toJson rejects a null value and writes the single field through
 * the shared int adapter.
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

public final class HeartBeatConfigJsonAdapter extends JsonAdapter<HeartBeatConfig> {
    /**
     * Looked up lazily on the first parse that lacks a property and reused afterwards. It is
     * volatile so other threads see the stored reference. Two threads may both look it up, and the
     * last write wins.
     */
    public volatile Constructor<HeartBeatConfig> cachedConstructor;
    public final JsonAdapter<Integer> intAdapter;
    public final Options options;

    public HeartBeatConfigJsonAdapter(Moshi moshi) {
        z0_2.r("moshi", moshi);
        // selectName returns an index into these names: 0 for heartbeatInterval, or -1 for any
        // other key.
        this.options = Options.of("heartbeatInterval");
        this.intAdapter = moshi.adapter(int.class, Util.NO_ANNOTATIONS, "heartbeatInterval");
    }

    @Override // json.JsonAdapter
    public HeartBeatConfig fromJson(JsonReader jsonReader) {
        try {
            int i;
            z0_2.r("reader", jsonReader);
            jsonReader.beginObject();
            // Bit mask of absent properties. All bits start set, and reading heartbeatInterval
            // clears bit 0, so -1 & -2 leaves -2.
            int i2 = -1;
            // Placeholder passed to the reflective constructor when the key is missing; the mask
            // tells that constructor to ignore it.
            Integer num = 0;
            while (jsonReader.hasNext()) {
                int selectName = jsonReader.selectName(this.options);
                if (selectName == -1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else if (selectName == 0) {
                    num = this.intAdapter.fromJson(jsonReader);
                    if (num == null) {
                        // An explicit JSON null is rejected rather than treated as absent.
                        throw JsonUtils.unexpectedNull("heartbeatInterval", "heartbeatInterval", jsonReader);
                    }
                    i2 &= -2;
                }
            }
            jsonReader.endObject();
            // -2 means the only property arrived, so no default is needed.
            if (i2 == -2) {
                return new HeartBeatConfig(num.intValue());
            }
            // Some properties were absent: the synthetic constructor applies their defaults from the mask.
            Constructor<HeartBeatConfig> constructor = this.cachedConstructor;
            if (constructor == null) {
                i = i2;
                constructor = HeartBeatConfig.class.getDeclaredConstructor(Integer.TYPE, Integer.TYPE, JsonUtils.markerType);
                this.cachedConstructor = constructor;
                z0_2.q("HeartBeatConfig::class.j…his.constructorRef = it }", constructor);
            } else {
                i = i2;
            }
            // Here the mask is -1, marking heartbeatInterval as absent; the trailing null fills
            // the marker parameter.
            HeartBeatConfig newInstance = constructor.newInstance(num, Integer.valueOf(i), null);
            z0_2.q("localConstructor.newInst\u2026torMarker */ null\n      )", newInstance);
            return newInstance;
        } catch (Throwable thrown) {
            // Exceptions from reading or reflection, including InvocationTargetException from
            // newInstance, leave this method as they are.
            throw sneakyThrow(thrown);
        }
    }

    @Override // json.JsonAdapter
    public void toJson(JsonWriter jsonWriter, HeartBeatConfig heartBeatConfig) throws java.io.IOException {
        z0_2.r("writer", jsonWriter);
        if (heartBeatConfig != null) {
            jsonWriter.beginObject();
            jsonWriter.name("heartbeatInterval");
            this.intAdapter.toJson(jsonWriter, heartBeatConfig.getHeartbeatInterval());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The first argument, 37, equals the character count of the label.
        String format = MessageFormatter.format(37, "GeneratedJsonAdapter(HeartBeatConfig)", "StringBuilder(capacity).…builderAction).toString()");
        return format;
    }

    // Rethrows checked reflection exceptions unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
