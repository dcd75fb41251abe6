package app.config3

import core.UnitValue
import functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Holds no state and always returns UnitValue.INSTANCE, so one instance serves every caller.
 */
object NoOpLambda : Lambda<Any?>(0), Function0 {
    override fun invoke(): Any? {
        return UnitValue.INSTANCE
    }
}
