// Host of static helpers under an obfuscated merged-class name (Kotlin Intrinsics); each member hands on to the library.
package com.google.android.play.core.oblanex;

import kotlin.jvm.internal.Intrinsics;

public final class z0_2 {
    private z0_2() {
    }

    public static void r(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean g(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void q(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
