// Host under the invented name that the decompiled files call: a saveable state holder's provider for one key, with the explicit
// Composer and changed arguments; hands on to the runtime's SaveableStateHolder.
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import kotlin.jvm.functions.Function2;

public final class SaveableStates {
    private SaveableStates() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(SaveableStateHolder holder, Object key, Function2 content, Composer composer, int changed) {
        holder.SaveableStateProvider(key, content, composer, changed);
    }
}
