package json.adapters;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;

public final class NullSafeAdapter extends JsonAdapter {
    public final JsonAdapter delegate;

    public NullSafeAdapter(JsonAdapter delegate) {
        this.delegate = delegate;
    }

    @Override public final Object fromJson(JsonReader reader) throws IOException {
        // On a null token, nextNull() is called on the reader and null is returned; the delegate sees
        // only non-null input.
        if ((reader.peek()) == (JsonReader.Token.NULL)) {
            reader.nextNull();
            return null;
        } else {
            return this.delegate.fromJson(reader);
        }
    }

    @Override public final void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value goes to writer.nullValue(), never to the delegate.
        if (value == null) {
            writer.nullValue();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
