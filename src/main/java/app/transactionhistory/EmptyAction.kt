/*
 * Singleton no-argument function whose invoke does nothing and returns Unit.
 */
package app.transactionhistory

import kotlin.jvm.functions.Function0

object EmptyAction : kotlin.jvm.internal.l_2(0), Function0<Any?> {
    override fun invoke(): Any? {
        return Unit
    }
}
