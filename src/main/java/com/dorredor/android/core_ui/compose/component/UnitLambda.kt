/*
 * A zero-argument function object whose invoke always returns Unit, shared via INSTANCE.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

class UnitLambda  : Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
       override fun invoke(): Any {
        return Unit
    }
    companion object {
        @JvmField
        val INSTANCE = UnitLambda()
    }

}
