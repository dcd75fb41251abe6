/*
 * When enabled, suspends one second, then hands a_2.j2 a block that runs runPayload with the cart;
 * when disabled, returns at once.
 */
package app.categories

import androidx.room.migration.bundle.a_2
import cart.CartCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRunner(val enabled: Boolean, val cart: CartCallbacks) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        delay(1000L)
        a_2.j2 { runPayload(cart) }
    }
}
