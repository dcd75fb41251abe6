/*
 * Runs as a disposable-effect body that records a value under a key in the registry's used map,
 * then returns what s.l_2 gives for the same value, registry and key.
 */
package app.saveable

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class RegisterKeyEffect(
    private val value: RegistryEntry,
    private val registry: ListRefreshEvent,
    private val key: Any?
) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        var usedValues = registry.usedValues
        // A key already in use throws IllegalArgumentException before either map is changed.
        require(!usedValues.containsKey(key)) {
            "Key $key was used multiple times "
        }
        // Removing the key from the unused map before adding it to the used map leaves this key
        // only in the used map.
        registry.unusedValues.remove(key)
        usedValues = registry.usedValues
        usedValues[key] = value
        return s.l_2(value, registry, key)
    }
}
