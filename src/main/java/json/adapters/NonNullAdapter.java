/*
 * Wraps a Moshi JsonAdapter so that nulls are rejected in both directions. A JSON null while
 * reading, or a null value while writing, raises JsonDataException with the current path;
 * everything else goes to the delegate unchanged.
 */
package json.adapters;

import com.squareup.moshi.JsonDataException;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NonNullAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NonNullAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public final Object fromJson(JsonReader reader) throws IOException {
        // Peeking doesn't consume the token, so the delegate still reads the value from its start.
        if (reader.peek() == JsonReader.Token.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.getPath());
        }
        return this.delegate.fromJson(reader);
    }

    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.getPath());
        }
        this.delegate.toJson(writer, value);
    }

    @Override public final String toString() {
        return this.delegate + ".nonNull()";
    }
}
