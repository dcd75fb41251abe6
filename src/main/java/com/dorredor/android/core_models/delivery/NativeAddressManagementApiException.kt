/*
 * Lists the failures of address-management calls as a sealed hierarchy, so a when over them can be
 * exhaustive. Each case but one is a data-free singleton; AddressBookContentException alone
 * carries counts and a string resource id.
 */
package com.dorredor.android.core_models.delivery

import com.dorredor.android.core_models.base_repository.DomainException
import com.dorredor.android.dortatia.R

/**
 * The overriding message returns the raw value passed in (null for the singletons), while
 * DomainException receives it after a fixed prefix.
 */
sealed class NativeAddressManagementApiException(
    override val message: String?,
    cause: Throwable?
) : DomainException(message = "Native Address Management Api Error $message", cause = cause) {
    /**
     * A class rather than an object because each instance carries its own addressCount,
     * maxAddresses and nullable retryDelay.
     */
    class AddressBookContentException (
        val addressCount: Int,
        val maxAddresses: Int,
        val retryDelay: Int?
    ) : NativeAddressManagementApiException("", null) {
        val messageResId =  R.string.try_again
    }

    object NicknameExistsException : NativeAddressManagementApiException(null, null)

    object AddressExistsException : NativeAddressManagementApiException(null, null)

    object AddressInUsingException : NativeAddressManagementApiException(null, null)

    object InvalidLocationException : NativeAddressManagementApiException(null, null)

    object SuggestionException : NativeAddressManagementApiException(null, null)

    object MaxAddressLimitReached : NativeAddressManagementApiException(null, null)

    object GeneralException : NativeAddressManagementApiException(null, null)
}
