package app.address

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/** The address form's scaffold body, restart lambda and their argument types under the names AddressForm uses. */
typealias AddressFormBody = AddressFormContent

typealias AddressFormRestart = ScreenContentLambda

typealias AddressFormModel = AddressMutation

typealias PreviewStrings = AddressMutation

typealias DismissSnackbarAction = InputSelectionHandler

/** A picked address suggestion: hides the keyboard and the suggestion list, then hands the suggestion on. */
class InputSelectionHandler(
    private val focusManager: FocusManager?,
    private val onSelected: ((Any?) -> Unit)?,
    private val showSuggestions: MutableState<Boolean>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        focusManager?.clearFocus()
        showSuggestions?.value = false
        onSelected?.invoke(value)
    }
}
