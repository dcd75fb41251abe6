// Host of static helpers under an obfuscated merged-class name: outlined data-class hashCode/toString steps and Kotlin stdlib helpers; each hands on to the library where one does the work.
package com.google.android.play.core.assetpacks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class a0_2 {
    private a0_2() {
    }

    public static int c(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int d(long value, int hash, int factor) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int b(float value, int hash, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int b(double value, int hash, int factor) {
        return (hash + Double.hashCode(value)) * factor;
    }

    public static int f(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static int g(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String n(StringBuilder builder, Object first, String separator, Object second, String end) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder.toString();
    }

    public static StringBuilder p(String start, Object first, String separator, Object second, String end) {
        StringBuilder builder = new StringBuilder(start);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(end);
        return builder;
    }

    public static String m(String start, Object value) {
        return start + value;
    }

    public static void u(String firstName, Object first, String secondName, Object second, String thirdName, Object third) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }

    public static <K, V> Map<K, V> q(K key, V value) {
        return MapsKt.mapOf(new Pair<>(key, value));
    }

    public static float a(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    /** The layout materializer step of an inlined Column or Row, then the content's two replaceable groups. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int changed, kotlin.jvm.functions.Function3 materializer, SkippableUpdater<ComposeUiNode> updater, Composer composer,
            int key, int innerKey) {
        materializer.invoke(updater, composer, changed);
        composer.startReplaceableGroup(key);
        composer.startReplaceableGroup(innerKey);
    }
}
