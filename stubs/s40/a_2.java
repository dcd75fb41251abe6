// Host of static helpers under an obfuscated merged-class name (kotlin.collections array helpers); each member hands on to the library.
package s40;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> K0(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> String D0(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                Function1<? super T, ? extends CharSequence> transform, int defaults) {
        return ArraysKt.joinToString(array, (defaults & 1) != 0 ? ", " : separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 8) != 0 ? null : transform);
    }
}
