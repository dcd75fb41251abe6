/*
 * Builds the body of an order confirmation screen as a Compose content lambda that receives the
 * scaffold's PaddingValues, the Composer and change flags. It emits an outer column padded by the
 * scaffold and places a weighted inner column in it. The inner column holds the order header, the
 * summary and the optional title, order total and trolley sections. Below that comes a done button
 * wired to onAction. Last, it starts CollectFlowCoroutine so that messages from the flow reach the
 * scaffold's snackbar host.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.config3

import alignment.Alignments
import android.content.Context
import androidx.compose.ui.platform.o0_2
import app.orderconfirm.UIOrderConfirm
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import common.SharedFunctions
import components.CommonComponents
import composeutil.GroupHelpers
import kotlin.Unit
import foundation.Arrangements
import app.ui.compose6.ColumnLayout
import foundation.PaddingValues
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import insets.InsetModifiers
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.Flow
import material.ScaffoldState
import node.NodeProperties
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import sections.OrderHeaderLambda
import strings.StringConcat
import summary.SummaryViews
import titles.TitleViews
import app.lordania.EmptyModifier
import uinode.LayoutWeight

/**
 * changed holds the caller's change flags; shifted and masked slices of it become the flags of the
 * trolley section and the primary button.
 */
class PurchaseScreenContentLambda(
    @JvmField val onAction: Function0<Any?>,
    @JvmField val changed: Int,
    @JvmField val state: UIOrderConfirm,
    @JvmField val onClick: Function0<Any?>,
    @JvmField val onSecondaryClick: Function0<Any?>,
    @JvmField val onTrolleyAction: Function0<Any?>,
    @JvmField val messages: Flow<Any?>,
    @JvmField val scaffoldState: ScaffoldState,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        val composer = p2 as Composer?
        val flags = (p3 as Number).toInt()
        // If the caller left the padding bits (0xe) empty, the Composer is asked whether padding
        // changed, adding 4 or 2, and the result is masked with 0x5b. Example: flags 16 with
        // unchanged padding gives 18, which allows skipping, while flags 0 gives 2, which does
        // not.
        val dirty = (if ((flags and 0xe) == 0) flags or (if ((composer as Composer).changed(padding)) 4 else 2) else flags) and 0x5b
        val unit = Unit
        if (dirty == 18) {
            val skippable = composer as Composer
            if (skippable.skipping) {
                skippable.skipToGroupEnd()
                return unit
            }
        }
        val modifierRoot = EmptyModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.a_2.p(modifierRoot, padding)
        val center = Alignments.CENTER
        val impl = composer as Composer

        // Outer column filling the scaffold content area
        impl.startReplaceableGroup(-483455358)
        val top = Arrangements.TOP
        val measurePolicy = ColumnLayout.measurePolicy(top, center, impl)
        impl.startReplaceableGroup(-1323940314)
        val keyHash = impl.compoundKeyHash
        val locals = impl.currentLocals()
        val factory = NodeProperties.CONSTRUCTOR
        val content = androidx.compose.ui.layout.a_2.o(modifier)
        // Checked once and reused for the inner column; if the applier is not an Applier,
        // composition stops with NullPointerException.
        val hasApplier = impl.applier is Applier
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        impl.startReusableNode()
        // The first composition creates a node from NodeProperties.CONSTRUCTOR, and later ones
        // reuse it; the setters below then update it in place.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = NodeProperties.SET_MEASURE_POLICY
        kotlin.jvm.internal.j_2.e1(impl, measurePolicy, setMeasurePolicy)
        val setLocals = NodeProperties.SET_LOCALS
        kotlin.jvm.internal.j_2.e1(impl, locals, setLocals)
        val setKeyHash = NodeProperties.SET_KEY_HASH
        // The key hash is written only on insertion or when the z0_2.g check of the remembered
        // value against keyHash is false.
        if (impl.inserting || !z0_2.g(impl.rememberedValue(), keyHash)) {
            GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        GroupHelpers.startContentWithUpdater(0, content, SkippableUpdater(impl), impl, 2058660585)
        if (!(1.0f > 0.0)) {
            val message = StringConcat.concat("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message.toString())
        }
        // Weight 1 with fill true gives the inner column the height left after the done button,
        // which is placed below it in the outer column.
        val scrollModifier = androidx.compose.foundation.a_2.t(
            InsetModifiers.insetPadding(LayoutWeight.weight(1.0f, true, modifierRoot), 0.0f, impl, 1),
            androidx.compose.foundation.a_2.r(impl),
        )
        val topPadding = if (androidx.room.migration.bundle.a_2.D1(impl)) 40 else 0
        val spacing = 24f
        val contentModifier = androidx.compose.foundation.layout.a_2.u(scrollModifier, 0.0f, topPadding.toFloat(), 0.0f, spacing, 5)

        // Inner scrollable column with the order details
        impl.startReplaceableGroup(-483455358)
        val innerPolicy = ColumnLayout.measurePolicy(top, Alignments.START, impl)
        impl.startReplaceableGroup(-1323940314)
        val innerKeyHash = impl.compoundKeyHash
        val innerLocals = impl.currentLocals()
        val innerContent = androidx.compose.ui.layout.a_2.o(contentModifier)
        if (!hasApplier) {
            kotlin.jvm.internal.j_2.s0()
            throw NullPointerException()
        }
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        kotlin.jvm.internal.j_2.e1(impl, innerPolicy, setMeasurePolicy)
        kotlin.jvm.internal.j_2.e1(impl, innerLocals, setLocals)
        if (impl.inserting || !z0_2.g(impl.rememberedValue(), innerKeyHash)) {
            GroupHelpers.updateKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
        }
        innerContent.invoke(SkippableUpdater(impl), impl, 0)
        impl.startReplaceableGroup(2058660585)
        androidx.room.migration.bundle.a_2.d(
            false,
            false,
            false,
            p0_2.C(impl, 1060048572, OrderHeaderLambda(state, onClick, onSecondaryClick, changed, 3)),
            impl,
            3120,
            5,
        )
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifierRoot), spacing),
            impl,
            6,
        )
        SummaryViews.summary(state.summary, false, impl, 48, 0)
        // Each optional section has its own replaceable group with a distinct key. A null title,
        // order total or trolley then empties only its own group, and the later groups keep their
        // places across recompositions.
        impl.startReplaceableGroup(1262734230)
        val title = state.title
        if (title != null) {
            TitleViews.title(0, impl, title)
        }
        impl.endReplaceableGroup()
        impl.startReplaceableGroup(1262734369)
        val orderTotal = state.orderTotal
        if (orderTotal != null) {
            SharedFunctions.orderSection(orderTotal, impl, 0)
        }
        impl.endReplaceableGroup()
        impl.startReplaceableGroup(1262734532)
        val trolley = state.trolley
        if (trolley != null) {
            // Moves bits 16 to 18 of changed down to bits 4 to 6; for example, changed 0x10000
            // gives 0x10.
            k1_2.i(trolley, onTrolleyAction, impl, (changed shr 12) and 0x70)
        }
        impl.endReplaceableGroup()
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.f(modifierRoot), spacing),
            impl,
            6,
        )
        // Closes, in reverse order, the inner content group, the inner node and the inner column's
        // two groups. This places the button that follows in the outer column.
        impl.endReplaceableGroup()
        impl.endNode()
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
        // Its flags are bits 10 to 12 of changed, shifted to bits 7 to 9 by the 0x380 mask.
        CommonComponents.primaryButton(w_2.v1(R.string.done, impl), false, onAction, impl, (changed shr 3) and 0x380, 2)

        // Show every incoming message in the scaffold's snackbar host
        val context = impl.consume(o0_2.b) as Context
        // Each run of this body builds a new CollectFlowCoroutine from the current flow, the
        // scaffold state and the Context read through impl.consume, and passes it to w_2.k with
        // Unit.
        w_2.k(unit, CollectFlowCoroutine(messages, scaffoldState, context, null), impl)
        // Closes the outer column the same way the inner one was closed.
        impl.endReplaceableGroup()
        impl.endNode()
        impl.endReplaceableGroup()
        impl.endReplaceableGroup()
        return unit
    }
}
