/*
 * Immutable pair of an int value and a completion flag, compared by both fields; hashCode and
 * toString also fold in the fixed bounds 0 and 3, which are not stored in any field.
 */
package app.valvivik;

import com.google.android.play.core.assetpacks.a0_2;

import stringbuild.Builders;
import textjoin.Joiner;

public final class Progress {
    public final int value;
    public final boolean complete;

    public Progress(int value, boolean complete) {
        this.value = value;
        this.complete = complete;
    }

    public final boolean getComplete() {
        return complete;
    }

    public final int getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Progress)) {
            return false;
        }
        Progress other = (Progress) o;
        if (value != other.value) {
            return false;
        }
        return complete == other.complete;
    }

    @Override
    public final int hashCode() {
        // min is always 0 and max always 3
        int rangeHash = a0_2.c(3, Integer.hashCode(0) * 31, 31);
        int valueHash = a0_2.c(value, rangeHash, 31);
        int completeHash = this.complete ? 1 : 0;
        // Adds 1 when complete and 0 otherwise, so two objects that equals accepts, having the
        // same value and flag, get the same hash.
        return valueHash + (completeHash != 0 ? 1 : completeHash);
    }

    @Override
    public final String toString() {
        // Unsigned rendering means a value of -1 prints as 4294967295.
        String min = Integer.toUnsignedString(0);
        String max = Integer.toUnsignedString(3);
        String current = Integer.toUnsignedString(value);
        return Builders.finish(Joiner.start("Progress(min=", min, ", max=", max, ", value=").append(current).append(", complete="), complete, ")");
    }
}
