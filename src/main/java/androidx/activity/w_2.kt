@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity

import android.view.View
import androidx.compose.animation.VectorConverter
import com.dorredor.android.dortatia.R
import app.ui.cart.h1_2
import f1.v0_2
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter as t1_2
import t.v1_2
import f1.a
import t.a
import t.b

/**
 * One conversion per kind a, picked on each call. The companion shares instances for most kinds,
 * and kinds 12, 15, 16 and 17 need the constructor.
 */
class w_2(
    @JvmField val a: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Kinds 6, 8, 9 and 11 give 0. All others give -i / 2, which truncates toward zero: 7 gives -3
     * and -7 gives 3.
     */
    fun a(i: Int): Int? =
        when (a) {
            6, 8, 9, 11 -> 0
            12 -> -i / 2
            else -> -i / 2
        }

    fun b(scope: t.l_2<*, *>) {
        // Nothing to configure on the receiver for any kind.
    }

    override fun invoke(value: Any?): Any? {
        // Only kinds 7 and 10 use h.
        val h = com.google.crypto.tink.internal.w_2.h(0, 0)

        // Each instance performs the conversion selected by its kind.
        when (a) {
            0 -> {
                val it = value as View

                val parent = it.getParent()

                // A parent that is not a View, as at the root of a hierarchy, gives null.
                return if (parent is View) parent else null
            }
            1 -> {
                val it = value as View
                val tag = it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner)

                // A missing tag, or one of another type, gives null.
                return if (tag is OnBackPressedDispatcherOwner) tag else null
            }
            2 -> {
                val packedColor = (value as f1.r_2).a
                return androidx.compose.ui.graphics.Color.VectorConverter(androidx.compose.ui.graphics.colorspace.ColorSpaces.Srgb).convertToVector(value)
            }
            3 -> {
                val colorSpace = value as androidx.compose.ui.graphics.colorspace.ColorSpace
                val v = w_2.d
                val converter = androidx.compose.ui.graphics.Color.VectorConverter(colorSpace).convertFromVector
                v1_2.a
                return t1_2(v as (androidx.compose.ui.graphics.Color) -> t.q_2, converter)
            }
            4 -> {
                val packed = (value as v0_2).packedValue
                // The upper 32 bits are the raw bits of the first float.
                return t.p_2(Float.fromBits((packed shr 32).toInt()), v0_2(packed).pivotFractionY)
            }
            5 -> {
                val vector = value as t.p_2
                return androidx.compose.ui.graphics.TransformOrigin(vector.a, vector.b)
            }
            6 -> return a((value as Number).toInt())
            7 -> {
                value as n2.i_2
                // The input is only type-checked, and the result never depends on it.
                return n2.i_2(h)
            }
            8 -> return a((value as Number).toInt())
            9 -> return a((value as Number).toInt())
            10 -> {
                value as n2.i_2
                return n2.i_2(h)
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
                b(value as t.l_2<*, *>)
                return Unit
            }
            16 -> {
                b(value as t.l_2<*, *>)
                return Unit
            }
            17 -> {
                b(value as t.l_2<*, *>)
                return Unit
            }
            18 -> {
                val packed = (value as n2.e_2).packedValue
                return t.p_2(n2.e_2(packed).x.value, n2.e_2(packed).y.value)
            }
            19 -> {
                val vector = value as t.p_2
                return androidx.compose.ui.unit.DpOffset(n2.d_2(vector.a), n2.d_2(vector.b))
            }
            20 -> return t.o_2((value as n2.d_2).value)
            21 -> return n2.d_2((value as t.o_2).a)
            22 -> return t.o_2((value as Number).toFloat())
            23 -> return (value as t.o_2).a
            24 -> {
                val packed = (value as n2.g_2).packedValue
                // The upper 32 bits are read as an Int and converted, so 0x0000000500000003 gives
                // 5.0f as the first value.
                return t.p_2((packed shr 32).toInt().toFloat(), n2.g_2(packed).y.toFloat())
            }
            25 -> {
                val vector = value as t.p_2
                return androidx.compose.ui.unit.IntOffset(qz.e_2.Y(vector.a), qz.e_2.Y(vector.b))
            }
            26 -> {
                val packed = (value as n2.i_2).packedValue
                return t.p_2((packed shr 32).toInt().toFloat(), n2.i_2(packed).height.toFloat())
            }
            27 -> {
                val vector = value as t.p_2
                return n2.i_2(com.google.crypto.tink.internal.w_2.h(qz.e_2.Y(vector.a), qz.e_2.Y(vector.b)))
            }
            // The Int conversion truncates first, so 2.9 gives 2.0f. Any kind not listed,
            // including 29, turns the float into an Int truncating toward zero, so -2.9f gives -2.
            28 -> return t.o_2((value as Number).toInt().toFloat())
            else -> return (value as t.o_2).a.toInt()
        }
    }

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
