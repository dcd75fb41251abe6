// Host of Kotlin array helpers under the merged-class name that the decompiled files call; each hands on to kotlin-stdlib.
package app.arrays;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }

    /** joinToString; bit 16 of defaults leaves out the transform (the compiled default mask). */
    @SuppressWarnings("unchecked")
    public static String joinToString(Object[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        return ArraysKt.joinToString(array, separator, prefix, postfix, -1, "...", (defaults & 16) != 0 ? null : transform);
    }
}
