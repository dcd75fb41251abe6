/*
 * Builds the map of composition-local values that a provider scope supplies, or in branch 0 runs a
 * guarded body that can skip its group. The map starts empty, gains one entry for each provided
 * value that either may override or whose local the parent scope lacks, and is returned to the
 * caller.
 */
package app.ui.compose3

import app.screens.ViewHelpers
import kotlin.jvm.internal.Lambda
import persistent.PersistentMap
import persistent.PersistentMapBuilder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidedValue

class LocalsProviderLambda(val values: Any?, val branch: Int, val parentScope: Any?) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                p1 as Composer
                // Masking with 0xb keeps bits 0, 1 and 3, and skipping needs exactly bit 1 of
                // those, so p2 of 2 or 6 may skip while 3 or 10 never does.
                if (((p2 as Number).toInt() and 0xb) == 2) {
                    val impl = p1 as Composer
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                ViewHelpers.failIfNonNull(values)
                throw NullPointerException()
            }
            else -> {
                p1 as Composer
                (p2 as Number).toInt()
                val composer = p1 as Composer
                composer.startReplaceableGroup(-948105361)
                val providedValues = values as Array<ProvidedValue<*>>
                val scope: Map<*, *> = parentScope as CompositionLocalMap
                composer.startReplaceableGroup(-300354947)
                val persistentMapBuilder = PersistentMapBuilder(PersistentMap.EMPTY)
                for (providedValue in providedValues) {
                    composer.startReplaceableGroup(680845765)
                    val stateValue = providedValue.canOverride
                    val provider = providedValue.key as CompositionLocal<Any?>
                    // An overridable value is always put into the map; any other value is put only
                    // when the parent scope has no entry for that local. Example: the parent holds
                    // A, and values give A (not overridable) and B, so the result holds only B.
                    if (stateValue) {
                        persistentMapBuilder[provider] = provider.provided(providedValue.value, composer)
                    } else if (!scope.containsKey(provider)) {
                        persistentMapBuilder[provider] = provider.provided(providedValue.value, composer)
                    }
                    composer.endReplaceableGroup()
                }
                // With an empty values array no entry is added and the built map stays empty.
                val localMap = persistentMapBuilder.build()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                return localMap
            }
        }
    }
}
