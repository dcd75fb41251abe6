package app.ui.cart

import kotlinx.coroutines.CoroutineScope

// Snaps the value to 1 and then animates it to 0.
class AnimateOpacityEffect(
    val animatable: t.d_2<Float, *>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Snapping first makes every run start at 1, whatever value an earlier run left.
        animatable.e(1.0f)
        animatable.b(0.0f, n1_2.a)
    }
}
