package json.adapters;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;

/**
 * Type helpers shared by the Type implementations of this package.
 */
public final class HomeCompanion {
    public static final Type[] EMPTY_TYPE_ARRAY = new Type[0];

    private HomeCompanion() {
    }

    public static Type canonicalize(Type type) {
        return Util.canonicalize(type);
    }

    /**
     * Primitive types can't be type arguments or bounds.
     */
    public static void checkType(Type type) {
        if (type instanceof Class && ((Class<?>) type).isPrimitive()) {
            throw new IllegalArgumentException("Unexpected primitive " + type + ". Use the boxed type.");
        }
    }

    public static String typeToString(Type type) {
        return type instanceof Class ? ((Class<?>) type).getName() : type.toString();
    }
}
