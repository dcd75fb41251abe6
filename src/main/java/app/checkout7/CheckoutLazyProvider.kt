/*
 * Provides parameterless function objects whose kind code picks what they produce: Unit, a
 * main-looper Handler, an infinite repeatable animation spec, Any::class.java, null or a serial
 * descriptor. invoke is the single entry point and hands its animation and descriptor ranges to
 * animationSpec and descriptor. The companion holds one shared instance per named use.
 */
package app.checkout7

import android.os.Handler
import android.os.Looper
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.InfiniteRepeatableSpec

// Each instance stands for a separate lambda; kind selects what it returns
class CheckoutLazyProvider(val kind: Int) : () -> Any? {

    /**
     * Kinds 22 to 25 each map to their own descriptor. Any other kind, including 26, falls through
     * to o70.f_2.b.
     */
    fun descriptor(): SerialDescriptor {
        return when (kind) {
            22 -> o70.a0_2.b
            23 -> o70.t_2.b
            24 -> o70.p_2.b
            25 -> o70.x_2.b
            else -> o70.f_2.b
        }
    }

    /**
     * Only kind 18 repeats with RepeatMode.Reverse. Every other kind, 19 included, uses
     * RepeatMode.Restart and passes 1700 where kind 18 passes 600.
     */
    fun animationSpec(): InfiniteRepeatableSpec<Float> {
        return when (kind) {
            18 -> g6.z_2.h0(g6.z_2.O0(600, 200, null, 4), RepeatMode.Reverse, 4)
            else -> g6.z_2.h0(g6.z_2.O0(1700, 200, null, 4), RepeatMode.Restart, 4)
        }
    }

    override fun invoke(): Any? {
        // Starts as Unit, so kinds 0 to 16 return Unit. Only kind 17 overwrites it, and it builds
        // a new Handler on every call.
        var value: Any? = Unit
        // Negative kinds and kinds above 25 land in the else branch and also get a descriptor.
        when (kind) {
            in 0..16 -> {}
            17 -> value = Handler(Looper.getMainLooper())
            18 -> return animationSpec()
            19 -> return animationSpec()
            20 -> return Any::class.java
            21 -> return null
            22 -> return descriptor()
            23 -> return descriptor()
            24 -> return descriptor()
            25 -> return descriptor()
            else -> return descriptor()
        }
        return value
    }

    companion object {
        @JvmField val noOp0 = CheckoutLazyProvider(0)
        @JvmField val noOp1 = CheckoutLazyProvider(1)
        @JvmField val noOp2 = CheckoutLazyProvider(2)
        @JvmField val noOp3 = CheckoutLazyProvider(3)
        @JvmField val noOp4 = CheckoutLazyProvider(4)
        @JvmField val noOp5 = CheckoutLazyProvider(5)
        @JvmField val noOp6 = CheckoutLazyProvider(6)
        @JvmField val noOp7 = CheckoutLazyProvider(7)
        @JvmField val noOp8 = CheckoutLazyProvider(8)
        @JvmField val noOp9 = CheckoutLazyProvider(9)
        @JvmField val noOp10 = CheckoutLazyProvider(10)
        @JvmField val noOp11 = CheckoutLazyProvider(11)
        @JvmField val noOp12 = CheckoutLazyProvider(12)
        @JvmField val noOp13 = CheckoutLazyProvider(13)
        @JvmField val noOp14 = CheckoutLazyProvider(14)
        @JvmField val noOp15 = CheckoutLazyProvider(15)
        @JvmField val noOp16 = CheckoutLazyProvider(16)
        @JvmField val mainHandler = CheckoutLazyProvider(17)
        @JvmField val reversingAnimation = CheckoutLazyProvider(18)
        @JvmField val restartingAnimation = CheckoutLazyProvider(19)
        @JvmField val objectClass = CheckoutLazyProvider(20)
        @JvmField val nullValue = CheckoutLazyProvider(21)
        @JvmField val descriptor22 = CheckoutLazyProvider(22)
        @JvmField val descriptor23 = CheckoutLazyProvider(23)
        @JvmField val descriptor24 = CheckoutLazyProvider(24)
        @JvmField val descriptor25 = CheckoutLazyProvider(25)
        @JvmField val descriptor26 = CheckoutLazyProvider(26)
        /**
         * These three share kinds 1 to 3 with noOp1 to noOp3, so invoking them likewise returns
         * Unit, though they are distinct instances.
         */
        @JvmField val dismissDefault = CheckoutLazyProvider(1)
        @JvmField val dismissContact = CheckoutLazyProvider(2)
        @JvmField val dismissRetry = CheckoutLazyProvider(3)
    }
}
