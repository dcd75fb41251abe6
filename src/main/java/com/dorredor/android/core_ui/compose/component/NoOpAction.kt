/*
 * One shared instance whose invoke returns Unit and changes no state.
 */
package com.dorredor.android.core_ui.compose.component

// Action that does nothing
object NoOpAction : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return Unit
    }
}
