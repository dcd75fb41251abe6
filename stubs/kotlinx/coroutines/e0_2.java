// Host of static helpers under an obfuscated merged-class name (Kotlin collections, coroutine and view-model scope helpers); each member hands on to the library.
package kotlinx.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class e0_2 {
    private e0_2() {
    }

    public static CoroutineScope k0(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static <K, V> Map<K, V> G0(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    public static int F0(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static <T> Continuation<T> r0(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
