/*
 * Casts its argument to Boolean and returns it; null or non-Boolean input throws.
 */
package app.ui.compose4

object BooleanValueLambda2 : kotlin.jvm.internal.l_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value as Boolean
}
