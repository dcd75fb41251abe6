/*
 * Composes a top bar titled with text, whose slot is a ContentLambda bound to the same state. Kind
 * 0 emits only the TopBar, with a kind 0 ContentLambda. Every other kind builds a column node by
 * hand through the composer, emitting a TopBar with a kind 3 ContentLambda followed by a
 * Separator. In both cases, flags is shifted into the bitmask passed to TopBar.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.paging

import app.crashlytics.report.Separator
import app.liststate.ListStateRepository
import app.reflect.CoroutineLauncher
import app.shared.AppUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Applier
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose6.columnMeasurePolicy
import androidx.compose.ui.Modifier
import app.ui.node.NodeCallbacks
import app.ui.outline.applyCompositeKeyHash
import app.ui.outline.endLayoutGroups
import com.google.android.play.core.assetpacks.p0_2
import kotlin.jvm.internal.Lambda

class TextContentLambda(
    val text: String,
    val flags: Int,
    val state: ListStateRepository,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(c: Composer, i: Int) {
        // Nothing changed and the composer may skip: jump over this group.
        if ((i and 0xb) == 2) {
            val skipComposer = c as Composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        when (kind) {
            0 -> {
                var quantityLabelSlot = p0_2.C(c, -1089833431, ContentLambda(state, 0))
                // The mask argument keeps only bits 1 to 3 of flags after shl 3 and the 0x70 mask.
                // For example, flags 2 gives 0x10 and a mask of 0x6000190, while flags 1 is
                // dropped, leaving 0x6000180.
                CoroutineLauncher.TopBar(
                    null,
                    text,
                    quantityLabelSlot,
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    false,
                    c,
                    (flags shl 3) and 0x70 or 0x6000180,
                    249,
                )
            }
            else -> {
                val composerImpl = c as Composer
                // Column layout: the top bar followed by a thin separator.
                composerImpl.startReplaceableGroup(-483455358)
                val modifier = Modifier.EMPTY
                val measurePolicy = columnMeasurePolicy(Arrangement.top, AppUtils.VERTICAL_TOP, composerImpl)
                // This branch opens three replaceable groups and one reusable node, and none of
                // them is ended here before endLayoutGroups. Any added children therefore belong
                // before that call.
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentLocalMap()
                val nodeFactory = NodeCallbacks.nodeFactory
                val materialized = androidx.compose.ui.layout.a_2.o(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composerImpl.startReusableNode()
                // On first composition a node is created from nodeFactory; on recomposition the
                // existing node is reused instead.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, NodeCallbacks.setMeasurePolicy)
                kotlin.jvm.internal.j_2.e1(composerImpl, localMap, NodeCallbacks.setLocalMap)
                val setCompositeKeyHash = NodeCallbacks.setCompositeKeyHash
                // The key hash is applied when the node is new or when the remembered value
                // differs from the current hash, so an unchanged recomposition skips it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                materialized.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // Derives the mask from flags the same way as kind 0, but ORs it with 0xc00180 and
                // passes 377 instead of 249. The slot is a kind 3 ContentLambda, which shows
                // ActionContent for ActionReference(0, state).
                CoroutineLauncher.TopBar(
                    null,
                    text,
                    p0_2.C(composerImpl, -1776055920, ContentLambda(state, 3)),
                    null,
                    null,
                    0L,
                    0L,
                    0.0f,
                    false,
                    composerImpl,
                    (flags shl 3) and 0x70 or 0xc00180,
                    377,
                )
                // Emitted after the TopBar inside the column, so it sits below the bar.
                Separator(0.5f, 48, 5, 0L, composerImpl, null)
                endLayoutGroups(composerImpl, false, true, false, false)
            }
        }
    }
}
