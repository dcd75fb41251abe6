/*
 * Holds a JSON reader and a fixed index that picks which typed read nextValue performs on it.
 */
package io.sentry;

public final class u0_2 {

    public final int index;
    public final JsonObjectReader source;

    /**
     * The index is stored without any range check.
     */
    public u0_2(JsonObjectReader source, int index) {
        this.index = index;
        this.source = source;
    }

    /**
     * Index 0 reads a string; every other index reads a boolean.
     */
    public final Object nextValue() throws java.io.IOException {
        int i = this.index;
        JsonObjectReader source = this.source;
        switch (i) {
            case 0:
                return source.nextString();
            default:
                return source.nextBoolean();
        }
    }
}
