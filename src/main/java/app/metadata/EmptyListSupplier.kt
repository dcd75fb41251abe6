/*
 * A zero-argument function whose invoke returns f40.v_2.a, with one shared INSTANCE.
 */
package app.metadata

class EmptyListSupplier : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return f40.v_2.a
    }

    companion object {
        @JvmField
        val INSTANCE: EmptyListSupplier = EmptyListSupplier()
    }
}
