// The disposable effects of the decompiled remember helpers under the invented name that they construct: variant 4 registers
// a remembered value with the saveable state registry (rememberSaveable), variant 10 ties a navigation controller's back
// handling to a lifecycle (NavHost).
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavHostController

class EffectLambdas(
    private val owner: Any?,
    private val key: Any?,
    private val first: State<*>,
    private val second: State<*>,
    private val variant: Int,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = if (variant == 4) register(scope) else bind(scope)

    @Suppress("UNCHECKED_CAST")
    private fun register(scope: DisposableEffectScope): DisposableEffectResult {
        val registry = owner as SaveableStateRegistry
        val saverScope = SaverScope { registry.canBeSaved(it) }
        val entry = registry.registerProvider(key as String) {
            (first.value as Saver<Any?, Any>).run { saverScope.save(second.value) }
        }
        return scope.onDispose { entry.unregister() }
    }

    private fun bind(scope: DisposableEffectScope): DisposableEffectResult {
        val navController = owner as NavHostController
        val lifecycle = key as Lifecycle
        val observer = LifecycleEventObserver { _, _ ->
            navController.enableOnBackPressed(first.value == true && second.value == true)
        }
        lifecycle.addObserver(observer)
        return scope.onDispose { lifecycle.removeObserver(observer) }
    }
}
