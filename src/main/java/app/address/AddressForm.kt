/*
 * Composes the address entry screen as a Compose restartable function. It first works out which of
 * its 33 arguments changed and skips its body when none did. Otherwise it builds a scaffold with a
 * top bar and an AddressFormBody content. On a full run it remembers one MutableState<Boolean>
 * that starts true and is shared by the address focus and text change callbacks, the suggestion
 * pick handler and the body, and it hands the field focus requesters and remembered callbacks to
 * that body. At the end it registers AddressFormRestart so the runtime can rerun it with the same
 * arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.address

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.g1_2
import androidx.compose.runtime.Composer
import app.compose.helpers.changedBoolean
import app.compose.helpers.changedInt
import app.compose.helpers.skipping
import appbar.AppBarContent
import com.google.android.play.core.assetpacks.p0_2
import com.google.android.play.core.assetpacks.z0_2
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import focus.FocusTargetFactory
import lambdas.ActionLambda
import lambdas.ForwardingLambda
import material.Palette
import material.PaletteLocals
import androidx.compose.runtime.MutableState
import scaffold.ScaffoldLayout
import slots.SlotValues
import state.StateFactory
import androidx.compose.runtime.State

/**
 * Takes field texts, focus flags, Int field IDs, three States and callbacks, then the Composer and
 * four changed ints. changed carries arguments 1–10, changed1 arguments 11–20, changed2 arguments
 * 21–30 and changed3 the last three, each in a 3-bit slot starting at bit 1.
 */
fun AddressForm(
    type: AddressMutation?,
    addressInputText: String?,
    isAddressFieldFocused: Boolean,
    isAddressResultsShown: Boolean,
    addressTextFieldID: Int,
    addressNameInputText: String?,
    addressNameTextFieldID: Int,
    givenNameInputText: String?,
    surnameTextFieldID: Int,
    familyNameInputText: String?,
    mobileTextFieldID: Int,
    mobileInputText: String?,
    extraTextFieldID: Int,
    progressUIState: State<*>?,
    popupUIState: State<*>?,
    suggestionState: State<*>?,
    onAddressChanged: ((Any?) -> Unit)?,
    onAddressDone: ((Any?) -> Unit)?,
    onInputTextSelected: ((Any?) -> Unit)?,
    onAddressClear: (() -> Unit)?,
    onAddressNameUpdate: ((Any?) -> Unit)?,
    onGivenNameUpdate: ((Any?) -> Unit)?,
    onFamilyNameUpdate: ((Any?) -> Unit)?,
    onMobileUpdate: ((Any?) -> Unit)?,
    onMobileFocus: ((Any?) -> Unit)?,
    onSaveAddress: ((Any?) -> Unit)?,
    onAddressDeleteClicked: (() -> Unit)?,
    navBack: (() -> Unit)?,
    dismissPopup: (() -> Unit)?,
    onAddressSectionVisibility: ((Any?) -> Unit)?,
    onAddressFocus: ((Any?) -> Unit)?,
    onAddressDelete: (() -> Unit)?,
    onBack: (() -> Unit)?,
    composer: Composer?, changed: Int, changed1: Int, changed2: Int, changed3: Int) {
    // Every reference argument is passed by name to z0_2.r in declaration order; the Booleans, Int
    // IDs, composer and changed ints are not.
    z0_2.r("type", type)
    z0_2.r("addressInputText", addressInputText)
    z0_2.r("addressNameInputText", addressNameInputText)
    z0_2.r("givenNameInputText", givenNameInputText)
    z0_2.r("familyNameInputText", familyNameInputText)
    z0_2.r("mobileInputText", mobileInputText)
    z0_2.r("progressUIState", progressUIState)
    z0_2.r("popupUIState", popupUIState)
    z0_2.r("suggestionState", suggestionState)
    z0_2.r("onAddressChanged", onAddressChanged)
    z0_2.r("onAddressDone", onAddressDone)
    z0_2.r("onInputTextSelected", onInputTextSelected)
    z0_2.r("onAddressClear", onAddressClear)
    z0_2.r("onAddressNameUpdate", onAddressNameUpdate)
    z0_2.r("onGivenNameUpdate", onGivenNameUpdate)
    z0_2.r("onFamilyNameUpdate", onFamilyNameUpdate)
    z0_2.r("onMobileUpdate", onMobileUpdate)
    z0_2.r("onMobileFocus", onMobileFocus)
    z0_2.r("onSaveAddress", onSaveAddress)
    z0_2.r("onAddressDeleteClicked", onAddressDeleteClicked)
    z0_2.r("navBack", navBack)
    z0_2.r("dismissPopup", dismissPopup)
    z0_2.r("onAddressSectionVisibility", onAddressSectionVisibility)
    z0_2.r("onAddressFocus", onAddressFocus)
    z0_2.r("onAddressDelete", onAddressDelete)
    z0_2.r("onBack", onBack)
    // The as-cast to non-null Composer throws NullPointerException on a null composer, before any
    // group is opened.
    val compositionLocalContext = composer as Composer

    // Opens the restart group that endRestartGroup closes at the end; both the skip path and the
    // full path reach that call, so the pair stays balanced.
    compositionLocalContext.startRestartGroup(
        -1941336831
    )
    // Each bit field records whether the matching argument changed since the last composition.
    var dirty = if (changed and 14 == 0) changed or (if (compositionLocalContext.changed(
            type
        )) 4 else 2) else changed
    // A slot the caller left at 0 is unknown, so the composer is asked. addressInputText's slot is
    // mask 112 (bits 4–6) and becomes 32 when changed or 16 when the same; a nonzero slot from the
    // caller is kept as it is.
    if (changed and 112 == 0) dirty = dirty or (if (compositionLocalContext.changed(
            addressInputText
        )) 32 else 16)
    // Booleans go through changedBoolean and the Int IDs through changedInt, while object and
    // State arguments use the composer's changed.
    if (changed and 896 == 0) dirty = dirty or (if (compositionLocalContext.changedBoolean(
            isAddressFieldFocused
        )) 256 else 128)
    if (changed and 7168 == 0) dirty = dirty or (if (compositionLocalContext.changedBoolean(
            isAddressResultsShown
        )) 2048 else 1024)
    if (changed and 57344 == 0) dirty = dirty or (if (compositionLocalContext.changedInt(
            addressTextFieldID
        )) 16384 else 8192)
    if (changed and 458752 == 0) dirty = dirty or (if (compositionLocalContext.changed(
            addressNameInputText
        )) 131072 else 65536)
    if (changed and 3670016 == 0) dirty = dirty or (if (compositionLocalContext.changedInt(
            addressNameTextFieldID
        )) 1048576 else 524288)
    if (changed and 29360128 == 0) dirty = dirty or (if (compositionLocalContext.changed(
            givenNameInputText
        )) 8388608 else 4194304)
    if (changed and 234881024 == 0) dirty = dirty or (if (compositionLocalContext.changedInt(
            surnameTextFieldID
        )) 67108864 else 33554432)
    // The tenth slot is mask 1879048192 (bits 28–30), where changed sets 536870912 and same sets
    // 268435456; this fills dirty, and the next argument starts again at bit 1 of dirty1.
    if (changed and 1879048192 == 0) dirty = dirty or (if (compositionLocalContext.changed(
            familyNameInputText
        )) 536870912 else 268435456)
    var dirty1 = if (changed1 and 14 == 0) changed1 or (if (compositionLocalContext.changedInt(
            mobileTextFieldID
        )) 4 else 2) else changed1
    if (changed1 and 112 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
            mobileInputText
        )) 32 else 16)
    if (changed1 and 896 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInt(
            extraTextFieldID
        )) 256 else 128)
    if (changed1 and 7168 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
            progressUIState
        )) 2048 else 1024)
    if (changed1 and 57344 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
            popupUIState
        )) 16384 else 8192)
    if (changed1 and 458752 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changed(
            suggestionState
        )) 131072 else 65536)
    // Callbacks are compared with changedInstance, so a new lambda instance marks its slot
    // changed.
    if (changed1 and 3670016 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
            onAddressChanged
        )) 1048576 else 524288)
    if (changed1 and 29360128 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
            onAddressDone
        )) 8388608 else 4194304)
    if (changed1 and 234881024 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
            onInputTextSelected
        )) 67108864 else 33554432)
    if (changed1 and 1879048192 == 0) dirty1 = dirty1 or (if (compositionLocalContext.changedInstance(
            onAddressClear
        )) 536870912 else 268435456)
    var dirty2 = if (changed2 and 14 == 0) changed2 or (if (compositionLocalContext.changedInstance(
            onAddressNameUpdate
        )) 4 else 2) else changed2
    if (changed2 and 112 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onGivenNameUpdate
        )) 32 else 16)
    if (changed2 and 896 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onFamilyNameUpdate
        )) 256 else 128)
    if (changed2 and 7168 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onMobileUpdate
        )) 2048 else 1024)
    if (changed2 and 57344 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onMobileFocus
        )) 16384 else 8192)
    if (changed2 and 458752 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onSaveAddress
        )) 131072 else 65536)
    if (changed2 and 3670016 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onAddressDeleteClicked
        )) 1048576 else 524288)
    if (changed2 and 29360128 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            navBack
        )) 8388608 else 4194304)
    if (changed2 and 234881024 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            dismissPopup
        )) 67108864 else 33554432)
    if (changed2 and 1879048192 == 0) dirty2 = dirty2 or (if (compositionLocalContext.changedInstance(
            onAddressSectionVisibility
        )) 536870912 else 268435456)
    var dirty3 = if (changed3 and 14 == 0) changed3 or (if (compositionLocalContext.changedInstance(
            onAddressFocus
        )) 4 else 2) else changed3
    if (changed3 and 112 == 0) dirty3 = dirty3 or (if (compositionLocalContext.changedInstance(
            onAddressDelete
        )) 32 else 16)
    // dirty3 holds only three slots, for onAddressFocus, onAddressDelete and onBack, in bits 1–9.
    if (changed3 and 896 == 0) dirty3 = dirty3 or (if (compositionLocalContext.changedInstance(
            onBack
        )) 256 else 128)

    // Skips only when every slot reads as same. Masking with 0x5b6db6db keeps bit 0 and, in each
    // slot, the values 2 and 8 but not 4. The result must be 306783378, which is 2 in every slot
    // and 0 elsewhere. For example, a slot of 2 (same) keeps 2 and passes, while a slot of 4
    // (changed) masks to 0 and fails. dirty3 uses mask 0x2db against 146 for its three slots, and
    // skipping() must also be true.
    if (dirty and 0x5b6db6db == 306783378 && dirty1 and 0x5b6db6db == 306783378 &&
        dirty2 and 0x5b6db6db == 306783378 && dirty3 and 0x2db == 146 && compositionLocalContext.skipping()) {
        // Leaves what the last run emitted in place; nothing remembered, and no focus requester,
        // is rebuilt on this path.
        compositionLocalContext.skipToGroupEnd()
    } else {

        // Each remembered value sits in its own replaceable group, so it keeps the same slot
        // position on every run.
        compositionLocalContext.startReplaceableGroup(
            -492369756
        )
        // The state is built and stored only when rememberedValue returns the SlotValues.EMPTY
        // object itself; otherwise the stored state is reused across recompositions.
        var interactionBlockContext = compositionLocalContext.rememberedValue()
        val interopBlockContext = SlotValues.EMPTY
        if (interactionBlockContext === interopBlockContext) {
            // The shared flag starts true; InputSelectionHandler sets it to false when a
            // suggestion is picked.
            interactionBlockContext = StateFactory.mutableStateOf(true)
            compositionLocalContext.updateRememberedValue(interactionBlockContext)
        }
        compositionLocalContext.endReplaceableGroup()
        // This one MutableState<Boolean> goes to both ForwardingLambdas, to the
        // InputSelectionHandler and to AddressFormBody as showSuggestions, so they all receive the
        // same flag.
        val interopBlockContext6 = interactionBlockContext as MutableState<Boolean>?

        val focusController = compositionLocalContext.consume(
            g1_2.f
        ) as FocusManager?

        compositionLocalContext.startReplaceableGroup(
            -492369756
        )
        // A second remembered slot holds FocusTargetFactory.INSTANCE, stored once while the slot
        // is empty.
        var interactionBlockContext2 = compositionLocalContext.rememberedValue()
        if (interactionBlockContext2 === interopBlockContext) {
            val defaultTarget = FocusRequester.Default
            interactionBlockContext2 = FocusTargetFactory.INSTANCE
            compositionLocalContext.updateRememberedValue(
                interactionBlockContext2
            )
        }
        compositionLocalContext.endReplaceableGroup()
        (interactionBlockContext2 as FocusTargetFactory).javaClass
        // The address field gets three requesters, address name, given name and family name get
        // two each, and mobile gets one; all ten go to AddressFormBody.
        val addressThirdFocus = FocusRequester()
        val addressFocus = FocusRequester()
        val addressNameFocus = FocusRequester()
        val givenNameFocus = FocusRequester()
        val familyNameFocus = FocusRequester()
        val addressSecondFocus = FocusRequester()
        val addressNameSecondFocus = FocusRequester()
        val givenNameSecondFocus = FocusRequester()
        val familyNameSecondFocus = FocusRequester()
        val mobileFocus = FocusRequester()
        compositionLocalContext.startReplaceableGroup(
            511388516
        )
        // The non-short-circuit or makes both changed calls run on every pass, so the composer
        // sees the same sequence of compared values each time.
        val interopBlockContext8 = compositionLocalContext.changed(
            onAddressFocus
        ) or compositionLocalContext.changed(
            interopBlockContext6
        )
        var interactionBlockContext3 = compositionLocalContext.rememberedValue()

        // The lambda is rebuilt when onAddressFocus or the shared flag changed, or when nothing is
        // stored yet; otherwise the stored instance is reused, which keeps the callback identity
        // stable for the body. For example, a new onAddressFocus instance makes the or true and
        // stores a fresh ForwardingLambda with variant 3.
        if (interopBlockContext8 || interactionBlockContext3 === interopBlockContext) {
            interactionBlockContext3 = ForwardingLambda(
                onAddressFocus,
                interopBlockContext6,
                3
            )
            compositionLocalContext.updateRememberedValue(
                interactionBlockContext3
            )
        }
        compositionLocalContext.endReplaceableGroup()
        // The stored value is read back as the callback type that AddressFormBody takes.
        val focusCallback = interactionBlockContext3 as ((Any?) -> Unit)?
        compositionLocalContext.startReplaceableGroup(
            511388516
        )
        // The address text change callback follows the same pattern, keyed on the shared flag and
        // onAddressChanged, with variant 2.
        val interopBlockContext11 = compositionLocalContext.changed(
            interopBlockContext6
        ) or compositionLocalContext.changed(
            onAddressChanged
        )
        var interactionBlockContext5 = compositionLocalContext.rememberedValue()
        if (interopBlockContext11 || interactionBlockContext5 === interopBlockContext) {
            interactionBlockContext5 = ForwardingLambda(
                onAddressChanged,
                interopBlockContext6,
                2
            )

            compositionLocalContext.updateRememberedValue(
                interactionBlockContext5
            )
        }
        compositionLocalContext.endReplaceableGroup()
        val addressChangedCallback = interactionBlockContext5 as ((Any?) -> Unit)?
        val inputSelectionHandler = InputSelectionHandler(
            focusController,
            onInputTextSelected,
            interopBlockContext6,
            0
        )

        compositionLocalContext.startReplaceableGroup(
            1157296644
        )
        // The clear callback is keyed only on onAddressClear; ActionLambda(15, onAddressClear) is
        // rebuilt only when that callback is a new value or the slot is empty.
        val interactionBlockContext4 = compositionLocalContext.changed(
            onAddressClear
        )
        var interopBlockContext9 = compositionLocalContext.rememberedValue()
        if (interactionBlockContext4 || interopBlockContext9 === interopBlockContext) {
            interopBlockContext9 = ActionLambda(
                15,
                onAddressClear
            )
            compositionLocalContext.updateRememberedValue(
                interopBlockContext9
            )
        }
        compositionLocalContext.endReplaceableGroup()
        val clearCallback = interopBlockContext9 as (() -> Unit)?
        val containerColor = (compositionLocalContext.consume(
            PaletteLocals.LOCAL_PALETTE
        ) as Palette).containerColor()
        // The top bar is built with p0_2.C from an AppBarContent holding type, onBack and dirty3,
        // and dirty3 carries onBack's changed slot.
        val topBarContent = p0_2.C(
            compositionLocalContext,
            77205446,
            AppBarContent(
                type,
                onBack,
                dirty3,
                20
            )
        )

        // Only the third argument (the top bar), the palette's container colour and the body are
        // given; the rest are null, 0, false, 0.0f or 0L. The body gets all four dirty ints and
        // the remembered callbacks. Its ID arguments shift by one field: surnameTextFieldID fills
        // the given-name ID, mobileTextFieldID the family-name ID and extraTextFieldID the mobile
        // ID.
        ScaffoldLayout.scaffold(
            null,
            null,
            topBarContent,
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
            containerColor,
            0L,
            p0_2.C(
                compositionLocalContext,
                -930782785,
                AddressFormBody(
                    onAddressSectionVisibility,
                    popupUIState,
                    navBack,
                    dismissPopup,
                    onSaveAddress,
                    onAddressDelete,
                    dirty2,
                    dirty3,
                    progressUIState,
                    addressTextFieldID,
                    dirty,
                    addressInputText,
                    isAddressFieldFocused,
                    isAddressResultsShown,
                    addressChangedCallback,
                    onAddressDone,
                    addressFocus,
                    focusCallback,
                    clearCallback,
                    addressSecondFocus,
                    addressThirdFocus,
                    dirty1,
                    suggestionState,
                    inputSelectionHandler,
                    addressNameTextFieldID,
                    addressNameInputText,
                    onAddressNameUpdate,
                    addressNameFocus,
                    addressNameSecondFocus,
                    surnameTextFieldID,
                    givenNameInputText,
                    onGivenNameUpdate,
                    givenNameFocus,
                    givenNameSecondFocus,
                    mobileTextFieldID,
                    familyNameInputText,
                    onFamilyNameUpdate,
                    familyNameFocus,
                    familyNameSecondFocus,
                    extraTextFieldID,
                    mobileInputText,
                    onMobileUpdate,
                    onMobileFocus,
                    mobileFocus,
                    type,
                    onAddressDeleteClicked,
                    interopBlockContext6
                )
            ),
            compositionLocalContext,
            384,
            12582912,
            98299
            )

        }

    // When endRestartGroup returns null, there is no scope to give a restart lambda, so the
    // function ends here.
    val scope = compositionLocalContext.endRestartGroup() ?: return

    // The restart lambda gets the caller's original changed ints, not the dirty ones, so a rerun
    // repeats this function's comparisons. AddressFormRestart is built right here, so a null text,
    // State or callback argument throws NullPointerException at this point from its !! checks.
    scope.updateScope(
        AddressFormRestart(
            type, addressInputText, isAddressFieldFocused,
            isAddressResultsShown, addressTextFieldID, addressNameInputText, addressNameTextFieldID, givenNameInputText,
            surnameTextFieldID, familyNameInputText, mobileTextFieldID, mobileInputText,
            extraTextFieldID, progressUIState, popupUIState, suggestionState, onAddressChanged,
            onAddressDone, onInputTextSelected, onAddressClear,
            onAddressNameUpdate, onGivenNameUpdate, onFamilyNameUpdate, onMobileUpdate, onMobileFocus,
            onSaveAddress, onAddressDeleteClicked, navBack, dismissPopup,
            onAddressSectionVisibility, onAddressFocus, onAddressDelete,
            onBack, changed, changed1, changed2, changed3
        )
    )
}
