// Host under an obfuscated name that the decompiled files call: merged static helpers, each handing on to the real library.
package com.medallia.digital.mobilesdk;

import android.net.Uri;
import android.view.View;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.search.ProductSearchFilterValue;

import java.util.ArrayList;
import java.util.List;

import url.query.UrlUtils;

public final class r4_2 {
    private r4_2() {
    }

    public static <T extends View> T L(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T> MutableStateFlow<T> b(T initial) {
        return StateFlowKt.MutableStateFlow(initial);
    }

    public static <T> LiveData<T> s(Flow<? extends T> flow, CoroutineContext context, int defaults) {
        // A null context is taken as EmptyCoroutineContext here. The real asLiveData rejects a
        // null context, because Kotlin checks its non-null parameters.
        return FlowLiveDataConversions.asLiveData(flow, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, 5000L);
    }

    public static String j0(InputStream stream) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return TextStreamsKt.readText(reader);
        }
    }

    public static long V(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long h0(float value, long type) {
        return TextUnitKt.pack(type, value);
    }

    public static Painter s0(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static boolean b0(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    @SuppressWarnings("unchecked")
    public static KeyboardActions a(Function1<Object, Unit> onDone) {
        return new KeyboardActions((Function1<? super KeyboardActionScope, Unit>) (Function1<?, Unit>) onDone, null, null, null, null, null);
    }

    // The analytics page path of a search's location context: "Product Search" is the product finder.
    public static String n0(String locationContext) {
        switch (locationContext) {
            case "Product Search":
                return "products:finder";
            case "Bought Before":
                return "products:browser:bought-before";
            case "Browse by category":
                return "browse-products";
            default:
                return UrlUtils.toSlug(locationContext);
        }
    }

    // The filters a search runs with, comma-separated, or null when none is on.
    public static String S(boolean specials, boolean boughtBefore, List<?> selectedFilters, Category category) {
        List<String> filters = new ArrayList<>();
        if (specials) {
            filters.add("specials");
        }
        if (boughtBefore) {
            filters.add("bought-before");
        }
        for (Object filter : selectedFilters) {
            filters.add(filter instanceof ProductSearchFilterValue ? ((ProductSearchFilterValue) filter).getDisplayText() : String.valueOf(filter));
        }
        if (category != null) {
            filters.add(category.getName());
        }
        return filters.isEmpty() ? null : String.join(",", filters);
    }
}
