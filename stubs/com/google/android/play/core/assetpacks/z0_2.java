// Host of static helpers under an obfuscated merged-class name (Kotlin Intrinsics and stdlib); each member hands on to the library.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import androidx.paging.CachedPagingDataKt;
import com.google.android.material.color.MaterialColors;
import java.util.Map;
import kotlin.ExceptionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

public final class z0_2 {
    private z0_2() {
    }

    // Asks for the permissions that are not granted yet through PermissionsActivity, which answers
    // the handler; when all are granted already the handler hears so at once.
    public static void j(Context context, String[] permissions, String rationale, permissions.PermissionStrings options, p0_2 handler) {
        java.util.ArrayList<String> requested = new java.util.ArrayList<>(java.util.Arrays.asList(permissions));
        boolean allGranted = true;
        for (String permission : requested) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            handler.W(true);
            return;
        }
        // The activity is the app's own (its callback is a static field), so it is reached by name.
        Class<?> activity;
        try {
            activity = Class.forName("com.dorredor.android.core_permissions.PermissionsActivity");
            activity.getField("callback").set(null, handler);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        android.content.Intent intent = new android.content.Intent(context, activity)
                .putExtra("permissions", requested)
                .putExtra("rationale", rationale)
                .putExtra("options", options);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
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

    public static void k(String message, boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition, message);
    }

    public static int N(Context context, int colorAttribute) {
        return MaterialColors.getColor(context, colorAttribute, Color.BLACK);
    }

    public static int C(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> SharedFlow<T> i(Flow<T> flow, CoroutineScope scope) {
        return (SharedFlow<T>) CachedPagingDataKt.cachedIn((Flow) flow, scope);
    }
}
