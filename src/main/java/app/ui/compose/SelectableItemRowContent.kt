/*
 * Renders one clickable box per label and compares each position with selectedIndex to choose
 * highlighted text, regular text, or a busy indicator. Each item keeps three things in remembered
 * slots inside replaceable groups: a size callback keyed on density and itemWidth, an interaction
 * tracker, and an IndexedActionLambda keyed on busy, onSelect, index and selectedIndex.
 * Recompositions reuse these until a key changes. A click calls onSelect with the position and
 * writes it to selectedIndex, unless busy is true.
 */
package app.ui.compose

import actions.IndexedLabelAction
import alignment.Alignments
import androidx.compose.ui.platform.g1_2
import box.BoxPolicies
import callbacks.DensityStateCallback
import choice.ChoiceComponents
import com.google.android.play.core.assetpacks.z0_2
import dimension.DpValue
import dimension.ScreenDensity
import graphics.ClipShape
import interaction.InteractionTracker
import modifier.BaseModifier
import node.NodeSetters
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import runtime.NodeUpdater
import androidx.compose.runtime.State
import semantics.SemanticsSupport
import slots.SlotMarkers
import support.ComposeSupport
import theme.ColorLocals
import theme.ColorPalette
import theme.Indicators
import theme.Texts
import theme.TypeLocals
import theme.TypeScale
import typography.TextAlignment

class SelectableItemRowContent(
    val labels: List<String>,
    val itemWidth: State,
    val style: ClipShape,
    val busy: Boolean,
    val onSelect: (Int) -> Unit,
    val selectedIndex: State,
    val items: List<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when changed masked with 0xb equals 2 and the composer can
        // skip. For example, changed 6 gives 2 and may skip, while changed 3 gives 3 and
        // recomposes.
        if ((changed and 0xb) == 2 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val composerImpl = composer as Composer
            // Density is read once before the loop, so every item shares it as a key of its size
            // callback.
            val density = composerImpl.consume(g1_2.e) as ScreenDensity
            labels.forEachIndexed { index, label ->
                val selectedState = selectedIndex
                // With a read index of 2, only the third label is selected. A value outside the
                // label range leaves every label unselected.
                val selected = ChoiceComponents.readIndex(selectedState) == index
                val base = BaseModifier.INSTANCE

                // Size callback remembered per density and width state
                composerImpl.startReplaceableGroup(511388516)
                val widthState = itemWidth
                // changed runs for both keys before the slot is read, so a new density or a
                // different width state replaces the callback.
                val keysChanged = composerImpl.changed(density) or composerImpl.changed(widthState)
                var sizeCallback = composerImpl.rememberedValue()
                val empty = SlotMarkers.EMPTY
                // On first composition the slot holds SlotMarkers.EMPTY, so the callback is
                // created even when neither key reports a change.
                if (keysChanged || sizeCallback == empty) {
                    sizeCallback = DensityStateCallback(density, widthState, 2)
                    composerImpl.updateRememberedValue(sizeCallback)
                }
                composerImpl.endReplaceableGroup()
                // The chain starts from BaseModifier with the remembered size callback and takes
                // the current itemWidth value as a float. It then applies style and attaches an
                // IndexedLabelAction built from items, this index and the label.
                val itemModifier =
                    SemanticsSupport.withProperties(
                        androidx.compose.ui.draw.a_2.b(
                            androidx.compose.foundation.layout.c_2.c(
                                androidx.room.migration.bundle.a_2.M2(
                                    androidx.compose.foundation.layout.c_2.i(
                                        androidx.compose.ui.layout.a_2.p(base, sizeCallback as Function1<*, *>),
                                        (widthState.value as DpValue).value,
                                        0.0f,
                                        2,
                                    ),
                                    2.0f,
                                ),
                            ),
                            style,
                        ),
                        IndexedLabelAction(items, index, label, 5),
                    )

                // No keys guard this slot, so the interaction tracker is created once per item
                // position and kept across recompositions.
                composerImpl.startReplaceableGroup(-492369756)
                var interactionSlot = composerImpl.rememberedValue()
                if (interactionSlot == empty) {
                    interactionSlot = ComposeSupport.storeInteractionSource(composerImpl)
                }
                composerImpl.endReplaceableGroup()
                val interactionTracker = interactionSlot as InteractionTracker

                // Click action remembered per busy flag, callback, index and selection state
                val isBusy = busy
                val select = onSelect
                // The selection state is a key too, so passing a different state object rebuilds
                // the click action that writes to it.
                val keys = arrayOf<Any?>(isBusy, select, index, selectedState)
                composerImpl.startReplaceableGroup(-568225417)
                var keysInvalid = false
                // Keys are combined with or, not ||, so changed runs for every key on every pass
                // and each key's slot is visited in the same order.
                for (key in keys) {
                    keysInvalid = keysInvalid or composerImpl.changed(key)
                }
                var clickAction = composerImpl.rememberedValue()
                if (keysInvalid || clickAction == empty) {
                    // The action calls onSelect with index and then stores index in selectedIndex.
                    // It does nothing while the captured busy flag is true, and because busy is a
                    // key, the action is rebuilt when busy flips.
                    clickAction = IndexedActionLambda(isBusy, select, index, selectedState)
                    composerImpl.updateRememberedValue(clickAction)
                }
                composerImpl.endReplaceableGroup()
                // The remembered click action and interaction tracker are combined with
                // itemModifier, and the result is materialized for the box node below.
                val clickableModifier =
                    androidx.compose.foundation.layout.a_2.s(
                        androidx.compose.foundation.a_2.m(
                            itemModifier,
                            interactionTracker,
                            null,
                            false,
                            null,
                            clickAction as Function0<*>,
                            28,
                        ),
                        2f,
                        0.0f,
                        2,
                    )

                // Box node holding either the indicator or the label
                composerImpl.startReplaceableGroup(733328855)
                val measurePolicy = BoxPolicies.measurePolicyFor(Alignments.BOX_ALIGNMENT, false, composer)
                composerImpl.startReplaceableGroup(-1323940314)
                val compoundHash = composerImpl.compoundHash
                val locals = composerImpl.currentLocals()
                val factory = NodeSetters.FACTORY
                val materializer = androidx.compose.ui.layout.a_2.o(clickableModifier)
                if (composerImpl.applier !is Applier) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startNode()
                // While inserting, a fresh node comes from the factory. Otherwise the previous
                // node is reused, and the policy and locals setters below run in both cases.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.reuseNode()
                }
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, NodeSetters.SET_POLICY)
                kotlin.jvm.internal.j_2.e1(composer, locals, NodeSetters.SET_LOCALS)
                val setHash = NodeSetters.SET_HASH
                // The hash setter runs only when inserting or when the remembered value no longer
                // matches compoundHash, which skips the write on unchanged recompositions.
                if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), compoundHash)) {
                    ComposeSupport.applyCompoundHash(compoundHash, composerImpl, compoundHash, setHash)
                }
                ComposeSupport.applyModifier(0, materializer, NodeUpdater(composer), composer, composerImpl, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val childAlignment = Alignments.CHILD_ALIGNMENT
                // Only the selected item becomes a busy indicator while busy, drawn in the
                // palette's highlight color. Other items keep their labels, and the click action
                // ignores every item meanwhile.
                if (selected && isBusy) {
                    composerImpl.startReplaceableGroup(833907067)
                    val indicatorModifier =
                        boxScope.a(androidx.compose.foundation.layout.c_2.l(base, 22f), childAlignment)
                    Indicators.busyIndicator(
                        0.0f,
                        0,
                        0,
                        28,
                        (composerImpl.consume(ColorLocals.COLORS) as ColorPalette).highlight(),
                        0L,
                        composer,
                        indicatorModifier,
                    )
                    composerImpl.endReplaceableGroup()
                } else {
                    composerImpl.startReplaceableGroup(833907361)
                    val textModifier =
                        boxScope.a(androidx.compose.foundation.layout.a_2.s(base, 0.0f, 4f, 1), childAlignment)
                    val textStyle = (composerImpl.consume(TypeLocals.TYPE_SCALE) as TypeScale).labelStyle
                    val textColor: Long
                    // Each color branch opens its own replaceable group with a distinct key, and
                    // the single endReplaceableGroup after the branch closes whichever was opened.
                    if (selected) {
                        composerImpl.startReplaceableGroup(833907712)
                        textColor = (composerImpl.consume(ColorLocals.COLORS) as ColorPalette).highlight()
                    } else {
                        composerImpl.startReplaceableGroup(833907746)
                        textColor = (composerImpl.consume(ColorLocals.COLORS) as ColorPalette).regular()
                    }
                    composerImpl.endReplaceableGroup()
                    Texts.show(
                        label,
                        textModifier,
                        textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        65016,
                    )
                    composerImpl.endReplaceableGroup()
                }
                // Each iteration ends here, closing the box groups and node opened for this label
                // before the next label starts.
                ComposeSupport.closeNodeGroups(composerImpl, false, true, false, false)
            }
        }
    }
}
