// Host of static helpers under a merged-class name (coroutine builders); each member hands on to kotlinx.coroutines.
package app.reflect;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

/**
 * Static forwarders to kotlinx.coroutines, the lifecycle library, Compose and the app's preview
 * composables. launch applies Kotlin's default-argument bits: bit 1 gives an empty context and bit
 * 2 the default start. The flow collectors all launch in the owner's lifecycle scope and collect
 * only while it is at least STARTED. The two preview wrappers ignore their changed and defaults
 * arguments and pass 0 on.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static String typeToString(java.lang.reflect.Type type) {
        return json.adapters.HomeCompanion.typeToString(type);
    }

    @SuppressWarnings("unchecked")
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /** Runs the action once the recycler view has finished its current layout pass. */
    public static void onRecyclerReady(androidx.recyclerview.widget.RecyclerView recyclerView, Function0 action) {
        recyclerView.post(action::invoke);
    }

    public static <T> Job collectWithLifecycle(Flow<? extends T> flow, LifecycleOwner owner, Function1<? super T, ?> action) {
        Function2<CoroutineScope, Object, Object> collect = (scope, continuation) ->
                flow.collect((value, emitted) -> action.invoke(value), (kotlin.coroutines.Continuation) continuation);
        Function2<CoroutineScope, Object, Object> block = (scope, continuation) ->
                RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, (Function2) collect,
                        (kotlin.coroutines.Continuation) continuation);
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) block);
    }

    public static <T> Job collectEventsWithLifecycle(Flow<? extends T> flow, LifecycleOwner owner,
                                                     Function2<? super T, ? super kotlin.coroutines.Continuation<? super Unit>, ?> action) {
        Function2<CoroutineScope, Object, Object> collect = (scope, continuation) ->
                flow.collect((value, emitted) -> action.invoke(value, emitted), (kotlin.coroutines.Continuation) continuation);
        Function2<CoroutineScope, Object, Object> block = (scope, continuation) ->
                RepeatOnLifecycleKt.repeatOnLifecycle(owner, Lifecycle.State.STARTED, (Function2) collect,
                        (kotlin.coroutines.Continuation) continuation);
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) block);
    }

    @SuppressWarnings("unchecked")
    public static Job observe(Flow flow, LifecycleOwner owner, Function1 action) {
        return collectWithLifecycle(flow, owner, action);
    }

    public static <T> Job collectInLifecycle(Flow<? extends T> flow, LifecycleOwner owner, Function1<? super T, ?> action) {
        return collectWithLifecycle(flow, owner, action);
    }

    public static <T> Job collectIn(Flow<? extends T> flow, LifecycleOwner owner, Function1<? super T, ?> action) {
        return collectWithLifecycle(flow, owner, action);
    }

    public static <T> Job launchCollect(Flow<? extends T> flow, LifecycleOwner owner, Function1<? super T, Unit> action) {
        return collectWithLifecycle(flow, owner, action);
    }

    /** CompositionLocalProvider: the content with the given values provided. */
    public static void provideLocals(androidx.compose.runtime.ProvidedValue<?>[] values, Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /** The tinted icon of the component previews. */
    public static void TintedContent(androidx.compose.ui.Modifier modifier, long tint, String contentDescription,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.dorredor.android.core_ui.compose.component.PreviewSubjectsKt.TintedContent(modifier, tint, contentDescription, composer, 0);
    }

    /** The confirmation dialog of the component previews. */
    public static void ConfirmationDialog(kotlinx.coroutines.flow.StateFlow<?> message, kotlinx.coroutines.flow.StateFlow<?> loading,
            kotlinx.coroutines.flow.StateFlow<?> shown, Function0<Unit> onConfirm, Function0<Unit> onCancel, Function0<Unit> onShown,
            String title, String confirmText, boolean dismissible, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        com.dorredor.android.core_ui.compose.component.PreviewSubjectsKt.ConfirmationDialog(message, loading, shown, onConfirm, onCancel,
                onShown, title, confirmText, dismissible, composer, 0);
    }

    public static long toDuration(int value, kotlin.time.DurationUnit unit) {
        return kotlin.time.DurationKt.toDuration(value, unit);
    }
}
