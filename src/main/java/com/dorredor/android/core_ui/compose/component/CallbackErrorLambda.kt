/*
 * Holds a Throwable and an optional error callback, and hands the error to the callback when
 * invoked.
 */
package com.dorredor.android.core_ui.compose.component

import kotlin.jvm.internal.Lambda

class CallbackErrorLambda : Lambda<Unit>, Function0<Unit> {

    val kind: Int
    val callback: ((Throwable) -> Unit)?
    val error: Throwable

    constructor(onError: ((Throwable) -> Unit)?, t: Throwable, kind: Int) : super(0) {
        this.kind = kind
        this.callback = onError
        this.error = t
    }

    override fun invoke() {
        when (kind) {
            // Kinds 0 to 2 skip a null callback; any other kind uses !! and throws
            // NullPointerException when the callback is null.
            0, 1, 2 -> callback?.invoke(error)
            else -> callback!!.invoke(error)
        }
    }
}
