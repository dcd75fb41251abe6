@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.activity

import android.view.View
import com.dorredor.android.dortatia.R
import app.ui.cart.h1_2
import f1.v0_2
import kotlin.jvm.internal.Lambda
import app.ui.compose4.x0_2
import app.animation.k1_2
import app.animation.t1_2
import app.animation.v1_2
import f1.a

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

    fun b(scope: t.l_2) {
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
                return if (tag is v_2) tag else null
            }
            2 -> {
                val packedColor = (value as f1.r_2).a
                val colorSpaceOf = f1.r_2.b(packedColor, g1.f_2.q)
                val colorComponent = f1.r_2.i(colorSpaceOf)
                val colorComponent2 = f1.r_2.h(colorSpaceOf)
                val colorComponent3 = f1.r_2.f(colorSpaceOf)
                val colorspace = h1_2.k
                val d = h1_2.X(0, colorComponent, colorComponent2, colorComponent3, colorspace).toDouble()
                // Exponent for a cube root. Widened to double it is 0.3333333432674408, not
                // exactly 1/3. Math.pow gives NaN for a negative base with this exponent.
                val d2 = 0.33333334f.toDouble()
                val sign = Math.pow(d, d2).toFloat()
                val pow2 = Math.pow(h1_2.X(1, colorComponent, colorComponent2, colorComponent3, colorspace).toDouble(), d2).toFloat()
                val pow3 = Math.pow(h1_2.X(2, colorComponent, colorComponent2, colorComponent3, colorspace).toDouble(), d2).toFloat()
                val alpha = f1.r_2.e(packedColor)

                return t.q_2(alpha, sign, pow2, pow3)
            }
            3 -> {
                val colorSpace = value as g1.d_2
                val v = w_2.d
                val converter = s.v_2(1, colorSpace)
                v1_2.a
                return t1_2(v, converter)
            }
            4 -> {
                val packed = (value as v0_2).a
                // The upper 32 bits are the raw bits of the first float.
                return t.p_2(Float.fromBits((packed shr 32).toInt()), v0_2.a(packed))
            }
            5 -> {
                val vector = value as t.p_2
                return v0_2(androidx.compose.ui.graphics.a_2.i(vector.a, vector.b))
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
                value as k1_2
                // Any k1_2 gives the same x0_2.d.
                return x0_2.d
            }
            15 -> {
                b(value as t.l_2)
                return Unit
            }
            16 -> {
                b(value as t.l_2)
                return Unit
            }
            17 -> {
                b(value as t.l_2)
                return Unit
            }
            18 -> {
                val packed = (value as n2.e_2).a
                return t.p_2(n2.e_2.a(packed), n2.e_2.b(packed))
            }
            19 -> {
                val vector = value as t.p_2
                return n2.e_2(dx.a_2.t(vector.a, vector.b))
            }
            20 -> return t.o_2((value as n2.d_2).a)
            21 -> return n2.d_2((value as t.o_2).a)
            22 -> return t.o_2((value as Number).toFloat())
            23 -> return (value as t.o_2).a
            24 -> {
                val packed = (value as n2.g_2).a
                // The upper 32 bits are read as an Int and converted, so 0x0000000500000003 gives
                // 5.0f as the first value.
                return t.p_2((packed shr 32).toInt().toFloat(), n2.g_2.c(packed).toFloat())
            }
            25 -> {
                val vector = value as t.p_2
                return n2.g_2(ix.a_2.d(qz.e_2.Y(vector.a), qz.e_2.Y(vector.b)))
            }
            26 -> {
                val packed = (value as n2.i_2).a
                return t.p_2((packed shr 32).toInt().toFloat(), n2.i_2.b(packed).toFloat())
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
