package app.config3

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Holds no state and always returns Unit, so one instance serves every caller.
 */
object NoOpLambda : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
