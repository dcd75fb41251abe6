/*
 * A single shared one-argument function object that returns its argument unchanged.
 */
package app.ui.compose4

import kotlin.jvm.internal.Lambda

class IdentityLambda2 : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = value

    companion object {
        @JvmField
        val INSTANCE: IdentityLambda2 = IdentityLambda2()
    }
}
