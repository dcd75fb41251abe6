// Host of static helpers under a merged-class name (Moshi's internal Util, as generated adapters call it); each member hands on to Moshi.
package adapters;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

public final class JsonUtils {
    public static final Class<?> markerType = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;

    private JsonUtils() {
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader);
    }
}
