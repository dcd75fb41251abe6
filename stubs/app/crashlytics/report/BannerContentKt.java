// Host of static helpers under a merged-class name (coroutine builders, view text helpers); each member hands on to kotlinx.coroutines or to the TextView and data-binding API.
package app.crashlytics.report;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import app.search3.ProductSortOrder;
import java.util.List;
import java.util.Map;

public final class BannerContentKt {
    private BannerContentKt() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchInScope(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchCoroutine(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchTask(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Job launchWithDefaults(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    public static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw BannerContentKt.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }

    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void cancel(Job job, java.util.concurrent.CancellationException cause) {
        job.cancel(cause);
    }

    public static au.com.melmeren.point.net.engine.v_2 createScope() {
        return new au.com.melmeren.point.net.engine.v_2(CoroutineScopeKt.MainScope().getCoroutineContext());
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }


    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    // The text's start, top, end and bottom icons (drawable ids; null for none).
    public static void applyStyle(TextView view, Integer start, Integer top, Integer end, Integer bottom) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(start != null ? start : 0, top != null ? top : 0,
                end != null ? end : 0, bottom != null ? bottom : 0);
    }

    public static void setTextWithSpans(TextView view, String text, String term, Object[] spans) {
        SpannableString spannable = new SpannableString(text);
        int start = term == null || term.isEmpty() ? -1 : text.toLowerCase().indexOf(term.toLowerCase());
        if (start >= 0) {
            for (Object span : spans) {
                spannable.setSpan(span, start, start + term.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spannable);
    }

    public static void setHighlightedText(TextView view, String text, String term, Object[] spans) {
        setTextWithSpans(view, text, term, spans);
    }

    public static Object execute(androidx.room.RoomDatabase db, boolean inTransaction, android.os.CancellationSignal signal, java.util.concurrent.Callable callable, Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }
    // A sort order as analytics names it: the value the search API takes.
    public static String sortMethodName(ProductSortOrder sortOrder) {
        return sortOrder.getApiValue();
    }

    // Adds the dimensions that describe a page of products: how many there are.
    public static void putProductDimensions(List<?> products, Map<String, Object> params) {
        params.put("colesapp.dim.productSkuCount", String.valueOf(products.size()));
    }

    /** The icon of the default button preview. */
    public static androidx.compose.ui.graphics.vector.ImageVector icon() {
        return androidx.compose.material.icons.filled.InfoKt.getInfo(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
