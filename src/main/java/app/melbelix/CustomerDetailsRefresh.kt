package app.melbelix

import com.dorredor.android.core_sydarex.InternalSydarexException

class CustomerDetailsRefresh(
    private val owner: SydarexSdkManager
) {
    /**
     * Initialisation runs before the request. Only InternalSydarexException is caught and logged.
     * Any other exception propagates.
     */
    suspend operator fun invoke() {
        try {
            owner.initialise()
            owner.customerDetailsRepository.customerDetails.executeRequest()
        } catch (cause: InternalSydarexException) {
            owner.encryptedStorage.logException(cause)
        }
    }
}
