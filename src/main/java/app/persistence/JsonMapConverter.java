package app.persistence;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.Map;

/**
 * Room type converter for map columns (custom data and metadata), stored as a JSON object.
 */
public final class JsonMapConverter {
    public final JsonAdapter adapter = MoshiProvider.moshi.adapter(Types.newParameterizedType(Map.class, String.class, Object.class));

    public final Map fromJson(String value) {
        try {
            return (Map) adapter.fromJson(value);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
