/*
 * Runs the address form's save flow. It sets the save state to validated, clears the field errors
 * and waits, then validates the fields. It then creates an address when the mode is EmptyContent,
 * or edits one when the mode is ErrorContent. Problems are reported as string resource ids on the
 * view model's error holders, or through updateState with a marker or ContentHolder. Each
 * validation failure and each create outcome calls resetSaveState before returning.
 */
package delivery.addressbook

import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import app.address.AddressMutation
import app.address.ContentHolder
import app.address.EmptyContent
import app.address.ErrorContent
import app.address.SingletonMarker
import app.address.ValidatedContent
import app.address2.AddressValidation
import app.address2.DeliveryAddressSuggestion
import app.address2.GlobalAddressDetail
import app.shoppinglist.dao.AccessibilityUtils
import android.text.TextUtils.isDigitsOnly
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import com.dorredor.android.dortatia.R
import kotlinx.coroutines.flow.update

class SaveAddressCoroutine(
    private val viewModel: AddressEditingViewModel,
    private val mode: AddressMutation,
    private val addressId: Long
) {
    suspend operator fun invoke() {
        // set ValidatedContent
        viewModel.mutableSaveState.update { ValidatedContent(mode) }

        // clear errors
        viewModel.setNicknameError(R.string.empty)
        // Clearing every error first keeps messages from an earlier attempt from lingering when
        // this attempt fails on a different field.
        viewModel.setAddressNameError(R.string.empty)
        viewModel.givenNameError.intValue = R.string.empty
        viewModel.familyNameError.intValue = R.string.empty
        viewModel.mobileNumberError.intValue = R.string.empty

        // The addressId parameter is passed as the delay argument, and the adding screen passes
        // SAVE_DELAY_MILLIS as that value.
        AccessibilityUtils.delay(addressId)

        // When no nickname is required, the flow skips everything below and only validates the
        // nickname in the final branch.
        if (viewModel.isNicknameRequired) {
            // Only in edit mode, a blank address name stops the save at once with the name error.
            if (mode is ErrorContent && viewModel.getAddressName().isBlank()) {
                viewModel.setAddressNameError(viewModel.getAddressNameError(false))
                viewModel.resetSaveState()
                return
            }

            // The mobile number must be exactly 10 digits. For example, "0412345678" passes, while
            // "041234567" (9 digits) or "04123a5678" fails.
            val allValid = viewModel.getGivenName().length > 0 &&
                    viewModel.getFamilyName().length > 0 &&
                    isDigitsOnly(viewModel.getMobileNumber()) &&
                    viewModel.getMobileNumber().length == 10
            if (!allValid) {
                // Exactly one error holder is set per failed attempt. The first blank name is
                // chosen, checking the given name and then the family name, and otherwise the
                // mobile number is flagged.
                if (viewModel.getGivenName().isBlank()) {
                    val msg = if (viewModel.getGivenName().isEmpty()) R.string.nam_mutation_error_given_name_empty else R.string.empty
                    viewModel.givenNameError.intValue = msg
                } else if (viewModel.getFamilyName().isBlank()) {
                    val msg = if (viewModel.getFamilyName().isEmpty()) R.string.nam_mutation_error_family_name_empty else R.string.empty
                    viewModel.familyNameError.intValue = msg
                } else {
                    viewModel.mobileNumberError.intValue = viewModel.validateMobileNumber()
                }
                viewModel.resetSaveState()
                return
            }

            if (mode is EmptyContent) {
                // Save New address
                val addressSteps = viewModel.analytics
                addressSteps.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:home-delivery:add-address:saved", mapOf("colesapp.event.addressSaved" to "1"))
                )

                // The result is cast to a Pair of address detail and validation, so a value of
                // another type throws ClassCastException here.
                val addressPair = f40.c0_2.y1(viewModel.getNickname(), viewModel.addressNicknameMap) as Pair<GlobalAddressDetail, AddressValidation>
                val repo = viewModel.namRepository

                val result = repo.createAddress(
                    addressPair.first,
                    addressPair.second,
                    viewModel.getAddressName(),
                    viewModel.getGivenName(),
                    viewModel.getFamilyName(),
                    viewModel.getMobileNumber()
                )

                // The save state is reset before the result is inspected, so the form leaves the
                // saving state on success and on every failure.
                viewModel.resetSaveState()

                val error = result.exceptionOrNull()
                if (error == null) {
                    // On success, RouteIdentifier is emitted and the method returns without any
                    // error mapping.
                    viewModel.events.emit(RouteIdentifier)
                    return
                }

                // Each failure kind maps to one UI reaction. An existing nickname flags the
                // address name, an existing address shows the first marker, and the address limit
                // shows the sixth marker and logs a separate event. Any other error shows
                // ContentHolder(EmptyContent).
                when (error) {
                    is NativeAddressManagementApiException.NicknameExistsException -> {
                        viewModel.setAddressNameError(viewModel.getAddressNameError(true))
                    }
                    is NativeAddressManagementApiException.AddressExistsException -> {
                        viewModel.updateState(SingletonMarker.firstMarker)
                    }
                    NativeAddressManagementApiException.MaxAddressLimitReached -> {
                        viewModel.updateState(SingletonMarker.sixthMarker)
                        val addressSteps2 = viewModel.analytics
                        addressSteps2.tracker.track(
                            AnalyticsData(AnalyticsKind.ACTION, "colesapp:home-delivery:address-book-full", null)
                        )
                    }
                    else -> {
                        viewModel.updateState(ContentHolder(EmptyContent.instance))
                    }
                }
            } else if (mode is ErrorContent) {
                // Edit address
                val addressSteps = viewModel.analytics
                addressSteps.tracker.track(
                    AnalyticsData(AnalyticsKind.ACTION, "colesapp:home-delivery:edit-address:saved", mapOf("colesapp.event.addressSaved" to "1"))
                )

                // A cached pair for the current nickname lets the edit save without a network
                // lookup. A missing entry falls back to the suggestion lookup below.
                val addressPair = viewModel.addressNicknameMap[viewModel.getNickname()] as Pair<GlobalAddressDetail, AddressValidation>?

                if (addressPair != null) {
                    val editing = viewModel.editingItem
                    viewModel.saveAddress(
                        editing.id,
                        addressPair.first,
                        addressPair.second,
                        viewModel.getAddressName(),
                        viewModel.getGivenName(),
                        viewModel.getFamilyName(),
                        viewModel.getMobileNumber()
                    )
                } else {
                    // The fallback fetches suggestions, takes one, loads its address by global key
                    // and validates it, then saves. A failed Result at any of these steps, or a
                    // failed cast, jumps to the catch.
                    try {
                        val suggestions = viewModel.checkNicknameExists(viewModel.getNickname()).getOrThrow()
                        val suggestion = f40.t_2.a1(suggestions) as DeliveryAddressSuggestion
                        val globalKey = suggestion.globalAddressKey
                        val repo2 = viewModel.namRepository
                        val globalDetail = repo2.getAddressByNickname(globalKey).getOrThrow()
                        val validation = repo2.validateAddress(globalDetail).getOrThrow()

                        val editing = viewModel.editingItem
                        viewModel.saveAddress(
                            editing.id,
                            globalDetail,
                            validation,
                            viewModel.getAddressName(),
                            viewModel.getGivenName(),
                            viewModel.getFamilyName(),
                            viewModel.getMobileNumber()
                        )
                    } catch (e: Throwable) {
                        // Unlike the cached-pair path, the fallback resets the save state itself
                        // on failure and shows ErrorContent.
                        viewModel.resetSaveState()
                        viewModel.updateState(ContentHolder(ErrorContent.instance))
                    }
                }
            }
        } else {
            // The nickname's validation message id is stored as its error, and nothing is saved.
            val nicknameMsg = viewModel.validateNickname()
            viewModel.setNicknameError(nicknameMsg)
            viewModel.resetSaveState()
        }
    }
}
