/*
 * Stateless singleton callback whose invoke does nothing, usable wherever a () -> Unit is
 * required.
 */
package com.dorredor.android.core_ui.compose.component

object DismissNoOpLambda : () -> Unit {
    override fun invoke() {
    }
}
