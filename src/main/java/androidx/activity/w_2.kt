/*
 * Packs many small conversion functions into one single-argument lambda class, where the
 * constructor's kind number picks the branch that invoke runs. Most kinds form pairs that turn a
 * Compose value into an AnimationVector and back. Those values are Dp, DpOffset, IntOffset,
 * IntSize, TransformOrigin, Color or a plain number. Other kinds look up a View's parent or its
 * back-press dispatcher owner tag, build a spring spec, or do nothing to an AnimationScope. The
 * companion object holds ready-made instances for most kinds, and a value of the wrong type for
 * the kind fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity

import android.view.View
import androidx.compose.animation.VectorConverter
import com.dorredor.android.dortatia.R
import app.ui.cart.h1_2
import androidx.compose.ui.graphics.TransformOrigin
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter as t1_2
import t.v1_2
import f1.a
import t.a
import t.b
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * a is the kind; it is fixed at construction, and both invoke and the helper a switch on it.
 */
class w_2(
    @JvmField val a: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Offset used by the number kinds: kinds 6, 8, 9 and 11 give 0, and every other kind gives
     * minus half of i with integer division, so i = 10 gives -5 and i = 7 gives -3.
     */
    fun a(i: Int): Int? =
        when (a) {
            6, 8, 9, 11 -> 0
            12 -> -i / 2
            else -> -i / 2
        }

    fun b(scope: AnimationScope<*, *>) {
        // Nothing to configure on the receiver for any kind.
    }

    override fun invoke(value: Any?): Any? {
        // Computed on every call whatever the kind; only kinds 7 and 10 use it, wrapping it in an
        // IntSize.
        val h = com.google.crypto.tink.internal.w_2.h(0, 0)

        // Each instance performs the conversion selected by its kind.
        when (a) {
            // Returns the parent only when it is itself a View, so a root whose parent is a
            // ViewParent that is not a View gives null.
            0 -> {
                val it = value as View

                val parent = it.getParent()

                return if (parent is View) parent else null
            }
            1 -> {
                val it = value as View
                // Reads the owner stored under the view-tree tag id; a missing tag or a tag of
                // another type gives null.
                val tag = it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)

                return if (tag is OnBackPressedDispatcherOwner) tag else null
            }
            2 -> {
                val packedColor = (value as Color).a
                // Converts through the sRGB color converter into an AnimationVector4D.
                return androidx.compose.ui.graphics.Color.VectorConverter(androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb).convertToVector(value)
            }
            3 -> {
                val colorSpace = value as androidx.compose.ui.graphics.colorspace.ColorSpace
                // Pairs the shared kind 2 instance, as the forward function, with the backward
                // function of the converter for the given color space to form a TwoWayConverter.
                val v = w_2.d
                val converter = androidx.compose.ui.graphics.Color.VectorConverter(colorSpace).convertFromVector
                v1_2.a
                return t1_2(v as (androidx.compose.ui.graphics.Color) -> AnimationVector4D, converter)
            }
            4 -> {
                val packed = (value as TransformOrigin).packedValue
                // The high 32 bits of packedValue are read as the float bits of the x pivot
                // fraction, and the y fraction comes from pivotFractionY; kind 5 rebuilds the
                // TransformOrigin from the two vector fields.
                return AnimationVector2D(Float.fromBits((packed shr 32).toInt()), TransformOrigin(packed).pivotFractionY)
            }
            5 -> {
                val vector = value as AnimationVector2D
                return androidx.compose.ui.graphics.TransformOrigin(vector.a, vector.b)
            }
            6 -> return a((value as Number).toInt())
            7 -> {
                value as IntSize
                // The input is only type-checked; the result is the IntSize built from h, the same
                // for any input, and kind 10 does the same.
                return IntSize(h)
            }
            8 -> return a((value as Number).toInt())
            9 -> return a((value as Number).toInt())
            10 -> {
                value as IntSize
                return IntSize(h)
            }
            11 -> return a((value as Number).toInt())
            12 -> return a((value as Number).toInt())
            13 -> return a((value as Number).toInt())
            14 -> {
                value as Transition.Segment<*>
                // Any segment gives the same spring.
                return androidx.compose.animation.core.spring<Float>(stiffness = Spring.StiffnessMediumLow)
            }
            15 -> {
                b(value as AnimationScope<*, *>)
                return Unit
            }
            16 -> {
                b(value as AnimationScope<*, *>)
                return Unit
            }
            17 -> {
                b(value as AnimationScope<*, *>)
                return Unit
            }
            18 -> {
                val packed = (value as DpOffset).packedValue
                // Both components are taken as raw Dp values, so DpOffset(3.dp, 4.dp) gives the
                // vector (3, 4); kind 19 reverses it.
                return AnimationVector2D(DpOffset(packed).x.value, DpOffset(packed).y.value)
            }
            19 -> {
                val vector = value as AnimationVector2D
                return androidx.compose.ui.unit.DpOffset(Dp(vector.a), Dp(vector.b))
            }
            20 -> return AnimationVector1D((value as Dp).value)
            21 -> return Dp((value as AnimationVector1D).a)
            22 -> return AnimationVector1D((value as Number).toFloat())
            23 -> return (value as AnimationVector1D).a
            24 -> {
                val packed = (value as IntOffset).packedValue
                // x is the high 32 bits of packedValue and y comes from IntOffset.y, each widened
                // to Float, so IntOffset(5, -2) gives (5.0, -2.0).
                return AnimationVector2D((packed shr 32).toInt().toFloat(), IntOffset(packed).y.toFloat())
            }
            25 -> {
                val vector = value as AnimationVector2D
                // Each float is turned back into an Int through qz.e_2.Y before packing.
                return androidx.compose.ui.unit.IntOffset(qz.e_2.Y(vector.a), qz.e_2.Y(vector.b))
            }
            26 -> {
                val packed = (value as IntSize).packedValue
                return AnimationVector2D((packed shr 32).toInt().toFloat(), IntSize(packed).height.toFloat())
            }
            27 -> {
                val vector = value as AnimationVector2D
                // Same two-step conversion for width and height, packed into an IntSize with the
                // helper that also builds h.
                return IntSize(com.google.crypto.tink.internal.w_2.h(qz.e_2.Y(vector.a), qz.e_2.Y(vector.b)))
            }
            // Kind 28 widens an Int to Float; the else branch, reached by kind 29 and any higher
            // kind, truncates the vector's float toward zero, so 2.7 gives 2 and -2.7 gives -2.
            28 -> return AnimationVector1D((value as Number).toInt().toFloat())
            else -> return (value as AnimationVector1D).a.toInt()
        }
    }

    /**
     * One shared instance per listed kind; no field holds kinds 12, 15, 16 or 17, and A (kind 29)
     * falls to the else branch of invoke.
     */
    companion object {
        @JvmField val b = w_2(0)
        @JvmField val c = w_2(1)
        @JvmField val d = w_2(2)
        @JvmField val e = w_2(3)
        @JvmField val f = w_2(4)
        @JvmField val g = w_2(5)
        @JvmField val h = w_2(6)
        @JvmField val i = w_2(7)
        @JvmField val j = w_2(8)
        @JvmField val k = w_2(9)
        @JvmField val l = w_2(10)
        @JvmField val m = w_2(11)
        @JvmField val n = w_2(13)
        @JvmField val o = w_2(14)
        @JvmField val p = w_2(18)
        @JvmField val q = w_2(19)
        @JvmField val r = w_2(20)
        @JvmField val s_3 = w_2(21)
        @JvmField val t_3 = w_2(22)
        @JvmField val u = w_2(23)
        @JvmField val v = w_2(24)
        @JvmField val w = w_2(25)
        @JvmField val x = w_2(26)
        @JvmField val y = w_2(27)
        @JvmField val z = w_2(28)
        @JvmField val A = w_2(29)
    }
}
