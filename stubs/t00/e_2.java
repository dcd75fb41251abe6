// Host of static helpers under an obfuscated merged-class name (coroutine builders, and the top bar's close button); each member hands on to kotlinx.coroutines.
package t00;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    private e_2() {
    }

    public static Job G1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block) {
        return BuildersKt.launch(scope, context, start, block);
    }

    // Bit 1 of defaults replaces context with EmptyCoroutineContext and bit 2 replaces start with
    // CoroutineStart.DEFAULT, the defaults of Kotlin's launch; with defaults 3, both passed values
    // are ignored.
    public static Job H1(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    public static void d1(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static Object e1(androidx.room.RoomDatabase db, java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static Object e1(androidx.room.RoomDatabase db, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation continuation) {
        return androidx.room.RoomDatabaseKt.withTransaction(db, block, continuation);
    }

    public static Object f1(androidx.room.RoomDatabase db, boolean inTransaction, android.os.CancellationSignal signal, java.util.concurrent.Callable callable, kotlin.coroutines.Continuation continuation) {
        return androidx.room.CoroutinesRoom.execute(db, inTransaction, signal, callable, continuation);
    }

    /** The top bar's close button (a close icon that runs onClick). */
    public static void r(kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.components.AppComponentsKt.CloseIconButton(onClick, composer, changed);
    }
}
