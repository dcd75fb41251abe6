/*
 * Declares the suspend operations that look up, validate, list, create and update the account's
 * addresses. Each returns a Result, so callers read success or failure from that value.
 */
package delivery2

import app.address2.AddressValidation
import app.address2.CcpAddressDeletion
import app.address2.CcpAddressMutation
import app.address2.DeliveryAddressSuggestion
import app.address2.GlobalAddressDetail
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

/**
 * The signed-in account's address book and the address lookup that fills it
 * (NativeAddressManagementRepository).
 */
interface AddressManagementRepository {
    /**
     * Takes a postcode but yields a CcpAddressDeletion, and the value may be null even on success.
     */
    suspend fun getAddressDetails(postcode: String): Result<CcpAddressDeletion?>

    suspend fun getAddressByNickname(nickName: String): Result<GlobalAddressDetail>

    /**
     * Returns one page of suggestions for the keyword, starting at offset.
     */
    suspend fun getAddressPage(keyword: String, offset: Int): Result<List<DeliveryAddressSuggestion>>

    suspend fun fetchIncompleteAddresses(): Result<List<UserDeliveryAddressItem>>

    /**
     * Takes the raw input together with the AddressValidation that validateAddress returns, and
     * the contact details as separate strings.
     */
    suspend fun createAddress(
        addressInput: GlobalAddressDetail,
        validatedAddress: AddressValidation,
        addressNickname: String,
        contactFirstName: String,
        contactLastName: String,
        contactNumber: String,
    ): Result<CcpAddressMutation>

    /**
     * Unlike createAddress, this takes the existing address id and an address type, and a single
     * contact name string.
     */
    suspend fun updateAddress(
        addressId: String,
        addressInput: GlobalAddressDetail,
        validatedAddress: AddressValidation,
        nickname: String,
        addressType: String,
        contactName: String,
        contactPhone: String,
    ): Result<CcpAddressMutation>

    suspend fun validateAddress(addressInput: GlobalAddressDetail): Result<AddressValidation>
}
