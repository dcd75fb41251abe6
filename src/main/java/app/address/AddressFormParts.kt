/*
 * Connects AddressForm to the functions it hands work to. InputSelectionHandler runs on a picked
 * suggestion: it clears focus, sets the shared suggestion flag to false, then forwards the value.
 * AddressFormBody and AddressFormRestart pass every argument on in their callees' order and assert
 * the nullable ones with !!; the body asserts the States, type, flag and callbacks, and the
 * restart wrapper also asserts the texts. The body also recasts each callback through jvmFunction
 * to the type AddressFormContent takes. The !! checks run when a wrapper is built, so a null
 * argument throws NullPointerException at that moment rather than later.
 */
package app.address

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/** The address form's argument types under the names its scaffold body and restart lambda use. */
typealias AddressFormModel = AddressMutation

/**
 * Another name for AddressMutation; code using it gets the same class.
 */
typealias PreviewStrings = AddressMutation

/**
 * Another name for InputSelectionHandler, so invoking it runs the same three steps as that class's
 * invoke.
 */
typealias DismissSnackbarAction = InputSelectionHandler

/** A picked address suggestion: hides the keyboard and the suggestion list, then hands the suggestion on. */
class InputSelectionHandler(
    private val focusManager: FocusManager?,
    private val onSelected: ((Any?) -> Unit)?,
    private val showSuggestions: MutableState<Boolean>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Any?) -> Unit {
    /**
     * The steps run in a fixed order: clear focus, hide the suggestions, then forward the value.
     * Each step uses a safe call, so a null dependency skips only its own step.
     */
    override fun invoke(value: Any?) {
        // With a null focusManager this step is skipped and the other two still run.
        focusManager?.clearFocus()
        // The flag is already false when onSelected runs, so anything reached from onSelected that
        // reads this state sees false; a null state is left alone.
        showSuggestions?.value = false
        // The picked value is passed on unchanged; with a null onSelected nothing is forwarded.
        onSelected?.invoke(value)
    }
}

/**
 * The address form's scaffold body, built from AddressForm's arguments, which AddressForm has checked for null; the
 * order is AddressFormContent's own.
 */
fun AddressFormBody(
    onAddressSectionVisibility: ((Any?) -> Unit)?,
    popupUIState: State<*>?,
    navBack: (() -> Unit)?,
    dismissPopup: (() -> Unit)?,
    onSaveAddress: ((Any?) -> Unit)?,
    onAddressDelete: (() -> Unit)?,
    changed2: Int,
    changed3: Int,
    progressUIState: State<*>?,
    addressTextFieldID: Int,
    changed: Int,
    addressInputText: String?,
    isAddressFieldFocused: Boolean,
    isAddressResultsShown: Boolean,
    onAddressChanged: ((Any?) -> Unit)?,
    onAddressDone: ((Any?) -> Unit)?,
    addressFocus: FocusRequester,
    onAddressFocus: ((Any?) -> Unit)?,
    onAddressClear: (() -> Unit)?,
    addressSecondFocus: FocusRequester,
    addressThirdFocus: FocusRequester,
    changed1: Int,
    suggestionState: State<*>?,
    onSuggestionSelected: InputSelectionHandler,
    addressNameTextFieldID: Int,
    addressNameInputText: String?,
    onAddressNameUpdate: ((Any?) -> Unit)?,
    addressNameFocus: FocusRequester,
    addressNameSecondFocus: FocusRequester,
    givenNameTextFieldID: Int,
    givenNameInputText: String?,
    onGivenNameUpdate: ((Any?) -> Unit)?,
    givenNameFocus: FocusRequester,
    givenNameSecondFocus: FocusRequester,
    familyNameTextFieldID: Int,
    familyNameInputText: String?,
    onFamilyNameUpdate: ((Any?) -> Unit)?,
    familyNameFocus: FocusRequester,
    familyNameSecondFocus: FocusRequester,
    mobileTextFieldID: Int,
    mobileInputText: String?,
    onMobileUpdate: ((Any?) -> Unit)?,
    onMobileFocus: ((Any?) -> Unit)?,
    mobileFocus: FocusRequester,
    type: AddressMutation?,
    onAddressDeleteClicked: (() -> Unit)?,
    showSuggestions: MutableState<Boolean>?,
) = AddressFormContent(
    jvmFunction(onAddressSectionVisibility!!), popupUIState!!, jvmFunction(navBack!!), jvmFunction(dismissPopup!!),
    jvmFunction(onSaveAddress!!), jvmFunction(onAddressDelete!!), changed2, changed3, progressUIState!!, addressTextFieldID,
    changed, addressInputText, isAddressFieldFocused, isAddressResultsShown, jvmFunction(onAddressChanged!!),
    jvmFunction(onAddressDone!!), addressFocus, jvmFunction(onAddressFocus!!), jvmFunction(onAddressClear!!),
    addressSecondFocus, addressThirdFocus, changed1, suggestionState!!, onSuggestionSelected, addressNameTextFieldID,
    addressNameInputText, jvmFunction(onAddressNameUpdate!!), addressNameFocus, addressNameSecondFocus, givenNameTextFieldID,
    givenNameInputText, jvmFunction(onGivenNameUpdate!!), givenNameFocus, givenNameSecondFocus, familyNameTextFieldID,
    familyNameInputText, jvmFunction(onFamilyNameUpdate!!), familyNameFocus, familyNameSecondFocus, mobileTextFieldID,
    mobileInputText, jvmFunction(onMobileUpdate!!), jvmFunction(onMobileFocus!!), mobileFocus, type!!,
    jvmFunction(onAddressDeleteClicked!!), showSuggestions!!,
)

/** The address form's restart lambda, built from AddressForm's arguments, which AddressForm has checked for null. */
fun AddressFormRestart(
    type: AddressMutation?, addressInputText: String?, isAddressFieldFocused: Boolean, isAddressResultsShown: Boolean,
    addressTextFieldID: Int, addressNameInputText: String?, addressNameTextFieldID: Int, givenNameInputText: String?,
    surnameTextFieldID: Int, familyNameInputText: String?, mobileTextFieldID: Int, mobileInputText: String?,
    extraTextFieldID: Int, progressUIState: State<*>?, popupUIState: State<*>?, suggestionState: State<*>?,
    onAddressChanged: ((Any?) -> Unit)?, onAddressDone: ((Any?) -> Unit)?, onInputTextSelected: ((Any?) -> Unit)?,
    onAddressClear: (() -> Unit)?, onAddressNameUpdate: ((Any?) -> Unit)?, onGivenNameUpdate: ((Any?) -> Unit)?,
    onFamilyNameUpdate: ((Any?) -> Unit)?, onMobileUpdate: ((Any?) -> Unit)?, onMobileFocus: ((Any?) -> Unit)?,
    onSaveAddress: ((Any?) -> Unit)?, onAddressDeleteClicked: (() -> Unit)?, navBack: (() -> Unit)?, dismissPopup: (() -> Unit)?,
    onAddressSectionVisibility: ((Any?) -> Unit)?, onAddressFocus: ((Any?) -> Unit)?, onAddressDelete: (() -> Unit)?,
    onBack: (() -> Unit)?, changed: Int, changed1: Int, changed2: Int, changed3: Int,
) = ScreenContentLambda(
    type!!, addressInputText!!, isAddressFieldFocused, isAddressResultsShown, addressTextFieldID, addressNameInputText!!,
    addressNameTextFieldID, givenNameInputText!!, surnameTextFieldID, familyNameInputText!!, mobileTextFieldID,
    mobileInputText!!, extraTextFieldID, progressUIState!!, popupUIState!!, suggestionState!!, onAddressChanged!!,
    onAddressDone!!, onInputTextSelected!!, onAddressClear!!, onAddressNameUpdate!!, onGivenNameUpdate!!,
    onFamilyNameUpdate!!, onMobileUpdate!!, onMobileFocus!!, onSaveAddress!!, onAddressDeleteClicked!!, navBack!!,
    dismissPopup!!, onAddressSectionVisibility!!, onAddressFocus!!, onAddressDelete!!, onBack!!, changed, changed1,
    changed2, changed3,
)

/** A Kotlin function value as the Java function type that AddressFormContent declares (the same class at run time). */
@Suppress("UNCHECKED_CAST")
private fun <F> jvmFunction(function: Function<*>): F = function as F
