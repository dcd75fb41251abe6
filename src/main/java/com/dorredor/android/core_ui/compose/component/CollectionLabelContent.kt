/*
 * Renders one text label in a layout chosen by tag, as a composable lambda that is invoked with
 * either a RowScope or a LazyItemScope. The three-argument invoke casts the scope and passes
 * control to the matching overload. Each branch checks the changed flags and whether the composer
 * is skipping before it emits anything. Tag 3 builds a Row node by hand and places an icon with
 * the text inside it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import a1.ModifierCompanion
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.layout.a_2
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.google.crypto.tink.internal.w_2
import app.ui.compose2.TextComposable
import app.ui.compose2.ThemeLocals
import java.util.Locale
import kotlin.jvm.internal.j_2
import l2.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import rz.ButtonLabel
import app.ui.compose4.GroupHelpers
import app.crashlytics.report.showTextLine
import app.navigation.delegates.NodeOps
import app.shared.Alignments
import app.shoppinglist.dao.IconWithContent
import app.ui.compose6.Arrangements
import app.ui.compose6.RowMeasure
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope

// The tag selects which content is rendered: button content for 0, 1, 3, 4 and 5, list item content otherwise.
class CollectionLabelContent(
    val text: String,
    val tag: Int
) : Function3<Any, @ParameterName(
    name = "target"
) Composer, @ParameterName(
    name = "\$changed"
) Int, Unit> {
    override fun invoke(p1: Any, target: Composer, p3: Int) {
        when (tag) {
            // The cast throws ClassCastException when the scope does not match the tag, for
            // example tag 2 given a RowScope.
            0, 1, 3, 4, 5 -> invoke(p1 as RowScope, target, p3)
            else -> invoke(p1 as LazyItemScope, target, p3)
        }
    }

    /**
     * Through the dispatcher only tags 0, 1, 3, 4 and 5 arrive here. A direct call with any other
     * tag falls into the ButtonLabel branch.
     */
    fun invoke(scope: RowScope, target: Composer, changed: Int) {
        when (tag) {
            0, 1, 4 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0x51) == 16) {
                    val composerImpl = target as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                TextComposable.Text(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    target, 0, 0, 131070
                )
            }
            3 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = target as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The modifier, arrangement and alignment feed the row's measure policy. A layout
                // node is then created or reused and given that policy, the current composition
                // locals and the compound key hash.
                val modifier = c_2.f(ModifierCompanion.INSTANCE)
                val arrangement = Arrangements.rowArrangement
                val alignment = Alignments.rowAlignment
                val composerImpl = target as Composer
                composerImpl.startReplaceableGroup(693286680)
                val measurePolicy = RowMeasure.rowMeasurePolicy(arrangement, alignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val factory = NodeOps.constructor
                val content = a_2.o(modifier)
                if (composerImpl.applier !is Applier) {
                    j_2.s0()
                    throw NullPointerException()
                }
                composerImpl.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                j_2.e1(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
                j_2.e1(composerImpl, localMap, NodeOps.setCompositionLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                // The key hash is written only on first insertion or when the remembered value
                // differs from it.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    GroupHelpers.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                // The content lambda built from the modifier gets a SkippableUpdater on the same
                // composer before the children are emitted.
                content.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
                composerImpl.startReplaceableGroup(2058660585)
                // The content passed to IconWithContent is built from a LabelTextContent over the
                // same text with tag 1.
                IconWithContent(
                    R.drawable.ic_user_circle,
                    null,
                    0f,
                    p0_2.C(composerImpl, 1293728670, LabelTextContent(text, 1)),
                    composerImpl,
                    3072,
                    6
                )
                // The three replaceable groups and the reusable node opened in this branch have no
                // other end call here. This call must stay last so that the group nesting stays
                // balanced.
                GroupHelpers.endGroups(composerImpl, false, true, false, false)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = target as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Tag 5, and any unlisted tag that reaches this overload, draws a ButtonLabel in
                // the content colour read from the theme's colors composition local.
                val colorsLocal = ThemeLocals.colors
                val color = (target as Composer).consume(colorsLocal).contentColor()
                ButtonLabel(0, 10, color, target, null, null, TextAlignment(3), text)
            }
        }
    }

    /**
     * Through the dispatcher this overload receives tag 2 and every tag outside 0, 1, 3, 4 and 5.
     */
    fun invoke(scope: LazyItemScope, target: Composer, changed: Int) {
        when (tag) {
            2 -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = target as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Locale.ROOT keeps the result the same whatever the device language, so "ITEM"
                // always becomes "item".
                val l = text.lowercase(Locale.ROOT)
                showTextLine(l, null, target, 0, 1)
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val composerImpl = target as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                w_2.F(0, target, text)
            }
        }
    }
}
