/*
 * Composes an inline edit row: a text field bound to textState, followed by a cancel action text.
 * Callbacks built from the constructor lambdas are cached in composer slots inside replaceable
 * groups. They are rebuilt only when composer.changed reports a new input or the slot holds
 * Composer.Empty. The field gets a LayoutWeightElement of 1f with fill, so it takes the row space
 * left over by the cancel text. isSingle sets the field's line settings, and showTrailing picks
 * the first two float arguments of the cancel text's modifier.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.checkout.ui4

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import app.listdetails.ItemEditActions
import app.shoppinglist5.NonProduct
import app.ui.compose2.LocalThemeColors
import app.ui.compose2.ThemeColors
import app.ui.text.ActionTexts
import app.ui.typography.AppTextStyles
import com.dorredor.android.dortatia.R
import com.google.android.play.core.assetpacks.p0_2
import com.medallia.digital.mobilesdk.r4_2

class ListItemEditContent(
    val onTextChanged: (Any?, Any?) -> Unit,
    val lineCount: Int,
    val onValueChange: (Any?, Any?) -> Unit,
    val item: NonProduct?,
    val textState: MutableState<TextFieldValue>,
    val isSingle: Boolean,
    val onFocusChange: (Any?) -> Unit,
    val showTrailing: Boolean,
    val onDone: () -> Unit,
    val label: String?,
    val onCancel: () -> Unit
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when changed masked with 0xb equals 2 and the composer allows skipping. For
        // example, changed = 3 masks to 3, so the body always runs when bit 0 is set.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1157296644)
            val textChangedChanged = composer.changed(onTextChanged)
            var positionCallback = composer.rememberedValue()
            // The position callback wraps onTextChanged, so it is recreated only when that lambda
            // differs from the one seen before.
            if (textChangedChanged || positionCallback == Composer.Empty) {
                positionCallback = v.x_2(4, onTextChanged)
                composer.updateRememberedValue(positionCallback)
            }
            composer.endReplaceableGroup()
            val positionedModifier = androidx.compose.ui.layout.a_2.p(Modifier, positionCallback as (Any?) -> Unit)
            val f = 12f
            val paddedModifier = androidx.compose.foundation.layout.a_2.q(positionedModifier, f)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight " + 1.0f + "; must be greater than zero")
            }
            // Fill is true, so the field is given all of its weighted share rather than just what
            // it measures.
            val fieldModifier = paddedModifier.then(LayoutWeightElement(1.0f, true))
            val value = textState.value
            val keyboardOptions = f0.y0_2(0, 0, 7, 7)

            composer.startReplaceableGroup(1618982084)
            // The non-short-circuit or makes all three composer.changed calls run. Each one reads
            // its own slot, so skipping any of them would shift the slots read afterwards.
            val actionsChanged = composer.changed(onValueChange) or composer.changed(item) or composer.changed(textState)
            var doneAction = composer.rememberedValue()
            if (actionsChanged || doneAction == Composer.Empty) {
                // The cached ItemEditActions holds onValueChange, item and textState. A change to
                // any of the three replaces it before it goes into keyboardActions.
                doneAction = ItemEditActions(5, onValueChange, item, textState)
                composer.updateRememberedValue(doneAction)
            }
            composer.endReplaceableGroup()
            val keyboardActions = r4_2.a(doneAction as (Any?) -> Unit)

            composer.startReplaceableGroup(404162599)
            composer.startReplaceableGroup(-615179282)
            // The theme's accent colour is read once and passed for four colour arguments of the
            // field colours.
            val colors = composer.consume(LocalThemeColors) as ThemeColors
            composer.endReplaceableGroup()
            val accent = colors.accent
            val textFieldColors = i0.g8_2.e(0L, accent, accent, accent, accent, composer, 2064159)
            composer.endReplaceableGroup()

            // The two values move together. isSingle = true gives singleLine false and maxLines 2,
            // and isSingle = false gives singleLine true and maxLines 1.
            val singleLine = !isSingle
            val maxLines = if (isSingle) 2 else 1

            composer.startReplaceableGroup(511388516)
            // The value-change handler depends on onFocusChange and textState, and is rebuilt when
            // either changes.
            val valueChangeChanged = composer.changed(onFocusChange) or composer.changed(textState)
            var onFieldValueChange = composer.rememberedValue()
            if (valueChangeChanged || onFieldValueChange == Composer.Empty) {
                onFieldValueChange = f0.o_2(onFocusChange, textState, 6)
                composer.updateRememberedValue(onFieldValueChange)
            }
            composer.endReplaceableGroup()

            // The field's slot content is a SlotComposable built from textState, onCancel and
            // lineCount.
            i0.a5_2.a(
                value, onFieldValueChange as (Any?) -> Unit, fieldModifier, false, false, null, null, null, null,
                p0_2.C(composer, 169622542, SlotComposable(textState, onCancel, lineCount, 1)),
                false, null, keyboardOptions, keyboardActions, singleLine, maxLines, 0, null, null, textFieldColors,
                composer, 805306368, 384, 462328
            )

            val cancelText = com.google.crypto.tink.internal.w_2.v1(R.string.list_details_edit_cancel, composer)
            val f2 = 16f
            // Worked case: showTrailing = true passes 12, 0, 16, 16, and showTrailing = false
            // passes 0, 16, 16, 16.
            val cancelModifier = androidx.compose.foundation.layout.a_2.t(
                Modifier,
                if (showTrailing) f else 0f,
                if (showTrailing) 0f else f2,
                f2,
                f2
            )

            composer.startReplaceableGroup(1157296644)
            val doneChanged = composer.changed(onDone)
            var cancelClick = composer.rememberedValue()
            if (doneChanged || cancelClick == Composer.Empty) {
                cancelClick = s.c_2.m(22, onDone, composer)
            }
            composer.endReplaceableGroup()
            // The click handler given to this modifier comes from onDone, even though it sits on
            // the cancel text.
            val clickableModifier = androidx.compose.foundation.a_2.n(cancelModifier, false, null, null, cancelClick as () -> Unit, 7)

            composer.startReplaceableGroup(1157296644)
            val labelChanged = composer.changed(label)
            val rememberedSemantics = composer.rememberedValue()
            val semantics = if (labelChanged || rememberedSemantics == Composer.Empty) {
                v.e0_2.i(label, 29, composer)
            } else {
                rememberedSemantics
            }
            composer.endReplaceableGroup()

            // The modifier chains the clickable modifier with the label-derived semantics, so a
            // new label changes only the semantics part.
            ActionTexts.ActionText(
                cancelText,
                y1.m_2.a(clickableModifier, semantics as (Any?) -> Unit),
                null,
                AppTextStyles.action,
                null,
                null,
                composer,
                0,
                52
            )
        }
    }
}
