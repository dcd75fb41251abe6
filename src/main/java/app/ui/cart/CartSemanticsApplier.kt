/*
 * Fills a semantics receiver in two stages. First it writes three values, taken from layoutInfo,
 * textStyle and color, through r_2 delegates keyed by t_2.a entries. Then it registers action
 * wrappers built over viewModel, colorScheme, resources and layoutInfo. The receiver is cast to
 * y1.k_2 and so must be one. Which actions get registered depends on enabled, showLabel and the
 * c0_2.c test on color.b.
 */
package app.ui.cart

import a2.c0_2
import androidx.compose.ui.focus.FocusRequester
import g2.m0_2
import g2.m_2
import app.orders.widget.z_2
import y1.j_2
import y1.r_2
import y1.t_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Sets the semantics properties and actions of the receiver.
class CartSemanticsApplier(
    val layoutInfo: m_2,
    val textStyle: m0_2,
    val color: g2.d0_2,
    val enabled: Boolean,
    val showLabel: Boolean,
    val viewModel: e2_2,
    val resources: g2.p_2,
    val colorScheme: z_2,
    val callbacks: FocusRequester,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val role = layoutInfo.e
        r_2.x.a(receiver, t_2.a[14], g2.l_2(role))
        val textValue = textStyle.a
        r_2.v.a(receiver, t_2.a[12], textValue)
        val range = color.b
        r_2.w.a(receiver, t_2.a[13], c0_2(range))
        if (!enabled) {
            t_2.a(receiver)
        }
        t_2.c(receiver, u_2(viewModel, 2))
        val textAction = u.s_2(viewModel, 10, receiver)
        // Throws ClassCastException for a receiver that is not a y1.k_2, and every config.p call
        // below depends on this cast.
        val config = receiver as y1.k_2
        config.p(j_2.h, y1.a_2(null, textAction))
        val insertAction = d.g_2(7, viewModel, receiver, color)
        config.p(j_2.i, y1.a_2(null, insertAction))
        val selectionAction = e0_2(viewModel, this.colorScheme, this.resources, this.color, this.enabled)
        config.p(j_2.g, y1.a_2(null, selectionAction))
        val imeAction = u.u0_2(viewModel, 6, this.layoutInfo)
        config.p(j_2.j, y1.a_2(null, imeAction))
        t_2.e(receiver, null, f0_2(viewModel, callbacks, showLabel, 0))
        val longAction = d0_2(this.colorScheme, 1)
        config.p(j_2.c, y1.a_2(null, longAction))
        // With enabled true, showLabel false and this test false, copy, cut and paste are all
        // registered; with enabled false, only copy is.
        if (!c0_2.c(color.b)) {
            val copyAction = d0_2(this.colorScheme, 2)
            config.p(j_2.k, y1.a_2(null, copyAction))
            if (enabled) {
                if (!showLabel) {
                    val cutAction = d0_2(this.colorScheme, 3)
                    config.p(j_2.l, y1.a_2(null, cutAction))
                }
            }
        }
        if (enabled) {
            if (!showLabel) {
                val pasteAction = d0_2(this.colorScheme, 0)
                config.p(j_2.m, y1.a_2(null, pasteAction))
            }
        }
    }
}
