/*
 * Renders the title bar of a transaction history details screen inside a column node, in one of
 * two forms chosen by variant. Variant 0 uses the details title, a NavigationIconLambda and
 * StateActionsLambda variant 2. Any other variant uses the view purchases title, a
 * BackNavigationLambda and StateActionsLambda variant 3. Both forms share the same Composer steps:
 * optional skipping, opening groups and a reusable node, updating the node and finishing through
 * GroupHelpers.endContent.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.transactionhistory.details

import actions.StateActionsLambda
import alignment.Alignments
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import com.google.crypto.tink.internal.w_2
import components.CommonComponents
import composeutil.GroupHelpers
import kotlin.Unit
import foundation.Arrangements
import app.ui.compose6.ColumnLayout
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import node.NodeProperties
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import shared.NavigationIconLambda
import app.lordania.EmptyModifier

/**
 * onBack and itemId go to the navigation icon lambda and transactionState to the actions lambda;
 * variant, a val, decides which branch every call runs.
 */
class TransactionHistoryDetailsLambda(
    @JvmField val onBack: Function0<Any?>,
    @JvmField val itemId: Int,
    @JvmField val transactionState: State,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point for the two-argument function call: p1 is the Composer and p2 the boxed change
     * flags. Both variants reach the typed overload below.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (variant) {
            0 -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(p1 as Composer?, (p2 as Number).toInt())
                return unit
            }
        }
    }

    fun invoke(composer: Composer?, changed: Int) {
        val start = Alignments.START
        val modifier = EmptyModifier.INSTANCE
        when (variant) {
            0 -> {
                // changed and 0xb equals 2 only when the caller reports nothing to recompose. For
                // example, changed 2 may skip, while changed 0 or 3 always emits the bar.
                if ((changed and 0xb) == 2) {
                    val skippable = composer as Composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                // Column layout node hosting the title bar
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeProperties.CONSTRUCTOR
                val content = androidx.compose.ui.layout.a_2.o(modifier)
                // If the applier is not an Applier, composition stops here with
                // NullPointerException before any node is started.
                if (impl.applier !is Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // Creates the column node on first composition and reuses it afterwards; the
                // setters that follow refresh its measure policy and locals.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(impl, measurePolicy, NodeProperties.SET_MEASURE_POLICY)
                kotlin.jvm.internal.j_2.e1(impl, locals, NodeProperties.SET_LOCALS)
                val setKeyHash = NodeProperties.SET_KEY_HASH
                // The key hash is written only when inserting or when the z0_2.g check of the
                // remembered value against keyHash is false.
                if (impl.inserting || !z0_2.g(impl.rememberedValue(), keyHash)) {
                    GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupHelpers.startContent(impl, content, impl, 0, 2058660585)
                // The title comes from R.string.title_transaction_history_details. The navigation
                // icon and actions lambdas are each wrapped through p0_2.C with a fixed integer.
                CommonComponents.titleBar(
                    null,
                    w_2.v1(R.string.title_transaction_history_details, impl),
                    p0_2.C(impl, 1185541073, NavigationIconLambda(itemId, 29, onBack)),
                    null,
                    p0_2.C(impl, 1074900711, StateActionsLambda(transactionState, 2)),
                    0L,
                    0L,
                    0.0f,
                    false,
                    impl,
                    24960,
                    489,
                )
                // No other call in this branch ends the two replaceable groups or the node opened
                // above. It pairs with GroupHelpers.startContent and must stay the last Composer
                // call before return.
                GroupHelpers.endContent(impl, false, true, false, false)
                return
            }
            else -> {
                // Same skip rule as variant 0, since this branch reads the same changed bits.
                if ((changed and 0xb) == 2) {
                    val skippable = composer as Composer
                    if (skippable.skipping) {
                        skippable.skipToGroupEnd()
                        return
                    }
                }
                val impl = composer as Composer
                // Column layout node hosting the title bar
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.TOP, start, impl)
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val factory = NodeProperties.CONSTRUCTOR
                val content = androidx.compose.ui.layout.a_2.o(modifier)
                if (impl.applier !is Applier) {
                    kotlin.jvm.internal.j_2.s0()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(impl, measurePolicy, NodeProperties.SET_MEASURE_POLICY)
                kotlin.jvm.internal.j_2.e1(impl, locals, NodeProperties.SET_LOCALS)
                val setKeyHash = NodeProperties.SET_KEY_HASH
                if (impl.inserting || !z0_2.g(impl.rememberedValue(), keyHash)) {
                    GroupHelpers.updateKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                GroupHelpers.startContent(impl, content, impl, 0, 2058660585)
                // Differs from variant 0 in three ways: the title resource, BackNavigationLambda
                // with 4 instead of NavigationIconLambda with 29, and StateActionsLambda variant
                // 3. The layout steps around it are identical.
                CommonComponents.titleBar(
                    null,
                    w_2.v1(R.string.title_transaction_history_details_view_purchases, impl),
                    p0_2.C(impl, -1774922684, BackNavigationLambda(itemId, 4, onBack)),
                    null,
                    p0_2.C(impl, -1308990354, StateActionsLambda(transactionState, 3)),
                    0L,
                    0L,
                    0.0f,
                    false,
                    impl,
                    24960,
                    489,
                )
                GroupHelpers.endContent(impl, false, true, false, false)
                return
            }
        }
    }
}
