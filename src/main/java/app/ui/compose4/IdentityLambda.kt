/*
 * Returns its argument unchanged, null included, as an untyped one-argument function.
 */
package app.ui.compose4

object IdentityLambda : kotlin.jvm.internal.l_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value
}
