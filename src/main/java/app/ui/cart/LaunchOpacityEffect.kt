/*
 * Passes l0_2.a and a new AnimateOpacityEffect over the same animatable to t00.e_2.g2, ignoring
 * the given scope.
 */
package app.ui.cart

import kotlinx.coroutines.CoroutineScope

// Runs AnimateOpacityEffect in another coroutine context.
class LaunchOpacityEffect(
    val animatable: t.d_2<Float, *>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        t00.e_2.g2(l0_2.a, AnimateOpacityEffect(animatable))
    }
}
