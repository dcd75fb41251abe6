/*
 * Models a network call's outcome as a Success with a body and optional headers, an Error with a
 * status code, message and request URL, or an Exception wrapping a Throwable. onSuccess and
 * onError run a suspend callback only for the matching branch and return the same result, so calls
 * can be chained.
 */
package au.com.sydarex.networking.model

sealed class NetworkResult {
    data class Success(
        val data: String,
        val headers: Map<String, List<String>>? = null
    ) : NetworkResult()

    /**
     * Each subclass fixes its status code, while Other passes through whatever code it is given.
     */
    sealed class Error(val errorCode: Int, val errorMessage: String?, val requestUrl: String) : NetworkResult() {
        data class Unauthorised(val message: String?, val url: String) : Error(401, message, url)
        data class Forbidden(val message: String?, val url: String) : Error(403, message, url)
        data class Timeout(val message: String?, val url: String) : Error(408, message, url)
        data class Server(val message: String?, val url: String) : Error(500, message, url)
        data class InvalidRequest(val message: String?, val url: String) : Error(400, message, url)
        data class Other(val code: Int, val message: String?, val url: String) : Error(code, message, url)
    }

    sealed class Exception(val exception: Throwable) : NetworkResult() {
        class MissingConfig : Exception(java.lang.Exception("Missing configuration. Call `SydarexNetworking.init` before making queries"))
        class Unauthenticated : Exception(java.lang.Exception("Unauthenticated. Provide access token and either partner id or user token"))
        data class Other(val e: Throwable) : Exception(e)
    }

    suspend fun onSuccess(action: suspend () -> Unit): NetworkResult {
        if (this is Success) action()
        return this
    }

    suspend fun onError(action: suspend (NetworkResult) -> Unit): NetworkResult {
        // Both the Error and the Exception branches reach the action, which receives this result
        // so it can tell them apart.
        if (this is Error || this is Exception) action(this)
        return this
    }
}
