/*
 * Models a generic type such as Map.Entry<String, Integer>. The constructor checks that the owner
 * fits the raw class, copies the arguments and validates each one. The getters return the stored
 * parts, with the arguments handed back as a copy, and toString renders the raw name followed by
 * the arguments in angle brackets.
 */
package json.adapters;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

import com.squareup.moshi.Types;

/**
 * Owner, raw type and arguments are stored canonicalized; equality goes through
 * Types.equals, so other ParameterizedType implementations can match.
 */
public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;
    public ParameterizedTypeImpl(
            Type ownerType,
            Type rawType,
            Type... typeArguments
    ) {
        // The owner is checked only when the raw type is a Class; other Type implementations skip
        // the check.
        if (rawType instanceof Class) {
            Class<?> name
                    = ((Class<?>) rawType)
                            .getEnclosingClass();
            // A supplied owner must be exactly the raw class's enclosing class: raw Map.Entry
            // needs owner Map, and a top-level raw class with any owner fails.
            if (ownerType != null) {
                if (name == null
                        || Types.getRawType(ownerType) != name)
                    throw new IllegalArgumentException(
                            "unexpected owner type"
                            + " for " + rawType
                            + ": " + ownerType
                    );
            } else if (name != null) {
                throw new IllegalArgumentException(
                        "unexpected owner type"
                        + " for " + rawType
                        + ": " + null
                );
            }
        }
        this.ownerType
                = (ownerType == null)
                        ? null : HomeCompanion.canonicalize(ownerType);
        this.rawType
                = HomeCompanion.canonicalize(rawType);
        // Cloning keeps the caller's array separate; the loop below writes the canonical forms
        // only into the copy.
        this.typeArguments
                = typeArguments.clone();
        for (int i = 0; i < this.typeArguments.length; i++) {
            // Calling getClass() on the caller's element throws NullPointerException for a null
            // argument before checkType runs.
            typeArguments[i]
                    .getClass();
            HomeCompanion.checkType(
                    this.typeArguments[i]
            );
            this.typeArguments[i]
                    = HomeCompanion.canonicalize(
                            this.typeArguments[i]
                    );
        }
    }
    @Override public final boolean equals(Object o) {
        return o instanceof ParameterizedType
                && Types.equals(
                        ParameterizedTypeImpl.this,
                        (ParameterizedType) o
                );
    }
    @Override public final Type[] getActualTypeArguments() {
        // Returns a copy so callers can't alter the stored arguments.
        return typeArguments.clone();
    }
    @Override public final Type getOwnerType() {
        return this.ownerType;
    }
    @Override public final Type getRawType() {
        return this.rawType;
    }
    @Override public final int hashCode() {
        // Combines the argument, raw and owner hashes by XOR, with a null owner contributing 0.
        return Arrays.hashCode(this.typeArguments)
                ^ this.rawType.hashCode()
                ^ ((this.ownerType != null)
                        ? this.ownerType.hashCode() : 0);
    }
    @Override public final String toString() {
        // Sizes the buffer at 30 characters per part, for example 90 for two arguments; the
        // builder grows if that is too small.
        StringBuilder buffer
                = new StringBuilder(
                        30 * (this.typeArguments.length + 1)
                );
        buffer.append(
                HomeCompanion.typeToString(this.rawType)
        );
        // With no arguments, only the raw type name is printed, without angle brackets.
        if (this.typeArguments.length == 0)
            return buffer.toString();
        buffer.append("<");
        buffer.append(
                HomeCompanion.typeToString(this.typeArguments[0])
        );
        // The first argument is appended before the loop so that ", " goes only between arguments,
        // giving raw<a, b>.
        for (int i = 1; i < this.typeArguments.length; i++) {
            buffer.append(", ");
            buffer.append(
                    HomeCompanion.typeToString(this.typeArguments[i])
            );
        }
        return buffer.append(">")
                .toString();
    }
}
