package app.screens

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.n2_2
import checkout.UpfrontSlotMessageContent
import com.dorredor.android.productdetails.zoom.ui.IxbeTorFragment
import com.dorredor.android.dortatia.R
import com.dorredor.android.trolley.ui.checkout.CheckoutFragment
import com.dorredor.android.trolley.ui.missing_anything.SyvaNixFragment
import com.google.android.play.core.assetpacks.p0_2
import fulfilment.FulfilmentType
import app.ui.compose2.k9_2
import app.ui.compose2.q5_2
import syvanix.FragmentAction
import syvanix.FragmentViewAction
import syvanix.SyvaNixState
import syvanix.ViewModelHandler
import syvanix.ViewModelListener
import syvanix.ViewModelReceiver
import androidx.compose.runtime.State
import slots.UpfrontSlotState
import app.shoppinglist5.d2_2
import app.ui.compose6.j1_2
import app.ui.compose6.u0_2
import java.util.ArrayList

/**
 * kind selects the behaviour, and first, second and third are cast per kind, so callers must pass
 * the types that branch expects.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    // 0 computes grid column sizes, 1 combines two map lookups, 2 to 5 compose screen content
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(input: Any?, argument: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                val density = input as n2.b_2
                val constraints = (argument as n2.a_2).a
                // A width with no upper bound cannot be split into columns, so this fails before
                // any size is computed.
                if (n2.a_2.h(constraints) == Int.MAX_VALUE) {
                    throw IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val paddingValues = first as u0_2
                // Padding is always resolved left to right, whatever the actual layout direction
                // is.
                val layoutDirection = n2.j_2.Ltr
                val startPadding = androidx.compose.foundation.layout.a_2.h(paddingValues, layoutDirection)
                val endPadding = androidx.compose.foundation.layout.a_2.g(paddingValues, layoutDirection) + startPadding
                // Despite its name, this is the full width minus start and end padding, in pixels.
                val horizontalPadding = n2.a_2.h(constraints) - density.X(endPadding)
                val arrangement = second as d_2
                val spacingDp = third as y.g_2
                val spacingPx = density.X(spacingDp.a())
                val itemCount = (arrangement as c_2).a
                // Example: 1001 px, 3 columns and 8 px spacing give 1001 - 16 = 985. That is 328
                // per column with 1 left over, so the sizes are 329, 328, 328. A count of 0 throws
                // ArithmeticException.
                val availableSpace = horizontalPadding - (itemCount - 1) * spacingPx
                val baseSize = availableSpace / itemCount
                val extraSpace = availableSpace % itemCount
                val sizes = ArrayList<Int>(itemCount)
                var index = 0
                while (index < itemCount) {
                    // The remainder goes one pixel each to the leading columns, so the sizes
                    // always add up to availableSpace.
                    val extra = if (index < extraSpace) 1 else 0
                    sizes.add(baseSize + extra)
                    index += 1
                }
                val sizeArray = f40.t_2.D1(sizes)
                val positions = IntArray(sizeArray.size)
                spacingDp.c(horizontalPadding, density, n2.j_2.Ltr, sizeArray, positions)
                return d0_2(sizeArray, positions)
            }
            1 -> {
                val from = (input as Number).toFloat()
                val to = (argument as Number).toFloat()
                val map = first as Map<*, *>
                // Both endpoints are looked up in the same map, and second combines the two
                // results.
                val start = f40.c0_2.y1(from, map)
                val end = f40.c0_2.y1(to, map)
                val value = (second as (Any?, Any?) -> Any?).invoke(start, end)
                val bounds = third as n2.b_2
                return (value as k9_2).a(bounds, from, to)
            }
            else -> {
                invoke(input as androidx.compose.runtime.Composer, (argument as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (kind) {
            2 -> {
                // This is the usual Compose skip check. When the masked bits equal 2 and K()
                // reports the composer can skip, g0 skips the group and nothing below runs.
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.ui.Modifier
                val spacing = x40.i0_2.T0(composer).o.d
                val padding = m0.u_2.a(false, 0.0f, spacing, composer, 0, 3)
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The m0 key and x(false) bracket a remembered slot. N() reads the slot, and the
                // interaction source is created only when the slot still holds the empty marker.
                composerImpl.startReplaceableGroup(-492369756)
                val interactionSource = composerImpl.rememberedValue()
                val empty = o10.i_2.e
                val interaction = if (interactionSource === empty) s.c_2.s(composerImpl) else interactionSource
                composerImpl.endReplaceableGroup()
                val tappable = androidx.compose.foundation.a_2.m(modifier, interaction as x.m_2, padding, false, null, first as () -> Unit, 28)
                val valueText = second as String
                composerImpl.startReplaceableGroup(1157296644)
                // The text value is rebuilt only when valueText changed or nothing is stored yet.
                // Otherwise the stored one is reused.
                val textChanged = composerImpl.changed(valueText)
                val state = composerImpl.rememberedValue()
                val valueModifier = if (textChanged || state === empty) {
                    v.e0_2.i(valueText, 28, composerImpl)
                } else {
                    state
                }
                composerImpl.endReplaceableGroup()
                val semantics = y1.m_2.a(tappable, valueModifier as (Any?) -> Unit)
                val contentPadding = androidx.compose.foundation.layout.a_2.s(semantics, 16, 0.0f, 2)
                val arrangement = fw.a_2.Center
                lr.v_2.b(
                    contentPadding,
                    null,
                    fw.h_2.Center,
                    10,
                    arrangement,
                    0.0f,
                    null,
                    p0_2.C(
                        composerImpl,
                        -558131271,
                        j1_2(26, third as d2_2)
                    ),
                    composerImpl,
                    12610944,
                    98
                )
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val controller = first as IxbeTorFragment
                val parent = second as b0.g0_2
                q5_2.a(
                    null,
                    null,
                    p0_2.C(
                        composer,
                        1519135139,
                        lr.r_2(controller, parent, third as State<Any?>)
                    ),
                    null,
                    null,
                    null,
                    0,
                    false,
                    null,
                    false,
                    null,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    p0_2.C(
                        composer,
                        829050204,
                        lr.s_2(controller, parent)
                    ),
                    composer,
                    384,
                    12582912,
                    131067
                )
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val composeView = first as ComposeView
                // This is set on every composition, before the content is built.
                composeView.setViewCompositionStrategy(n2_2.a)
                val slotTime = second as UpfrontSlotState
                // Click and collect gets its own message. Every other fulfilment type falls back
                // to the delivery text.
                val docList = if (slotTime.fulfilmentType == FulfilmentType.CLICK_AND_COLLECT) {
                    R.string.upfront_slot_no_slots_message_click_collect
                } else {
                    R.string.upfront_slot_no_slots_message_delivery
                }
                val body = p0_2.C(
                    composer,
                    -1067627843,
                    UpfrontSlotMessageContent(docList, third as CheckoutFragment, slotTime)
                )
                x40.i0_2.h(body, composer, 6)
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val skippingComposer = composer as androidx.compose.runtime.Composer
                    if (skippingComposer.skipping) {
                        skippingComposer.skipToGroupEnd()
                        return
                    }
                }
                val fragment = first as SyvaNixFragment
                val composeView = second as ComposeView
                kotlin.jvm.internal.j_2.a(
                    true,
                    FragmentViewAction(fragment, composeView, 0),
                    composer,
                    6,
                    0
                )
                SyvaNixFragment.syvaNixScreen(
                    fragment,
                    (third as State<Any?>).value as SyvaNixState,
                    null,
                    FragmentViewAction(fragment, composeView, 1),
                    ViewModelListener(fragment.viewModel()),
                    s.j_2(13, fragment),
                    FragmentAction(fragment, 0),
                    FragmentAction(fragment, 1),
                    ViewModelHandler(fragment.viewModel()),
                    ViewModelReceiver(fragment.viewModel()),
                    composer,
                    1073741824,
                    2
                )
            }
        }
    }
}
