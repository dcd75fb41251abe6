/*
 * Converts Speed to and from a JSON object with the keys magnitude and accuracy, and the two float
 * fields share a single delegate adapter. fromJson records in a bitmask which keys were read. When
 * both are present it calls the Speed constructor directly; otherwise it calls the synthetic
 * defaults constructor through reflection, cached after the first lookup. toJson always writes
 * both fields.
 */
package au.com.melmeren.point.net.engine;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Set;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

public final class SpeedJsonAdapter extends JsonAdapter {
  public final JsonReader.Options options = JsonReader.Options.of("magnitude", "accuracy");

  /**
   * Both magnitude and accuracy are floats, so this one adapter serves both fields.
   */
  public final JsonAdapter<Float> magnitudeAdapter;

  /**
   * Stays null until the first input that lacks a key. After that, the same constructor is reused.
   */
  public volatile Constructor<Speed> constructorRef;

  @Override
  public final Object fromJson(JsonReader reader) throws IOException {
    try {
      // These 0.0F values are placeholders. When a key is missing, its bit stays set in the mask,
      // telling the defaults constructor to ignore the placeholder.
      Float magnitude = 0.0F;
      Float accuracy = 0.0F;
      reader.beginObject();
      // Each field owns one bit: bit 0 is magnitude and bit 1 is accuracy. A bit is cleared when
      // the key is read.
      int mask = 0xFFFFFFFF;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          continue;
        case 0:
          magnitude = magnitudeAdapter.fromJson(reader);
          if (magnitude == null) {
            throw Util.unexpectedNull("magnitude", "magnitude", reader);
          }
          mask = mask & ~0x1;
          break;
        case 1:
          accuracy = magnitudeAdapter.fromJson(reader);
          if (accuracy == null) {
            throw Util.unexpectedNull("accuracy", "accuracy", reader);
          }
          mask = mask & ~0x2;
          break;
        default:
        }
      }
      reader.endObject();
      // 0xFFFFFFFC means both bits were cleared. For example, input with only magnitude leaves the
      // mask at 0xFFFFFFFD and takes the reflective branch.
      if (mask == 0xfffffffc) {
        // All parameters with defaults are set, invoke the constructor directly
        return new Speed(magnitude.floatValue(), accuracy.floatValue());
      } else {
        // Reflectively invoke the synthetic defaults constructor
        Constructor<Speed> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          localConstructor = Speed.class.getDeclaredConstructor(Float.TYPE, Float.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
        }
        // The mask goes in as the third argument, and the trailing null fills the
        // DefaultConstructorMarker parameter.
        return localConstructor.newInstance(magnitude, accuracy, mask, null /*DefaultConstructorMarker*/);
      }
    } catch (Throwable thrown) {
      // Exceptions from reading and from reflection are rethrown as they are, not wrapped. So
      // IOException and JSON data errors reach the caller with their original type.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A null Speed is rejected. Otherwise both fields are written through the shared float adapter,
   * magnitude first.
   */
  @Override
  public final void toJson(JsonWriter writer, Object value) throws IOException {
    Speed speed = (Speed) value;
    if (speed == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("magnitude");
    magnitudeAdapter.toJson(writer, speed.getMagnitude());
    writer.name("accuracy");
    magnitudeAdapter.toJson(writer, speed.getAccuracy());
    writer.endObject();
  }

  @Override
  public final String toString() {
    // A capacity of 27 fits "GeneratedJsonAdapter(" (21), "Speed" (5) and ")" (1) exactly.
    StringBuilder sb = new StringBuilder(27);
    sb.append("GeneratedJsonAdapter(").append("Speed").append(')');
    return sb.toString();
  }

  public SpeedJsonAdapter(Moshi moshi) {
    Set emptySet = EmptySet.INSTANCE;
    JsonAdapter<Float> it = moshi.adapter(Float.TYPE, emptySet, "magnitude");
    this.magnitudeAdapter = it;
  }

  // Rethrows any throwable, checked reflection exceptions included, unchanged.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
