/*
 * Stores a velocity in one Long: x comes from the upper 32 bits and y from the lower 32, each read
 * as raw float bits, and arithmetic works per component.
 */
package app.engine

import kotlin.jvm.internal.j_2

@JvmInline
value class Velocity internal constructor(private val packedValue: Long) {
    val x: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    val y: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    fun copy(x: Float = this.x, y: Float = this.y) = Velocity(j_2.e(x, y))

    operator fun minus(other: Velocity) = Velocity(j_2.e(x - other.x, y - other.y))

    operator fun plus(other: Velocity) = Velocity(j_2.e(x + other.x, y + other.y))
    override fun toString() = "($x, $y) px/sec"

    companion object {
        val Zero = Velocity(j_2.e(0f, 0f))
    }
}
