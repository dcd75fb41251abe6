/*
 * Emits a column holding a details header, an optional error message, a divider and an action row,
 * all driven by the fields captured at construction. invoke either skips the whole body or builds
 * the column node by hand. It opens groups, creates or reuses the node, and writes the measure
 * policy, locals and composite key hash. It then emits the children inside that node. changedFlags
 * and extraFlags are repacked bit by bit into each child's flag argument, so a child's parameter
 * order and these masks must change together.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.product.card

import color.ColorValue
import com.google.android.play.core.assetpacks.z0_2
import app.categories.DefaultFactory
import common.Defaults
import font.FontWeight
import graphics.ButtonSpec
import interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.layout.Arrangement
import app.ui.compose6.ColumnLayout
import app.ui.compose2.LocalTextStyle
import app.ui.compose2.TextComposable
import androidx.compose.material.Typography
import app.ui.compose2.ThemeColors
import app.ui.compose2.ThemeColorsLocal
import node.NodeProperties
import ripple.Ripples
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import runtime.UpdaterScope
import semantics.Semantics
import app.reflect.CoroutineLauncher
import slots.Sentinels
import style.TextDecoration
import support.GroupHelpers
import text.TextStyle
import theme.Alignments
import app.lordania.EmptyModifier
import androidx.compose.ui.Modifier
import widgets.WidgetUtils

class LabeledTextFieldContent(
    @JvmField val modifier: Modifier,
    @JvmField val tag: String?,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val amount: Double?,
    @JvmField val amountLabel: String,
    @JvmField val note: String,
    @JvmField val trailingContent: (Composer, Int) -> Unit,
    @JvmField val changedFlags: Int,
    @JvmField val extraFlags: Int,
    @JvmField val errorMessage: String?,
    @JvmField val onErrorClick: (() -> Unit)?,
    @JvmField val colors: ColorValue?,
    @JvmField val textStyle: ButtonSpec,
    @JvmField val actionLabel: String,
    @JvmField val actionHint: String,
    @JvmField val actionDuration: Long,
    @JvmField val onAction: () -> Unit
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer reports skipping, the previous
        // output is kept and none of the children below run.
        if ((changed and 0xb) == 2 && (composer as Composer).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = modifier
            val columnModifier = androidx.compose.foundation.layout.c_2.f(baseModifier)
            val alignment = Alignments.columnHorizontal
            val composerImpl = composer as Composer

            // Column layout node
            composerImpl.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangement.columnDefault, alignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val factory = NodeProperties.create
            val materializer = androidx.compose.ui.layout.a_2.o(columnModifier)
            if (composerImpl.applier !is Applier) {
                kotlin.jvm.internal.j_2.s0()
            }
            composerImpl.startNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            kotlin.jvm.internal.j_2.e1(composerImpl, measurePolicy, NodeProperties.setMeasurePolicy)
            kotlin.jvm.internal.j_2.e1(composerImpl, localMap, NodeProperties.setLocalMap)
            val setKeyHash = NodeProperties.setCompositeKeyHash
            // The key hash is written for a new node, or when the remembered value no longer
            // matches keyHash; otherwise the write is skipped.
            if (composerImpl.inserting || !z0_2.g(composerImpl.rememberedValue(), keyHash)) {
                GroupHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            materializer.invoke(UpdaterScope(composerImpl), composerImpl, 0)
            composerImpl.startReplaceableGroup(2058660585)

            val root = EmptyModifier.instance
            // Only a non-null tag adds the header semantics; the tag text itself is never passed
            // on.
            val headerModifier = WidgetUtils.thenIf(
                androidx.compose.foundation.layout.c_2.f(root),
                tag != null,
                Semantics.of(root, Defaults.headerSemantics)
            )
            val flags = changedFlags
            val shifted = flags shl 3
            val extra = extraFlags
            // The flag always contains 0xc00. The 0x70 and 0x380 bits of changedFlags stay in
            // place, while its 0x1c00, 0xe000 and 0x70000 bits move up by 3. extraFlags bits
            // 0x380000 move up by 6, so changedFlags 0x10 with extraFlags 0 gives 0xc10, and
            // extraFlags 0x380000 adds 0xe000000.
            CoroutineLauncher.DetailsHeader(
                headerModifier, title, subtitle, true, amount, amountLabel, note, false, trailingContent, composerImpl,
                (flags and 0x70) or 0xc00 or (flags and 0x380) or (shifted and 0xe000) or (shifted and 0x70000) or
                    (shifted and 0x380000) or ((extra shl 6) and 0xe000000),
                128
            )

            composerImpl.startReplaceableGroup(-338024086)
            val message = errorMessage
            // Null and empty messages both skip this block. The group opened above is still closed
            // afterwards, so both paths leave the same group structure.
            if (!message.isNullOrEmpty()) {
                val paddedModifier = androidx.compose.foundation.layout.a_2.u(root, 0.0f, 0.0f, 16f, 0.0f, 11)
                val onClick = onErrorClick
                val clickable = onClick != null
                composerImpl.startReplaceableGroup(-492369756)
                val remembered = composerImpl.rememberedValue()
                // A new source comes from GroupHelpers.createInteractionSource only while the slot
                // still holds Sentinels.empty; any other remembered value is used as it is.
                val interactionSource =
                    if (remembered === Sentinels.empty) GroupHelpers.createInteractionSource(composerImpl) else remembered
                composerImpl.endReplaceableGroup()
                // The modifier built from the interaction source, a ripple tinted with the theme's
                // primary color and the click callback is created even when onErrorClick is null,
                // with DefaultFactory.noOp passed as the callback. clickable is the condition
                // given to thenIf.
                val messageModifier = WidgetUtils.thenIf(
                    paddedModifier,
                    clickable,
                    androidx.compose.foundation.a_2.m(
                        root,
                        interactionSource as InteractionSource,
                        Ripples.rememberRipple(
                            false,
                            0.0f,
                            (composerImpl.consume(ThemeColorsLocal.local) as ThemeColors).primary(),
                            composerImpl,
                            0,
                            3
                        ),
                        false,
                        null,
                        onClick ?: DefaultFactory.noOp,
                        28
                    )
                )
                val baseStyle = (composerImpl.consume(LocalTextStyle.local) as Typography).bodyStyle
                val fontWeight = FontWeight.medium
                val color = colors
                // Starts from the typography's body style with medium weight, and uses the colors
                // value, or ColorValue.unspecified when colors is null.
                val style = TextStyle.copyDefault(
                    16777210,
                    if (color != null) color.value else ColorValue.unspecified,
                    0L, 0L, 0L, null, baseStyle, null, fontWeight, null, null, null
                )
                // The message is underlined only when a click handler exists, the same condition
                // that adds the click modifier.
                TextComposable.Text(
                    message, messageModifier, 0L, 0L, null, null, null, 0L,
                    if (onClick != null) TextDecoration.underline else null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, (extra shr 6) and 0xe, 0, 65276
                )
            }
            composerImpl.endReplaceableGroup()

            WidgetUtils.Divider(
                0.5f, 54, 4, 0L, composerImpl,
                androidx.compose.foundation.layout.a_2.u(root, 0.0f, 8f, 0.0f, 0.0f, 13)
            )
            val actionModifier = androidx.compose.foundation.layout.c_2.f(root)
            // For the action row, changedFlags is shifted down by 15 and keeps its 0x380 and
            // 0xe000 bits, and 0x46 is always added. So changedFlags 0x1c00000 gives 0x3c6, and
            // extraFlags 0xe000 adds 0x70000.
            val shiftedRight = flags shr 15
            CoroutineLauncher.ActionRow(
                actionModifier, textStyle, actionLabel, actionHint, actionDuration, onAction, composerImpl,
                (shiftedRight and 0xe000) or ((shiftedRight and 0x380) or 0x46) or ((extra shl 3) and 0x70000),
                0
            )
            // Three replaceable groups and the column node opened above are still open here, so
            // this call must stay after the last child.
            GroupHelpers.endGroups(composerImpl, false, true, false, false)
        }
    }
}
