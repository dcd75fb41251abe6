// Host of static helpers under an invented name (Moshi's Types); each member hands on to Moshi.
package types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class TypeFactory {
    private TypeFactory() {
    }

    public static ParameterizedType parameterized(Type rawType, Type... typeArguments) {
        return com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments);
    }
}
