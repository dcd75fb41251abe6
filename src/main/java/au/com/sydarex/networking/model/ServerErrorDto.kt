/*
 * Turns a parsed server fault body into an authorisation outcome by testing the fault's message
 * against two case-insensitive patterns.
 */
package au.com.sydarex.networking.model

import com.google.gson.annotations.SerializedName

internal data class ServerErrorDto(@SerializedName("fault") val fault: ServerFaultDto? = null) {

    private val errorMessage: String?
        get() = fault?.errorMessage

    fun toAuthorisationError(): AuthorisationError =
        when {
            // The 401 check runs first, so a message holding both codes gives Unauthorised. A
            // missing fault or message becomes an empty string, which matches neither pattern and
            // gives None.
            REGEX_NESTED_AUTH_ERROR_401.matches(errorMessage.orEmpty()) -> AuthorisationError.Unauthorised
            REGEX_NESTED_AUTH_ERROR_403.matches(errorMessage.orEmpty()) -> AuthorisationError.Forbidden
            else -> AuthorisationError.None
        }

    sealed class AuthorisationError {
        object Unauthorised : AuthorisationError()
        object Forbidden : AuthorisationError()
        object None : AuthorisationError()
    }

    data class ServerFaultDto(
        @SerializedName("faultstring") val errorMessage: String? = null,
        @SerializedName("detail") val detail: ServerFaultDetailDto? = null
    )

    data class ServerFaultDetailDto(@SerializedName("errorcode") val errorCode: String? = null)

    companion object {
        /**
         * `matches` must fit the whole message, hence `.*` at both ends. For example, "Error:
         * ResponseCode 401" matches.
         */
        val REGEX_NESTED_AUTH_ERROR_401 = Regex(".*responsecode\\s401.*", RegexOption.IGNORE_CASE)
        val REGEX_NESTED_AUTH_ERROR_403 = Regex(".*responsecode\\s403.*", RegexOption.IGNORE_CASE)
    }
}
