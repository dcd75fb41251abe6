/*
 * Supplies a new random UUID string on each call through the shared INSTANCE.
 */
package app.callbacks

import java.util.UUID
import kotlin.jvm.internal.Lambda

class RandomUuidSupplier : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val INSTANCE = RandomUuidSupplier()
    }
}
