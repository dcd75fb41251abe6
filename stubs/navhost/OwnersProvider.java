// Host under the invented name that the decompiled files call: a back stack entry's owners provider, with the explicit Composer
// and changed arguments; hands on to navigation-compose.
package navhost;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import kotlin.jvm.functions.Function2;

public final class OwnersProvider {
    private OwnersProvider() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(NavBackStackEntry entry, SaveableStateHolder saveableStateHolder, Function2 content, Composer composer,
            int changed) {
        NavBackStackEntryProviderKt.LocalOwnersProvider(entry, saveableStateHolder, content, composer, changed);
    }
}
