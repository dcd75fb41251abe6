package com.dorredor.android.core_ui.compose.component

// Action that does nothing
object UnitAction : kotlin.jvm.internal.Lambda<Any?>(0), q40.a_2<Any?> {

    /**
     * Returns e40.t_2.a, the same value every invoke here returns.
     */
    override fun invoke(): Any? {
        return e40.t_2.a
    }
}
