// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
package androidx.room.migration.bundle;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.os.BundleKt;
import androidx.core.text.HtmlCompat;
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Collection;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class a_2 {
    private a_2() {
    }

    @SafeVarargs
    public static Bundle K0(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static Bundle J0() {
        return BundleKt.bundleOf();
    }

    public static LifecycleCoroutineScope l1(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Job F1(CoroutineScope scope, long delayMillis, Function1<? super Continuation<? super Unit>, ?> block) {
        return LaunchHelpers.launchDelayed(scope, delayMillis, block);
    }

    public static Spanned G1(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static float b1(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static View f1(ViewGroup group, int index) {
        return ViewGroupKt.get(group, index);
    }

    public static String c1(Collection<?> items, String separator) {
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }

    public static void P1(Context context, String url, Integer toolbarColor) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        if (toolbarColor != null) {
            builder.setDefaultColorSchemeParams(new CustomTabColorSchemeParams.Builder().setToolbarColor(toolbarColor).build());
        }
        builder.build().launchUrl(context, Uri.parse(url));
    }
}
