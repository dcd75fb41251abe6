// Host under an obfuscated merged-class name that the decompiled files call: kotlin.collections helpers, each handing on to the stdlib.
package f40;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class t_2 {
    private t_2() {
    }

    public static <T> T c1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T k1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T a1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T j1(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> List<T> s1(T first, T second) {
        return CollectionsKt.listOf(first, second);
    }

    public static <T> List<T> E1(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int[] D1(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    public static <T> String h1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int defaults) {
        if ((defaults & 1) != 0) {
            separator = ", ";
        }
        if ((defaults & 2) != 0) {
            prefix = "";
        }
        if ((defaults & 4) != 0) {
            postfix = "";
        }
        if ((defaults & 32) != 0) {
            transform = null;
        }
        // Limit and truncated are fixed at -1 and "...", so, unlike a joinToString call that is
        // given a limit, the joined text is never cut short.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, -1, "...", transform);
    }
}
