/*
 * Singleton () -> Unit with an empty body; invoking it has no effect and it holds no state.
 */
package com.dorredor.android.core_ui.compose.component

object NoOpUnitLambda : () -> Unit {
    override fun invoke() {
    }
}
