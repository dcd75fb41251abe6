/*
 * Represents a wildcard type. The constructor validates the bound arrays and stores one canonical
 * bound in each field, the getters rebuild arrays from those fields, and toString prints "?", "?
 * extends X" or "? super X".
 */
package json.adapters;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import com.squareup.moshi.Types;

/**
 * Holds exactly one upper bound and at most one lower bound; equality goes through
 * Types.equals.
 */
public final class WildcardTypeImpl implements WildcardType {
    public final Type upperBound;
    public final Type lowerBound;
    public WildcardTypeImpl(
            Type[] upperBounds,
            Type[] lowerBounds
    ) {
        // Rejects more than one lower bound, or any upper-bound count other than one, with a
        // message-less IllegalArgumentException.
        if (lowerBounds.length > 1)
            throw new IllegalArgumentException();
        if (upperBounds.length != 1)
            throw new IllegalArgumentException();
        // A lower-bounded wildcard such as ? super Integer must pass Object.class as its upper
        // bound, and Object is what gets stored.
        if (lowerBounds.length == 1) {
            // getClass() throws NullPointerException for a null bound before checkType runs.
            lowerBounds[0]
                    .getClass();
            HomeCompanion.checkType(
                    lowerBounds[0]
            );
            if (upperBounds[0] != Object.class)
                throw new IllegalArgumentException();
            this.lowerBound
                    = HomeCompanion.canonicalize(
                            lowerBounds[0]
                    );
            this.upperBound
                    = Object.class;
        } else {
            upperBounds[0]
                    .getClass();
            HomeCompanion.checkType(
                    upperBounds[0]
            );
            // Without a lower bound, the single upper bound is canonicalized and kept; for a plain
            // ? that bound is Object.
            this.lowerBound = null;
            this.upperBound
                    = HomeCompanion.canonicalize(
                            upperBounds[0]
                    );
        }
    }
    @Override public final boolean equals(Object o) {
        return o instanceof WildcardType
                && Types.equals(
                        WildcardTypeImpl.this,
                        (WildcardType) o
                );
    }
    @Override public final Type[] getLowerBounds() {
        // A missing lower bound returns the shared HomeCompanion.EMPTY_TYPE_ARRAY instead of a new
        // array.
        return (this.lowerBound != null)
                ? new Type[]{
                    this.lowerBound
                } : HomeCompanion.EMPTY_TYPE_ARRAY;
    }
    @Override public final Type[] getUpperBounds() {
        return new Type[]{this.upperBound};
    }
    @Override public final int hashCode() {
        // Addition binds tighter than XOR, so the hash is (31 + upper hash) ^ (31 + lower hash),
        // or ^ 1 when there is no lower bound.
        return 31 + this.upperBound.hashCode()
                ^ ((this.lowerBound != null)
                        ? (31 + this.lowerBound.hashCode()) : 1);
    }
    @Override public final String toString() {
        // Checked first because a lower-bounded wildcard also has Object as its upper bound and
        // would otherwise print as "?".
        if (this.lowerBound != null) {
            return "? super "
                    + HomeCompanion.typeToString(
                            this.lowerBound
                    );
        } else if (this.upperBound == Object.class) {
            return "?";
        } else {
            return "? extends "
                    + HomeCompanion.typeToString(
                            this.upperBound
                    );
        }
    }
}
