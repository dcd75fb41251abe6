/*
 * Implements the address management repository by moving each operation onto the IO dispatcher.
 * Each operation is handed to a one-shot step object built with this repository, and that step
 * reads namApi and toNativeException back from it. The steps build requests, call the API and wrap
 * the outcome in a Result. toNativeException is the shared point where a caught error becomes a
 * NativeAddressManagementApiException. The repository holds only its four constructor values.
 */
package delivery2

import api.NamApi
import app.engine2.DispatcherProvider
import app.error.ErrorMapper
import com.dorredor.android.core_models.base_repository.ApiException
import com.dorredor.android.core_models.delivery.NativeAddressManagementApiException
import app.address2.AddressValidation
import app.address2.CcpAddressDeletion
import app.address2.CcpAddressMutation
import app.address2.DeliveryAddressSuggestion
import app.address2.GlobalAddressDetail
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem
import kotlinx.coroutines.withContext

/**
 * namApi and domainExceptionMapper are public vals, so the step classes in this package can reach
 * them through the repository reference.
 */
class NativeAddressManagementRepository(
    val namApi: NamApi,
    val dispatcherProvider: DispatcherProvider,
    val domainExceptionMapper: ErrorMapper,
    val namResponseMapper: AddressResponseMapper
) : AddressManagementRepository {

    /**
     * withContext runs the whole step on the IO dispatcher and then resumes the caller on its own
     * context with the step's Result.
     */
    override suspend fun getAddressDetails(
        postcode: String
    ): Result<CcpAddressDeletion?> =
        withContext(dispatcherProvider.io) { AddressLookupLoader(this@NativeAddressManagementRepository, postcode).invoke() }

    override suspend fun getAddressByNickname(
        nickName: String
    ): Result<GlobalAddressDetail> =
        withContext(dispatcherProvider.io) { GlobalAddressDetailLoader(this@NativeAddressManagementRepository, nickName).invoke() }

    override suspend fun getAddressPage(
        keyword: String, offset: Int
    ): Result<List<DeliveryAddressSuggestion>> =
        withContext(dispatcherProvider.io) { AddressSuggestionsLoader(this@NativeAddressManagementRepository, keyword, offset).invoke() }

    override suspend fun fetchIncompleteAddresses(
    ): Result<List<UserDeliveryAddressItem>> =
        withContext(dispatcherProvider.io) { UserDeliveryAddressesLoader(this@NativeAddressManagementRepository).invoke() }

    override suspend fun createAddress(
        addressInput: GlobalAddressDetail,
        validatedAddress: AddressValidation,
        addressNickname: String,
        contactFirstName: String,
        contactLastName: String,
        contactNumber: String
    ): Result<CcpAddressMutation> = withContext(dispatcherProvider.io) {
        // Arguments go to AddAddressLoader by name, so its parameter order does not need to match
        // this method's order.
        AddAddressLoader(
            globalAddress = addressInput,
            addressForm = validatedAddress,
            firstName = contactFirstName,
            lastName = contactLastName,
            phoneNumber = contactNumber,
            deliveryInstructions = addressNickname,
            repository = this@NativeAddressManagementRepository,
        ).invoke()
    }

    override suspend fun updateAddress(
        addressId: String,
        addressInput: GlobalAddressDetail,
        validatedAddress: AddressValidation,
        nickname: String,
        addressType: String,
        contactName: String,
        contactPhone: String
    ): Result<CcpAddressMutation> = withContext(dispatcherProvider.io) {
        // SaveAddressFlow builds the edit request, calls EditAddressSuspend, and maps any failure
        // through toNativeException.
        SaveAddressFlow(
            nickname = nickname,
            addressType = addressType,
            contactName = contactName,
            contactPhone = contactPhone,
            addressInput = addressInput,
            validatedAddress = validatedAddress,
            repository = this@NativeAddressManagementRepository,
            addressId = addressId
        ).invoke()
    }

    override suspend fun validateAddress(
        addressInput: GlobalAddressDetail
    ): Result<AddressValidation> = withContext(dispatcherProvider.io) {
        // Validation failures are caught inside ValidateAddressFlow and mapped through
        // toNativeException, so this method returns a failed Result rather than throwing.
        ValidateAddressFlow(this@NativeAddressManagementRepository, addressInput).invoke()
    }

    // Maps handled backend error codes to address management errors; anything else is general.
    fun toNativeException(throwable: Throwable): NativeAddressManagementApiException =
        when (val domainException = domainExceptionMapper.toDomainException(throwable)) {
            is ApiException.HandledException -> {
                // The errorCode of a HandledException is compared by exact string. For example,
                // "CCP_PROFILE_ADDRESS_MAXIMUM_LIMIT_REACHED" gives MaxAddressLimitReached, while
                // any unlisted or differently cased code falls to GeneralException.
                when (domainException.errorCode) {
                    "CCP_PROFILE_ADDRESS_DUPLICATE_NICKNAME_ERROR" -> NativeAddressManagementApiException.NicknameExistsException
                    "CCP_PROFILE_ADDRESS_MAXIMUM_LIMIT_REACHED" -> NativeAddressManagementApiException.MaxAddressLimitReached
                    "CCP_PROFILE_ADDRESS_ACTIVE_ORDERS_EXIST" -> NativeAddressManagementApiException.AddressInUsingException
                    "CCP_PROFILE_ADDRESS_EXIST_ERROR" -> NativeAddressManagementApiException.AddressExistsException
                    else -> NativeAddressManagementApiException.GeneralException
                }
            }

            else -> NativeAddressManagementApiException.GeneralException
        }
}
