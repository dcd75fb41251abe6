/*
 * Handles a picked address suggestion in two steps: look the address up by the suggestion's key,
 * then validate it. A failure at either step marks the nickname as not required, deselects the
 * suggestion and hides the list.
 */
package delivery.addressbook

import app.address2.DeliveryAddressSuggestion

internal suspend fun AddressEditViewModel.onInputTextSelected(suggestion: DeliveryAddressSuggestion) {
    val firstResult = namRepository.getAddressByNickname(suggestion.globalAddressKey)
    logger?.log("onInputTextSelected firstStep: $firstResult")

    if (firstResult.isFailure) {
        setNicknameError(validateNickname(suggestion.text, nickNameRequired = false))
        setSuggestionSelected(false)
        setSuggestionsVisible(false)
        return
    }

    // A successful lookup that yields null returns without changing any UI state.
    val address = firstResult.getOrNull() ?: return
    val addressValidationResult = namRepository.validateAddress(address)
    if (addressValidationResult.isFailure) {
        setNicknameError(validateNickname(suggestion.text, nickNameRequired = false))
        setSuggestionSelected(false)
        setSuggestionsVisible(false)
        return
    }

    // This cannot throw, because a failed validation already returned above.
    val validation = addressValidationResult.getOrThrow()
    logger?.log("onInputTextSelected secondStep: $validation")

    // Only a serviceable, unblocked address is cached under the suggestion text. For example, a
    // serviceable but blocked address leaves the map unchanged and is deselected below.
    if (validation.serviceable && !validation.blockedAddress) {
        addressNicknameMap[suggestion.text] = Pair(address, validation)
    }

    // The same flag drives all three setters, so the nickname is required exactly when the
    // suggestion stays selected and the suggestions stay visible.
    setNicknameError(validateNickname(suggestion.text, nickNameRequired = validation.serviceable && !validation.blockedAddress))
    setSuggestionSelected(validation.serviceable && !validation.blockedAddress)
    setSuggestionsVisible(validation.serviceable && !validation.blockedAddress)
}
