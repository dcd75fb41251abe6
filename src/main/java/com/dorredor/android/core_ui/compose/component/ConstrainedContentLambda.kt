/*
 * Supplies a composable body that takes three arguments, with two layouts chosen by kind. Kind 0
 * emits a column node that uses target as its modifier and holds a padded, spaced lazy list of the
 * rows in extra, followed by a divider. Any other kind treats the receiver as a RowScope and draws
 * the DropdownEntry in target. It shows the entry's label, resolved against the Context in extra,
 * with a weighted modifier, then an 8-unit gap and, when present, the entry's icon. Each branch
 * returns early through skipToGroupEnd when its mask test passes and the composer is skipping.
 */
@file:OptIn(InternalComposeApi::class)

package com.dorredor.android.core_ui.compose.component

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import common.CommonComponents
import kotlin.jvm.internal.Lambda
import selectable.SelectableRows
import support.CapturingLambda
import support.ComposeSupport
import i0.i
import a2.b
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle

class ConstrainedContentLambda(
    val target: Any,
    val kind: Int,
    val extra: Any
) : Lambda<Unit>(3), Function3<Any, Composer, Int, Unit> {
    override fun invoke(
        receiver: Any,
        composer: Composer,
        changed: Int
    ) {
        when (kind) {
            0 -> {
                // Only the incoming changed mask is tested; target and extra are never compared,
                // and the receiver is not read in this branch.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val modifier = target as Modifier
                val columnModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                val rows = extra as List<*>
                // Column layout node holding the list and the divider
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = y.y_2.a(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = u1.g_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.o(columnModifier)
                // The applier check runs before startReusableNode. The node is created only while
                // inserting and reused on later compositions.
                if (composer.applier !is Applier<*>) {
                    kotlin.jvm.internal.j_2.s0()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // The measure policy and the composition-local map are written into the node
                // before the key hash. The hash is written only when inserting or when the
                // remembered value differs from keyHash.
                kotlin.jvm.internal.j_2.e1(composer, measurePolicy, u1.g_2.f)
                kotlin.jvm.internal.j_2.e1(composer, localMap, u1.g_2.e)
                val setKeyHash = u1.g_2.i
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeSupport.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                skippableContent.invoke(androidx.compose.runtime.SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val listModifier = androidx.compose.foundation.layout.c_2.f(modifier)
                val spacing = Arrangement.spacedBy(6.dp)
                val horizontalPadding = 16f
                val verticalPadding = 12f
                // Padding is 16 dp horizontal and 12 dp vertical, with 6 dp between items; the
                // rows list reaches the item content through CapturingLambda(11, rows).
                SelectableRows.LazyColumn(
                    listModifier, null,
                    PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp),
                    false, spacing, null, null, false, CapturingLambda(11, rows), composer, 24960, 234
                )
                CommonComponents.Divider(0.5f, 48, 5, 0L, composer, null)
                // This branch has no endReplaceableGroup call of its own; this ComposeSupport call
                // is its only closing call after the three groups and the node opened above, so it
                // must stay last.
                ComposeSupport.endColumn(composer, false, true, false, false)
            }
            else -> {
                val rowScope = receiver as RowScope
                // When the caller left the scope bits unset, this sets 4 if rowScope changed since
                // the last composition and 2 if it did not. For example, changed 0 with the same
                // scope gives 2, which alone passes the skip test below against 18 only if bit 16
                // is also set.
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (composer.changed(rowScope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // weight(1.0f) gives the label the width left after the gap and icon placed after
                // it in the row.
                val textModifier = with(rowScope) { Modifier.weight(1.0f) }
                val entry = target as DropdownEntry
                // extra must be a Context in this branch, although kind 0 stores a List in the
                // same field.
                val label = entry.option.label.resolve(extra as Context)
                // The style combines Typography.i from the theme with the entry's own textColor,
                // so the label colour follows the option, not the theme.
                val bodyStyle = (composer.consume(i0.m9_2.b) as Typography).i
                val style = TextStyle.b(
                    16777214, entry.option.textColor(composer), 0L, 0L, 0L, null, bodyStyle, null, null, null,
                    null, null
                )
                i0.j9_2.c(
                    label, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65532
                )
                androidx.compose.foundation.layout.a_2.d(
                    androidx.compose.foundation.layout.c_2.l(Modifier, 8f), composer, 6
                )
                val icon = entry.option.icon
                // icon is optional. When it is present it is converted with toInt() and passed
                // through dx.a_2.P0; otherwise the row ends after the label and the gap.
                if (icon != null) {
                    i0.l3_2.b(dx.a_2.P0(icon.toInt(), composer), null, null, 0L, composer, 56, 12)
                }
            }
        }
    }
}
