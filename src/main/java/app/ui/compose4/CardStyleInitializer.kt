/*
 * Ignores its receiver and builds a new m0_2 on every call from three z_2.O0 values, combined
 * through x0_2.d, x0_2.f, c and x0_2.e.
 */
package app.ui.compose4

import app.persistence.z_2

object CardStyleInitializer : kotlin.jvm.internal.l_2(1), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return m0_2(
            x0_2.d(z_2.O0(220, 90, null, 4), 2)
                .c(x0_2.f(z_2.O0(220, 90, null, 4), 0.92f, 4)),
            x0_2.e(z_2.O0(90, 0, null, 6), 2),
        )
    }
}
