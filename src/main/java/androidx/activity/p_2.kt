package androidx.activity

import kotlin.jvm.internal.Lambda

/**
 * Kind a never changes after construction, so each instance always makes the same call on b.
 */
class p_2(
    @JvmField val b: t_2,
    @JvmField val a: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        // Kind 0 calls c() on the target, any other kind calls b().
        when (a) {
            0 -> {
                when (a) {
                    0 -> b.c()
                    else -> b.b()
                }
            }
            else -> {
                when (a) {
                    0 -> b.c()
                    else -> b.b()
                }
            }
        }
        return Unit
    }
}
