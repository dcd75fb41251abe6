package com.dorredor.android.core_ui.compose.component

// Action that does nothing
object UnitAction : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    /**
     * Returns Unit, the same value every invoke here returns.
     */
    override fun invoke(): Any? {
        return Unit
    }
}
