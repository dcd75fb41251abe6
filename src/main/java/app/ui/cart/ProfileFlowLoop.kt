/*
 * Wraps the scope and target in a b1_2 passed to t00.e_2.P0.
 */
package app.ui.cart

class ProfileFlowLoop(
    val target: j1_2,
) : suspend (p1.x_2) -> Unit {

    override suspend fun invoke(scope: p1.x_2) {
        t00.e_2.P0(b1_2(scope, target, null))
    }
}
