// Host of static helpers under an obfuscated merged-class name (Moshi's Types and more); each member hands on to the library.
package qz;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class e_2 {
    private e_2() {
    }

    public static ParameterizedType R(Type rawType, Type... typeArguments) {
        return com.squareup.moshi.Types.newParameterizedType(rawType, typeArguments);
    }

    public static int Y(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
