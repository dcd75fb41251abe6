/*
 * Exposes ReturnLambda.FALSE_RESULT through r4.b_2, where b() returns the result of calling it.
 * Equality and hash code follow that single delegate, so any two such adapters compare equal.
 */
package app.accessibility2

import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts [ReturnLambda.FALSE_RESULT] to r4.b_2; equal to any adapter wrapping the same function.
 */
class LambdaFunctionAdapter : r4.b_2, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return ReturnLambda.FALSE_RESULT
    }

    override fun b(): Boolean {
        return ReturnLambda.FALSE_RESULT()
    }

    override fun equals(other: Any?): Boolean {
        return other is r4.b_2 && other is FunctionAdapter &&
            ReturnLambda.FALSE_RESULT == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return ReturnLambda.FALSE_RESULT.hashCode()
    }
}
