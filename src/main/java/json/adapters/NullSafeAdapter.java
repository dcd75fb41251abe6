package json.adapters;

import y30.e0_2;
import y30.t_2;
import y30.x_2;
import y30.y_2;

public final class NullSafeAdapter extends t_2 {
    public final t_2 delegate;

    public NullSafeAdapter(t_2 delegate) {
        this.delegate = delegate;
    }

    @Override public final Object fromJson(y_2 reader) {
        // On a null token, l() is called on the reader and null is returned; the delegate sees
        // only non-null input.
        if ((reader.n()) == (x_2.NULL)) {
            reader.l();
            return null;
        } else {
            return this.delegate.fromJson(reader);
        }
    }

    @Override public final void toJson(e0_2 writer, Object value) {
        // A null value goes to writer.i(), never to the delegate.
        if (value == null) {
            writer.i();
        } else {
            this.delegate.toJson(writer, value);
        }
    }

    @Override public final String toString() {
        return this.delegate + ".nullSafe()";
    }
}
