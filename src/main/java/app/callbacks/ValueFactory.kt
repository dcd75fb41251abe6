/*
 * Produces default values through a Function0, where the kind given at construction fixes what
 * invoke returns. The companion holds one shared instance for each kind from 0 to 29, so callers
 * choose a supplier by field instead of by number. Kinds 0, 1, 2, 6, 7, 15 and 29 have no case.
 * Some kinds compute their value on each call, while others return a stored field.
 */
package app.callbacks

import androidx.compose.ui.text.TextStyle
import android.os.Looper
import androidx.compose.material3.q1_2
import androidx.compose.material3.r0_2
import androidx.compose.ui.graphics.Color
import app.orders.widget.g0_2
import app.ui.compose2.a1_2
import androidx.compose.material.Typography
import app.ui.compose2.m9_2
import app.ui.compose2.p1_2
import app.ui.compose2.t5_2
import kotlin.jvm.internal.Lambda
import app.ui.compose3.l0_2
import app.ui.compose3.n2_2
import app.dispatch.e2_2
import app.dispatch.m0_2
import f1.b
import androidx.compose.ui.unit.Dp

// Hands out a default value chosen by kind; kinds without a case give null.
class ValueFactory(val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * kind is read once into a local, and each case returns directly; kinds 5, 14 and 22 delegate
     * to flagValue.
     */
    override fun invoke(): Any? {
        val kind = this.kind
        when (kind) {
            3 -> return m0_2.a
            4 -> return e2_2()
            5 -> return flagValue()
            8 -> return g0_2.b
            9 -> return a1_2.d(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 4095)
            10 -> return 1.0f
            11 -> {
                val color: Long
                when (kind) {
                    // Kinds 11 and 21 both yield a color built from Color.b.
                    11 -> color = Color.b
                    else -> color = Color.b
                }
                return Color(color)
            }
            // Kinds 12 and 24 both yield Dp(0).
            12 -> return when (kind) {
                else -> Dp(0)
            }
            13 -> return p1_2.a
            14 -> return flagValue()
            16 -> return t5_2(null, 7)
            17 -> {
                val style: TextStyle
                // Inside case 17, kind is always 17, so this picks m9_2.a; kind 25 runs the same
                // when and gets n0.r_2.a.
                when (kind) {
                    17 -> style = m9_2.a
                    else -> style = n0.r_2.a
                }
                return style
            }
            // Each call returns a new Typography instance.
            18 -> return Typography(null, null, null, null, null, null, null, null, null, null, 16383)
            19 -> return m0.d_2.a
            20 -> {
                // The twentieth color reuses the first token
                return androidx.compose.material3.r_2(
                    n0.b_2.t,
                    n0.b_2.j,
                    n0.b_2.u,
                    n0.b_2.k,
                    n0.b_2.e,
                    n0.b_2.w,
                    n0.b_2.l,
                    n0.b_2.x,
                    n0.b_2.m,
                    n0.b_2.A,
                    n0.b_2.p,
                    n0.b_2.B,
                    n0.b_2.q,
                    n0.b_2.a,
                    n0.b_2.g,
                    n0.b_2.y,
                    n0.b_2.n,
                    n0.b_2.z,
                    n0.b_2.o,
                    n0.b_2.t,
                    n0.b_2.f,
                    n0.b_2.d,
                    n0.b_2.b,
                    n0.b_2.h,
                    n0.b_2.c,
                    n0.b_2.i,
                    n0.b_2.r,
                    n0.b_2.s,
                    n0.b_2.v,
                )
            }
            21 -> {
                val color: Long
                // Inside case 21 the else branch runs, and a new Color wrapper is made on every
                // call.
                when (kind) {
                    11 -> color = Color.b
                    else -> color = Color.b
                }
                return Color(color)
            }
            22 -> return flagValue()
            23 -> return r0_2()
            24 -> return when (kind) {
                else -> Dp(0)
            }
            25 -> {
                val style: TextStyle
                // Inside case 25, kind is 25, so the else branch gives n0.r_2.a, unlike kind 17.
                when (kind) {
                    17 -> style = m9_2.a
                    else -> style = n0.r_2.a
                }
                return style
            }
            26 -> return q1_2()
            // The check runs on every invoke, so the result depends on whether a main looper
            // exists when it is called.
            27 -> return if (Looper.getMainLooper() != null) l0_2.a else n2_2.a
            // Each call passes a new empty LinkedHashMap, so two calls never receive the same map.
            28 -> return x0.h_2(LinkedHashMap())
            else -> return null
        }
    }

    /**
     * Only kind 5 yields false. Kinds 14 and 22, and every other kind, yield true, so
     * FALSE_DEFAULT is the one shared instance whose invoke returns false.
     */
    fun flagValue(): Boolean = when (kind) {
        5 -> false
        14 -> true
        else -> true
    }

    companion object {
        /**
         * Each field is built once with a fixed kind and then shared. The result depends on the
         * kind number, not the name: for example, NO_DEFAULT_SIXTH is kind 15 and returns null.
         */
        @JvmField val NO_DEFAULT = ValueFactory(0)
        @JvmField val NO_DEFAULT_SECOND = ValueFactory(1)
        @JvmField val NO_DEFAULT_THIRD = ValueFactory(2)
        @JvmField val FOUNDATION_DEFAULT = ValueFactory(3)
        @JvmField val FOUNDATION_STATE_FACTORY = ValueFactory(4)
        @JvmField val FALSE_DEFAULT = ValueFactory(5)
        @JvmField val NO_DEFAULT_FOURTH = ValueFactory(6)
        @JvmField val NO_DEFAULT_FIFTH = ValueFactory(7)
        @JvmField val TEXT_DEFAULT = ValueFactory(8)
        @JvmField val DEFAULT_COLORS = ValueFactory(9)
        @JvmField val DEFAULT_CONTENT_ALPHA = ValueFactory(10)
        @JvmField val DEFAULT_CONTENT_COLOR = ValueFactory(11)
        @JvmField val ZERO_DIMENSION = ValueFactory(12)
        @JvmField val MATERIAL_DEFAULT = ValueFactory(13)
        @JvmField val TRUE_DEFAULT = ValueFactory(14)
        @JvmField val NO_DEFAULT_SIXTH = ValueFactory(15)
        @JvmField val DEFAULT_SHAPES = ValueFactory(16)
        @JvmField val DEFAULT_TEXT_STYLE = ValueFactory(17)
        @JvmField val DEFAULT_TYPOGRAPHY = ValueFactory(18)
        @JvmField val RIPPLE_DEFAULT = ValueFactory(19)
        @JvmField val DEFAULT_COLOR_SCHEME = ValueFactory(20)
        @JvmField val DEFAULT_COLOR = ValueFactory(21)
        @JvmField val TRUE_DEFAULT_SECOND = ValueFactory(22)
        @JvmField val MATERIAL3_STATE_FACTORY = ValueFactory(23)
        @JvmField val ZERO_DIMENSION_SECOND = ValueFactory(24)
        @JvmField val MATERIAL3_TEXT_STYLE = ValueFactory(25)
        @JvmField val MATERIAL3_CONFIG_FACTORY = ValueFactory(26)
        @JvmField val MAIN_LOOPER_DEFAULT = ValueFactory(27)
        @JvmField val EMPTY_STATE_HOLDER = ValueFactory(28)
        @JvmField val NO_DEFAULT_SEVENTH = ValueFactory(29)
    }
}
