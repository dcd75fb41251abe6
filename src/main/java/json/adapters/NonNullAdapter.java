package json.adapters;

import com.squareup.moshi.JsonDataException;

import y30.e0_2;
import y30.t_2;
import y30.x_2;
import y30.y_2;

/**
 * Wraps another adapter and rejects null in both directions instead of passing it through.
 */
public final class NonNullAdapter extends t_2 {
    public final t_2 delegate;

    public NonNullAdapter(t_2 delegate) {
        this.delegate = delegate;
    }

    @Override public final Object fromJson(y_2 reader) {
        // The null token is checked before delegating, so the delegate never sees it.
        if (reader.n() == x_2.NULL) {
            throw new JsonDataException("Unexpected null at " + reader.f());
        }
        return this.delegate.fromJson(reader);
    }

    @Override public final void toJson(e0_2 writer, Object value) {
        // A null value fails here and is not written.
        if (value == null) {
            throw new JsonDataException("Unexpected null at " + writer.g());
        }
        this.delegate.toJson(writer, value);
    }

    @Override public final String toString() {
        return this.delegate + ".nonNull()";
    }
}
