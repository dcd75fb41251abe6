// Host of static helpers under an obfuscated merged-class name (Kotlin Intrinsics and stdlib); each member hands on to the library.
package com.google.android.play.core.assetpacks;

import java.util.Map;
import kotlin.ExceptionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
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

    public static void n0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static int u(int first, int second) {
        return Intrinsics.compare(first, second);
    }

    public static String l0(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }

    public static int w(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    public static String E(Throwable throwable) {
        return ExceptionsKt.stackTraceToString(throwable);
    }

    public static <K, V> Map<K, V> J(Map<? extends K, ? extends V> map) {
        return MapsKt.toMap(map);
    }

    public static <T> T x(String message) {
        throw new IllegalStateException(message);
    }
}
