/*
 * Holds the form state for adding or editing a delivery address. Each text field is a Compose
 * state paired with an error string resource id, where R.string.empty means no error. Most setters
 * validate as the user types, and the address text feeds a debounced repository search whose
 * picked results are cached in addressNicknameMap. Before a save, markAddressChecked sets whether
 * the address counts as validated. saveAddress then turns the repository outcome into an event, a
 * field error or a new uiState. editingItem must be assigned before any path outside EmptyContent
 * mode reads it.
 */
package delivery.addressbook

import analytics.AppAnalytics
import analytics2.AnalyticsData
import analytics2.AnalyticsKind
import androidx.annotation.StringRes
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.focus.FocusState
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.AddressMutation
import app.address.ContentCheck
import app.address.ContentHolder
import app.address.ContentSource
import app.address.ContentWrapper
import app.address.EmptyContent
import app.address.PopupState
import app.address.ErrorContent
import app.address.SingletonMarker
import app.address.UncheckedContent
import app.address2.AddressValidation
import app.address2.DeliveryAddressSuggestion
import app.address2.GlobalAddressDetail
import app.profile.ProfileRepository
import au.com.melmeren.point.net.engine.k1_2
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import com.dorredor.android.dortatia.R
import delivery2.AddressManagementRepository
import delivery2.DeliveryRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import app.locationtracking.LoadingState

abstract class AddressEditViewModel(
    internal val mode: AddressMutation,
    deliveryRepository: DeliveryRepository,
    internal val colesProfileRepository: ProfileRepository,
    val namRepository: AddressManagementRepository,
    internal val analytics: AppAnalytics,
    internal val logger: Logger?
) : ViewModel() {

    /**
     * Must be set before refreshEditingState, or before markAddressChecked or the default of
     * validateNickname run outside EmptyContent mode. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var editingItem: UserDeliveryAddressItem

    /**
     * Fetched once, on first read. It is declared above the field initializers that use it so its
     * delegate already exists when they run.
     */
    private val userProfile by lazy {
        colesProfileRepository.getUserProfile()
    }

    // Emits an event once an address has been saved.
    val events = MutableSharedFlow<Any>()

    /**
     * Keyed by the address text and holding the success value of checkNicknameExists.
     * validateNickname only needs a non-null entry, but markAddressChecked also requires the entry
     * to be a Pair.
     */
    internal val addressNicknameMap = mutableMapOf<String, Any?>()

    /**
     * Remembers the previous focus, so onMobileNumberFocusChanged can tell when focus leaves the
     * field.
     */
    private val isMobileNumberFocused = mutableStateOf(false)

    internal val isSaving = mutableStateOf(false)

    /**
     * Stays true until markAddressChecked decides. isNicknameRequired is its negation.
     */
    internal val isInitialState = mutableStateOf(true)

    internal val nickname = mutableStateOf("")

    internal val nicknameError = mutableIntStateOf(R.string.empty)

    internal val isSuggestionsVisible = mutableStateOf(false)

    internal val addressName = mutableStateOf("")

    internal val addressNameError = mutableIntStateOf(R.string.empty)

    /**
     * In EmptyContent (add) mode the name and mobile fields start from the user profile; otherwise
     * they start empty.
     */
    internal val givenName = mutableStateOf(if (mode is EmptyContent) userProfile?.firstName.orEmpty() else "")

    internal val givenNameError = mutableIntStateOf(R.string.empty)

    internal val familyName = mutableStateOf(if (mode is EmptyContent) userProfile?.lastName.orEmpty() else "")

    internal val familyNameError = mutableIntStateOf(R.string.empty)

    internal val mobileNumber = mutableStateOf(if (mode is EmptyContent) userProfile?.mobile.orEmpty() else "")

    internal val mobileNumberError = mutableIntStateOf(R.string.empty)

    internal val isSuggestionSelected = mutableStateOf(false)

    /**
     * Starts at fifthMarker. It changes only through updateState, which setAddressType,
     * refreshEditingState and saveAddress call.
     */
    internal val mutableUiState = MutableStateFlow<ContentSource>(SingletonMarker.fifthMarker)

    val uiState = mutableUiState.asStateFlow()

    internal val mutableSaveState = MutableStateFlow<ContentCheck>(UncheckedContent.instance)

    val saveState = mutableSaveState.asStateFlow()

    // The delete request's progress, shown through saveState.
    val deleteState: MutableStateFlow<ContentCheck> get() = mutableSaveState

    val popupState = MutableStateFlow(PopupState.HIDDEN)

    // Searches addresses for the typed text once typing has paused for a second.
    val suggestions: StateFlow<Any> = snapshotFlow { getNickname() }
        .debounce(1000L)
        .distinctUntilChanged()
        .mapLatest { query -> checkNicknameExists(query) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000L),
            LoadingState(false)
        )

    fun setAddressName(addressName: String) {
        // Input is dropped when k1_2.X0 of it exceeds MAX_TEXTFIELD_LENGTH (128), so the old value
        // and error stay as they were.
        if (k1_2.X0(addressName) <= MAX_TEXTFIELD_LENGTH) {
            this.addressName.value = addressName
            // Passing isAlreadyExisting = false clears a "name already exists" error left by
            // saveAddress as soon as the user edits the name.
            setAddressNameError(getAddressNameError(isAlreadyExisting = false))
        }
    }

    fun setNickname(newValue: String) {
        nickname.value = newValue
        // While typing only an empty address is reported.
        setNicknameError(validateNickname(nickValue = newValue, editNickName = true))
        // Any edit hides the list. The new text also reaches the suggestions flow, because
        // snapshotFlow observes the nickname state.
        setSuggestionsVisible(false)
    }

    fun setFamilyName(familyName: String) {
        if (k1_2.X0(familyName) <= MAX_TEXTFIELD_LENGTH) {
            this.familyName.value = familyName
            // An empty name sets the family-name error; any non-empty value clears it.
            familyNameError.intValue =
                if (familyName.isEmpty()) R.string.nam_mutation_error_family_name_empty else R.string.empty
        }
    }

    fun setGivenName(givenName: String) {
        if (k1_2.X0(givenName) <= MAX_TEXTFIELD_LENGTH) {
            this.givenName.value = givenName
            givenNameError.intValue =
                if (givenName.isEmpty()) R.string.nam_mutation_error_given_name_empty else R.string.empty
        }
    }

    /**
     * Sets the field to the suggestion text, then caches the lookup result for that text in the
     * background. A save that runs before the lookup finishes finds no map entry, so the address
     * does not count as validated.
     */
    fun onSuggestionSelected(suggestion: DeliveryAddressSuggestion) {
        logger?.log("onInputTextSelected suggestion: $suggestion")
        setSuggestionSelected(true)
        setNickname(suggestion.text)
        viewModelScope.launch {
            checkNicknameExists(suggestion.text)
                .onSuccess { addressNicknameMap[suggestion.text] = it }
                .onFailure { logger?.logError(it) }
        }
    }

    fun onMobileNumberFocusChanged(state: FocusState) {
        // The previous focus decides the outcome. Gaining focus clears the error, losing focus
        // after being focused runs the full check, and any other change clears it. The flag is
        // updated only afterwards, so this read sees the old value.
        mobileNumberError.intValue =
            if (state.isFocused) validateMobileNumber(skipCheck = true)
            else if (isMobileNumberFocused.value) validateMobileNumber()
            else validateMobileNumber(skipCheck = true)
        isMobileNumberFocused.value = state.isFocused
    }

    fun setAddressType(type: AddressMutation) {
        // isSaving stays true for SAVE_DELAY_MILLIS (300 ms) before the new type is applied to
        // uiState.
        viewModelScope.launch {
            isSaving.value = true
            delay(SAVE_DELAY_MILLIS)
            updateState(ContentWrapper(type))
            isSaving.value = false
        }
    }

    fun setNicknameError(nicknameERROR: Int) {
        nicknameError.intValue = nicknameERROR
    }

    fun setAddressNameError(@StringRes nicknameError: Int) {
        addressNameError.intValue = nicknameError
    }

    fun setSuggestionsVisible(value: Boolean) {
        isSuggestionsVisible.value = value
    }

    fun setSuggestionSelected(value: Boolean) {
        isSuggestionSelected.value = value
    }

    fun updateState(value: ContentSource) {
        mutableUiState.update { value }
    }

    fun trackScreen() {
        if (mode is EmptyContent) {
            analytics.tracker.track(
                AnalyticsData(AnalyticsKind.STATE, "colesapp:home-delivery:add-address", null)
            )
        } else {
            analytics.tracker.track(
                AnalyticsData(AnalyticsKind.STATE, "colesapp:home-delivery:edit-address", null)
            )
        }
    }

    // Asks for confirmation before the address is deleted.
    fun onAddressDeleteClicked() {
        popupState.update { PopupState.VISIBLE }
    }

    /**
     * Emits the same LoadingAddressSection event that saveAddress sends on success.
     */
    suspend fun sendNavBack() = events.emit(LoadingAddressSection)

    /**
     * Run before a save: the address counts as checked (isNicknameRequired) only when it was picked
     * from the suggestions and validated, or is the edited address unchanged.
     */
    fun markAddressChecked() {
        // Example: in edit mode with the text unchanged from editingItem.formatAddress() and no
        // map entry, the second operand is true, so isInitialState becomes false and
        // isNicknameRequired becomes true. In EmptyContent mode, && stops before editingItem is
        // read.
        isInitialState.value = !(addressNicknameMap[getNickname()] is Pair<*, *> ||
            (mode !is EmptyContent && getNickname() == editingItem.formatAddress()))
    }

    fun resetSaveState() {
        mutableSaveState.update { UncheckedContent.instance }
    }

    /**
     * Recomputed whenever isInitialState changes. validateNickname reads it as a default at call
     * time.
     */
    val isNicknameRequired: Boolean by derivedStateOf {
        !isInitialState.value
    }

    fun getNickname(): String = nickname.value

    fun getAddressName(): String = addressName.value

    fun getFamilyName(): String = familyName.value

    fun getGivenName(): String = givenName.value

    fun getMobileNumber(): String = mobileNumber.value

    // Shows whether the edited address is the profile's current delivery address.
    fun refreshEditingState() {
        // Always reads editingItem, so it must be set first. A null profile never matches an
        // address id, which leaves thirdMarker.
        if (userProfile?.shoppingSummary?.delivery?.addressId == editingItem.addressId) {
            updateState(SingletonMarker.fourthMarker)
        } else {
            updateState(SingletonMarker.thirdMarker)
        }
    }

    /**
     * The editNickName default is true when the field still holds editingItem's formatted address.
     * That case skips the invalid branch, so only an empty value can fail.
     */
    fun validateNickname(
        nickValue: String = getNickname(),
        nickNameRequired: Boolean = isNicknameRequired,
        editNickName: Boolean = if (mode is EmptyContent) false else getNickname() == editingItem.formatAddress()
    ): Int {
        // Example: with nickValue "12 Foo Rd" and editNickName false, a false nickNameRequired
        // gives the invalid error. If it is true, a null map entry also gives invalid, and a
        // cached entry gives R.string.empty.
        return when {
            nickValue.isEmpty() -> R.string.nam_mutation_error_address_empty
            !editNickName && (!nickNameRequired || addressNicknameMap[nickValue] == null) ->
                R.string.nam_mutation_error_address_invalid
            else -> R.string.empty
        }
    }

    internal fun getAddressNameError(isAlreadyExisting: Boolean): Int {
        val nickName = getAddressName()
        return when {
            isAlreadyExisting -> R.string.nam_mutation_error_address_name_existed
            // A blank address name is an error only in ErrorContent mode; in other modes it
            // passes.
            mode is ErrorContent && nickName.isBlank() -> R.string.nam_mutation_error_address_name_empty
            else -> R.string.empty
        }
    }

    fun validateMobileNumber(mobileNumber: String = getMobileNumber(), skipCheck: Boolean = false): Int {
        return when {
            skipCheck -> R.string.empty
            mobileNumber.isEmpty() -> R.string.nam_mutation_error_mobile_number_empty
            // Example: "0412345678" passes. "041234567" (9 digits) or "04123 45678" (contains a
            // space) gives the invalid error.
            !mobileNumber.isDigitsOnly() || mobileNumber.length != 10 -> R.string.nam_mutation_error_mobile_number_invalid
            else -> R.string.empty
        }
    }

    /**
     * Returns the repository's Result for the text, with 10 as the second argument. It serves both
     * the suggestions flow and the cache write in onSuggestionSelected.
     */
    internal suspend fun checkNicknameExists(nickName: String) =
        namRepository.getAddressPage(nickName, 10)

    internal suspend fun saveAddress(
        addressId: String,
        address: GlobalAddressDetail,
        validation: AddressValidation,
        nickname: String,
        givenName: String,
        familyName: String,
        mobileNumber: String
    ) {
        val error = namRepository.updateAddress(
            addressId,
            address,
            validation,
            nickname,
            givenName,
            familyName,
            mobileNumber
        ).exceptionOrNull()
        // Cleared before branching, so the shared save/delete progress ends whatever the outcome.
        resetSaveState()
        // Success emits the navigation event. A duplicate name becomes an address-name field
        // error, and the remaining exceptions each set a different uiState.
        when (error) {
            null -> {
                events.emit(LoadingAddressSection)
            }
            is NativeAddressManagementApiException.NicknameExistsException -> {
                setAddressNameError(getAddressNameError(isAlreadyExisting = true))
            }
            is NativeAddressManagementApiException.AddressExistsException -> {
                updateState(SingletonMarker.firstMarker)
            }
            is NativeAddressManagementApiException.AddressInUsingException -> {
                updateState(ContentWrapper(ErrorContent.instance))
            }
            else -> {
                updateState(ContentHolder(ErrorContent.instance))
            }
        }
    }
    companion object {

        /**
         * The pause setAddressType holds isSaving true before switching the address type.
         */
        const val SAVE_DELAY_MILLIS = 300L

        private const val MAX_TEXTFIELD_LENGTH = 128L
    }
}
