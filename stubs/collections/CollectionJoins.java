// Host of static helpers under a merged-class name (Kotlin's joinToString with its outlined default arguments); hands on to CollectionUtils.
package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionJoins {
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, defaults);
    }
}
