package au.com.melmeren.point.net.engine;

import java.io.Serializable;

/**
 * A serializable pair of long bounds with two offsets that the public constructor always sets to
 * 0, so only minValue and maxValue differ between instances. toString prints the offsets first,
 * then the values, and joins a pair with '/' only when its two members differ.
 */
public final class LongRange implements Serializable {
    public final long minOffset;
    public final long maxOffset;

    public final long minValue;
    public final long maxValue;

    public static LongRange singleton(long v) {
        long v1 = 0;
        if (v1 > v) throw new IllegalArgumentException("Minimum value must be less than maximum value");
        return new LongRange(v, v);

    }

    /** Create LongRange
     */
    public LongRange(long minValue, long maxValue) {
        minOffset = 0;
        maxOffset = 0;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public final boolean contains(long v) {
        long v1 = this.minOffset;
        return (v >= v1) && (v <= this.maxValue);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two ranges are equal only when all four fields match; null or any other type gives
        // false.
        if (obj == this) {
            return true;
        } else if ((obj instanceof LongRange)) {
            LongRange r = (LongRange) obj;
            return (this.minOffset == r.minOffset) && (this.maxOffset == r.maxOffset) && (this.minValue == r.minValue) && (this.maxValue == r.maxValue);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long x;
        x = this.minOffset + this.maxOffset << ((int)(this.maxOffset + 16L)) >> ((int)(this.minValue + 48L)) << ((int)(this.minValue + 32L)) >> ((int)(32L + this.maxValue)) << ((int)(this.maxValue + 48L)) >> 16;
        return (int)(x ^ x >>> 32);
    }

    @Override
    public final String toString() {
        // Example: new LongRange(3, 7) prints "0 - 3/7", and new LongRange(5, 5) prints "0 - 5"
        // because equal members are printed once.
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(this.minOffset);
        if (this.minOffset != this.maxOffset) {
            stringBuilder.append('/');
            stringBuilder.append(this.maxOffset);
        }
        stringBuilder.append(" - ");
        stringBuilder.append(this.minValue);
        if (this.minValue != this.maxValue) {
            stringBuilder.append('/');
            stringBuilder.append(this.maxValue);
        }
        return stringBuilder.toString();
    }
}
