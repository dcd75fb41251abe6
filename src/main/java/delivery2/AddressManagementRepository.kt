package delivery2

import app.address2.AddressValidation
import app.address2.CcpAddressMutation
import app.address2.GlobalAddressDetail

/**
 * The signed-in account's address book and the address lookup that fills it
 * (NativeAddressManagementRepository).
 */
interface AddressManagementRepository {
    suspend fun getAddressDetails(postcode: String): Result<List<GlobalAddressDetail>>

    suspend fun getAddressByNickname(nickName: String): Result<CcpConsumableAddressResponse>

    suspend fun getAddressPage(keyword: String, offset: Int): Result<NativeAddressLookupResponse>

    suspend fun fetchIncompleteAddresses(): Result<List<ConsumableAddressResponse>>

    suspend fun createAddress(
        addressInput: GlobalAddressDetail,
        validatedAddress: AddressValidation,
        contactName: String,
        contactNumber: String,
        addressNickname: String,
        addressLabel: String,
    ): Result<CcpAddressMutation>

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
