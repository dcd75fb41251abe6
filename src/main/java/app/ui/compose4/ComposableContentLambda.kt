/*
 * Adapts several composables to a single two-argument function that takes a composer and changed
 * flags, choosing the target by selector. Selectors 0 to 3 forward the stored values, cast back to
 * their real types, to the dialog, icon button, label and section composables. Selector 4 reads
 * the current UI state, remembers an icon-click lambda and then calls the section composable. Any
 * selector above 4 goes to the container composable. The fields are generic slots, and each
 * constructor fills them in its own order.
 */
package app.ui.compose4

import app.checkout3.ChannelFactory
import app.messaging3.AppConstants
import app.shopping.BrateNixContainer
import app.melteza.BrateNixContainerUIModel
import app.state.LambdaFactory
import app.ui.buttons.ButtonLabelContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import app.ui.graphics.IconImage
import app.ui.interaction.InteractionHolder
import app.ui.material.ButtonPalette
import app.ui.material.IconButtons
import androidx.compose.ui.Modifier
import productsearch.UIState
import com.google.crypto.tink.internal.HashUtils

/**
 * A slot whose value does not match the cast its selector expects fails only inside invoke, with
 * ClassCastException.
 */
class ComposableContentLambda private constructor(
    val selector: Int,
    val modifier: Any?,
    val stateHolder: Any?,
    val onAction: Any?,
    val text: Any?,
    val onEvent: Any?,
    val enabled: Boolean,
    val changedBits: Int,
    val changedBits2: Int,
) : (Any?, Any?) -> Any {

    /**
     * Selector 5 reaches the else branch, which casts stateHolder to the UI model and modifier,
     * onAction, text and onEvent to the container's callbacks.
     */
    constructor(
        modifier: Modifier,
        uiModel: BrateNixContainerUIModel,
        onSelectBrateNix: () -> Unit,
        onActionCta: () -> Unit,
        onBarcodeScanned: () -> Unit,
        enabled: Boolean,
        changed: Int,
        changed1: Int,
    ) : this(5, modifier, uiModel, onSelectBrateNix, onActionCta, onBarcodeScanned, enabled, changed, changed1)

    /**
     * Selector 2 stores label in text and vendorId in stateHolder. The branch passes them back in
     * that order: text first, then stateHolder.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        label: String,
        vendorId: String,
        onClick: () -> Unit,
        content: (Any?, Composer, Int) -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(2, modifier, vendorId, onClick, label, content, enabled, changed, changed1)

    /**
     * Selector 3 stores uiState in modifier and the four callbacks in stateHolder, onAction, text
     * and onEvent. focusedSectionStack goes into changedBits and changed into changedBits2.
     */
    constructor(
        uiState: UIState,
        isSectionInError: Boolean,
        focusedSectionStack: Int,
        onValueChanged: () -> Unit,
        onFocusChanged: (Any?) -> Unit,
        onPickupLocationLabelClicked: (Any?) -> Unit,
        onPickupLocationIconClicked: (Any?) -> Unit,
        changed: Int,
    ) : this(
        3,
        uiState,
        onValueChanged,
        onFocusChanged,
        onPickupLocationLabelClicked,
        onPickupLocationIconClicked,
        isSectionInError,
        focusedSectionStack,
        changed,
    )

    constructor(
        icon: IconImage,
        onClick: () -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        interactionSource: InteractionHolder,
        colors: ButtonPalette,
        changed: Int,
        changed1: Int,
    ) : this(1, modifier, icon, onClick, interactionSource, colors, enabled, changed, changed1)

    /**
     * Selector 4 stores focusState in text and uiState in onEvent. The callbacks take modifier,
     * stateHolder and onAction, and focusedSectionStack again goes into changedBits.
     */
    constructor(
        isSectionInError: Boolean,
        focusedSectionStack: Int,
        onValueChanged: () -> Unit,
        onFocusChanged: (Any?) -> Unit,
        onPickupLocationLabelClicked: (Any?) -> Unit,
        focusState: MutableIntState,
        changed: Int,
        uiState: MutableIntState,
    ) : this(
        4,
        onValueChanged,
        onFocusChanged,
        onPickupLocationLabelClicked,
        focusState,
        uiState,
        isSectionInError,
        focusedSectionStack,
        changed,
    )

    constructor(
        enabled: Boolean,
        modifier: Modifier,
        enter: DialogStyle,
        exit: DialogState,
        label: String,
        content: (Any?, Composer, Int) -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(0, modifier, enter, exit, label, content, enabled, changed, changed1)

    override fun invoke(p1: Any?, p2: Any?): Any {
        invoke(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Apart from selector 4, every branch ignores the changed argument and forwards the stored
     * flag fields.
     */
    fun invoke(composer: Composer, changed: Int) {
        when (selector) {
            0 -> {
                ChannelFactory.show(
                    enabled,
                    modifier as Modifier,
                    stateHolder as DialogStyle,
                    onAction as DialogState,
                    text as String,
                    onEvent as (Any?, Composer, Int) -> Unit,
                    composer,
                    changedBits or 1,
                    changedBits2,
                )
            }

            1 -> {
                IconButtons.iconButton(
                    stateHolder as IconImage,
                    onAction as () -> Unit,
                    modifier as Modifier,
                    enabled,
                    text as InteractionHolder,
                    onEvent as ButtonPalette,
                    composer,
                    HashUtils.changedFlags(changedBits or 1),
                    changedBits2,
                )
            }

            2 -> {
                ButtonLabelContent.labelContent(
                    modifier as Modifier,
                    enabled,
                    text as String,
                    stateHolder as String,
                    onAction as () -> Unit,
                    onEvent as (Any?, Composer, Int) -> Unit,
                    composer,
                    HashUtils.changedFlags(changedBits or 1),
                    changedBits2,
                )
            }

            // In this branch changedBits carries focusedSectionStack and is passed as a plain
            // value. The flags come from changedBits2 with bit 1 set.
            3 -> {
                ButtonLabelContent.sectionContent(
                    modifier as UIState,
                    enabled,
                    changedBits,
                    stateHolder as () -> Unit,
                    onAction as (Any?) -> Unit,
                    text as (Any?) -> Unit,
                    onEvent as (Any?) -> Unit,
                    composer,
                    HashUtils.changedFlags(changedBits2 or 1),
                )
            }

            4 -> {
                // The body is skipped only when the changed bits under mask 0xb equal 2 and the
                // composer is skipping.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // The state value is read on every invoke, so each recomposition sees the current
                // UIState. A value that is not a UIState throws ClassCastException.
                val uiState = (onEvent as MutableState).value as UIState
                val isSectionInError = enabled
                val focusedSectionStack = changedBits
                val onValueChanged = modifier as () -> Unit
                val onFocusChanged = stateHolder as (Any?) -> Unit
                val onPickupLocationLabelClicked = onAction as (Any?) -> Unit
                val focusState = text as MutableIntState
                val composerImpl = composer as Composer
                composerImpl.startReplaceableGroup(1157296644)
                val stateChanged = composerImpl.changed(focusState)
                val remembered = composerImpl.rememberedValue()
                // A new icon-click lambda is requested from LambdaFactory when focusState changes
                // or when the slot still holds the AppConstants.empty sentinel. Otherwise the
                // remembered one is used.
                val iconClickAction = if (stateChanged || remembered == AppConstants.empty) {
                    LambdaFactory.rememberLambda(focusState, 26, composerImpl)
                } else {
                    remembered
                }
                composerImpl.endReplaceableGroup()
                val onPickupLocationIconClicked = iconClickAction as (Any?) -> Unit
                // The flags keep the 0x1c00 bits of changedBits2 shifted right by 6, the 0xe000
                // and 0x70000 bits of it shifted right by 9, and always include 8. For example,
                // changedBits2 0x10000 gives 0x408.
                val shifted = changedBits2 shr 9
                ButtonLabelContent.sectionContent(
                    uiState,
                    isSectionInError,
                    focusedSectionStack,
                    onValueChanged,
                    onFocusChanged,
                    onPickupLocationLabelClicked,
                    onPickupLocationIconClicked,
                    composerImpl,
                    (changedBits2 shr 6 and 0x1c00) or 8 or (0xe000 and shifted) or (shifted and 0x70000),
                )
            }

            else -> {
                // The container gets the stored changedBits with bit 1 set, passed through
                // HashUtils.changedFlags, together with the stored changedBits2.
                BrateNixContainer.container(
                    modifier as Modifier,
                    stateHolder as BrateNixContainerUIModel,
                    onAction as () -> Unit,
                    text as () -> Unit,
                    onEvent as () -> Unit,
                    enabled,
                    composer,
                    HashUtils.changedFlags(changedBits or 1),
                    changedBits2,
                )
            }
        }
    }
}
