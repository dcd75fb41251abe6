/*
 * A fluent builder for one HTTP call, run with OkHttp on a coroutine context and mapped to a
 * NetworkResult. Callers chain the with* methods to fill maps of headers, cookies, query and path
 * parameters, and to set the method, base URL, endpoint and payload. send then calls prepare,
 * which turns that state into an OkHttp Request, executes it and classifies the status code.
 * Subclasses preset headers in their init blocks through the same with* methods. The state is
 * plain mutable maps and lateinit fields with no locking.
 */
package au.com.sydarex.networking.query

import au.com.sydarex.config.SharedConfiguration
import au.com.sydarex.networking.constants.SydarexNetworking
import au.com.sydarex.networking.extensions.deserialiseToServerErrorOrNull
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.networking.model.ServerErrorDto
import au.com.sydarex.networking.providers.GsonProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

abstract class Query<REQ>(
    private val httpClient: OkHttpClient,
    private val gson: Gson,
    private val networkCoroutineContext: CoroutineContext,
) {

    enum class Method {
        GET,
        POST,
        PUT,
        PATCH,
        DELETE
    }

    enum class Header(val header: String) {
        CONTENT_TYPE("Content-Type"),
        ACCEPT("Accept"),
        AUTHORIZATION("Authorization"),
        COLES_FROM("X-Coles-From"),
        SUBSCRIPTION_KEY("Ocp-Apim-Subscription-Key"),
        X_APP_VERSION("X-App-Version"),
        X_APP_PLATFORM("X-App-Platform"),
        X_OS_VERSION("X-OS-Version"),
        X_REQUEST_ID("X-Request-Id"),
        SYDAREX_TIMESTAMP("sydarex-req-timestamp"),
        SYDAREX_REQUEST_ID("sydarex-req-id"),
        SDK_PARTNER_ID("fbsdk-partner-id"),
        SDK_BRAND_ID("fbsdk-brand-id"),
        SDK_CHANNEL_ID("fbsdk-channel-id"),
        SDK_VERSION("fbsdk-version"),

        PARTNER_ACCESS_TOKEN("x-cls-access-token"),
    }

    enum class ContentType(val contentType: String) {
        JSON("application/json; charset=utf-8"),
        PATCH_JSON("application/json-patch+json"),
        PLAIN_TEXT("text/plain"),
        FORM_URL_ENCODED("application/x-www-form-urlencoded")
    }

    /**
     * Serialised with Gson for POST, PATCH and PUT; a null payload is skipped only for PUT.
     */
    private var _payload: REQ? = null
    /**
     * _type, _endpointUri and _baseUrl are lateinit and prepare reads them, so withType,
     * withEndpointUri and withBaseUrl must all be called before send.
     */
    private lateinit var _type: Method
    private lateinit var _endpointUri: String
    private lateinit var _baseUrl: String
    private lateinit var request: Request

    /**
     * Header names map to value lists so one name can be sent several times. These initialisers
     * run before subclass init blocks, which is what lets CommonQuery and AuthenticatedQuery call
     * withHeader during construction.
     */
    private val _headers: MutableMap<String, MutableList<String>> = mutableMapOf()
    private val _cookies: MutableMap<String, String> = mutableMapOf()
    private val _params: MutableMap<String, MutableList<String>> = mutableMapOf()
    /**
     * Path substitutions: each key replaces a {key} placeholder in the endpoint.
     */
    private val _restParams: MutableMap<String, String> = mutableMapOf()

    /**
     * Captured in milliseconds when the object is constructed, not when send runs.
     */
    internal val timestamp = System.currentTimeMillis()

    companion object {
        const val LICENSEE_IDS = "licenseeIds"

        // Generated once when the companion is initialised, so every query in the process shares
        // it.
        internal val REQUEST_ID = UUID.randomUUID().toString()
    }

    //region Construction
    fun withAccept(type: ContentType): Query<REQ> {
        withHeader(Header.ACCEPT, type.contentType)
        return this
    }

    fun withAccept(type: String): Query<REQ> {
        withHeader(Header.ACCEPT, type)
        return this
    }

    /**
     * Unknown strings are dropped silently, with neither an exception nor a header.
     */
    fun withAcceptVerified(type: String): Query<REQ> {
        val contentType = contentType(type)
        if (contentType != null) {
            withHeader(Header.ACCEPT, contentType.contentType)
        }
        return this
    }

    fun withBaseUrl(url: String): Query<REQ> {
        _baseUrl = url
        return this
    }

    fun withContentType(type: ContentType): Query<REQ> {
        withHeader(Header.CONTENT_TYPE, type.contentType)
        return this
    }

    fun withContentType(type: String): Query<REQ> {
        withHeader(Header.CONTENT_TYPE, type)
        return this
    }

    fun withContentTypeVerified(type: String): Query<REQ> {
        val contentType = contentType(type)
        if (contentType != null) {
            withHeader(Header.CONTENT_TYPE, contentType.contentType)
        }
        return this
    }

    fun withCookie(name: String, value: String): Query<REQ> {
        _cookies[name] = value
        return this
    }

    fun withEndpointUri(uri: String): Query<REQ> {
        _endpointUri = uri
        return this
    }

    /**
     * Without append the name's values are replaced. With append the value joins the list, e.g.
     * withHeader("X","a") then withHeader("X","b",true) leaves [a, b], which addHeaders sends as
     * two X lines.
     */
    fun withHeader(name: String, value: String, append: Boolean = false): Query<REQ> {
        if (append) {
            val list: List<String>? = _headers[name]
            if (list.isNullOrEmpty()) {
                _headers[name] = mutableListOf(value)
            } else {
                _headers[name]?.add(value)
            }
        } else {
            _headers[name] = mutableListOf(value)
        }
        return this
    }

    fun withHeader(header: Header, value: String, append: Boolean = false): Query<REQ> {
        withHeader(header.header, value, append)
        return this
    }

    fun withLicenseeIds(): Query<REQ> {
        val ids = SydarexNetworking.licenseeIds
        if (!ids.isNullOrEmpty()) {
            withParam(LICENSEE_IDS, ids.joinToString(","))
        }
        return this
    }

    /**
     * Unlike headers, parameters always accumulate: calling this twice with the same name yields
     * two query entries.
     */
    fun withParam(name: String, value: String): Query<REQ> {
        val list: MutableList<String>? = _params[name]
        if (list != null) {
            list.add(value)
        } else {
            _params[name] = mutableListOf(value)
        }
        return this
    }

    fun withParams(params: Map<String, String>?): Query<REQ> {
        params?.forEach {
            withParam(it.key, it.value)
        }
        return this
    }

    fun withPayload(payload: REQ?): Query<REQ> {
        _payload = payload
        return this
    }

    fun withRestParam(queryName: String, queryValue: String): Query<REQ> {
        _restParams[queryName] = queryValue
        return this
    }

    /**
     * putAll overwrites any earlier value for the same key.
     */
    fun withRestParams(params: Map<String, String>?): Query<REQ> {
        if (params != null) {
            _restParams.putAll(params)
        }
        return this
    }

    fun withType(type: Method): Query<REQ> {
        _type = type
        return this
    }

    /**
     * The name is used only if it matches a Header case-insensitively, and the enum's own spelling
     * is the one sent.
     */
    fun withVerifiedHeader(name: String, value: String, append: Boolean = false): Query<REQ> {
        queryHeader(name)?.let {
            withHeader(it.header, value, append)
        }

        return this
    }

    private fun addCookies(builder: Request.Builder) {
        // Each cookie goes out as its own Cookie header line rather than one joined header.
        _cookies.forEach {
            builder.addHeader("Cookie", "${it.key}=${it.value}")
        }
    }

    private fun addHeaders(builder: Request.Builder) {
        _headers.keys.forEach { name ->
            val values = _headers.getValue(name)
            // header() replaces any earlier value for that name in the builder, while addHeader()
            // keeps earlier ones, so every value of a multi-value list is emitted.
            if (values.size > 1) {
                values.forEach { value ->
                    builder.addHeader(name, value)
                }
            } else {
                builder.header(name, values[0])
            }
        }
    }

    private fun addPayload(builder: Request.Builder) {
        // The body's media type is fixed to JSON regardless of the Content-Type chosen with
        // withContentType, and Gson writes a null payload as the text null.
        val content = gson.toJson(_payload)
        val body = content.toRequestBody(ContentType.JSON.contentType.toMediaType())
        // prepare calls this only for POST, PATCH and PUT, so the empty branch covers GET and
        // DELETE.
        when (_type) {
            Method.POST -> builder.post(body)
            Method.PUT -> builder.put(body)
            Method.PATCH -> builder.patch(body)
            else -> {}
        }
    }

    private fun addUrl(builder: Request.Builder) {
        constructUrl()?.let {
            builder.url(it)
        }
    }

    private fun constructUrl(): HttpUrl? {
        var endpointUri = _endpointUri
        _restParams.forEach { (t, u) ->
            endpointUri = endpointUri.replace("{$t}", u, true)
        }
        // Base and endpoint are joined by plain concatenation, so any slash between them must come
        // from one of the two strings. An unparseable result makes this return null, and then no
        // URL is set.
        val url = (_baseUrl + endpointUri).toHttpUrlOrNull()
        val builder = url?.newBuilder()
        _params.forEach { (t, u) ->
            u.forEach {
                builder?.addQueryParameter(t, it)
            }
        }
        return builder?.build()
    }

    private fun getSuccessResponse(response: Response): NetworkResult.Success {
        val headers: MutableMap<String, String> = mutableMapOf()
        // OkHttp's Headers.get returns the last value for a name, so repeated response headers
        // collapse to a single-item list.
        response.headers.names().forEach { headers[it] = response.headers[it]!! }
        val body = response.body?.string()
        // An empty or missing body is reported as an empty JSON object
        val data = if (body.isNullOrBlank()) "{}" else body
        return NetworkResult.Success(data, headers = headers.mapValues { listOf(it.value) })
    }

    private fun contentType(type: String): ContentType? = type.contentType()

    private fun queryHeader(name: String): Header? = name.queryHeader()

    private fun isConfigured(): Boolean {
        return SharedConfiguration.environment != null
    }

    /**
     * The request is rebuilt from the current state on every call. DELETE is sent without a body,
     * and PUT carries one only when a payload is set.
     */
    private fun prepare(): Query<REQ> {
        val builder = Request.Builder()
        addUrl(builder)
        addHeaders(builder)
        addCookies(builder)
        when (_type) {
            Method.POST -> addPayload(builder)
            Method.PATCH -> addPayload(builder)
            Method.DELETE -> builder.delete()
            Method.PUT -> {
                if (_payload != null) {
                    addPayload(builder)
                }
            }
            else -> {}
        }
        request = builder.build()

        return this
    }

    //endregion

    internal open fun isAuthenticated(): Boolean = true

    //region Sending
    /**
     * Send the request as a coroutine
     *
     * @return NetworkResult
     */
    suspend fun send(): NetworkResult {
        // All the work, including prepare and the blocking execute, runs on
        // networkCoroutineContext, which defaults to Dispatchers.IO.
        return withContext(networkCoroutineContext) {
            prepare()
            val url = constructUrl()
            try {
                // The configuration check comes after prepare, so even a missing environment needs
                // a fully built request before MissingConfig is returned.
                if (!isConfigured()) {
                    return@withContext NetworkResult.Exception.MissingConfig()
                }
                // Executed through the Firebase Performance wrapper, so the call is recorded as a
                // network trace.
                val response = FirebasePerfOkHttpClient.execute(httpClient.newCall(request))
                val code = response.code
                // Any 2xx is a success and is read by getSuccessResponse; every other code closes
                // the response through use.
                if (code in 200..299) {
                    return@withContext getSuccessResponse(response)
                }
                val message = response.message
                response.use {
                // Codes outside the listed cases, including 1xx, 3xx and other 4xx, become Other
                // with the numeric code.
                when (code) {
                    HttpURLConnection.HTTP_BAD_REQUEST -> NetworkResult.Error.InvalidRequest(
                        message,
                        url.toString()
                    )
                    HttpURLConnection.HTTP_UNAUTHORIZED -> NetworkResult.Error.Unauthorised(
                        message,
                        url.toString()
                    )
                    HttpURLConnection.HTTP_FORBIDDEN -> NetworkResult.Error.Forbidden(
                        message,
                        url.toString()
                    )
                    HttpURLConnection.HTTP_CLIENT_TIMEOUT -> NetworkResult.Error.Timeout(
                        message,
                        url.toString()
                    )
                    in 500..599 -> {
                        // For 5xx the body is parsed as a server error. An authorisation error
                        // inside it turns, for example, a 500 into Unauthorised or Forbidden;
                        // otherwise the generic Server error is returned.
                        val error = NetworkResult.Error.Server(message, url.toString())
                        val serverError = response.deserialiseToServerErrorOrNull()
                        when (serverError?.toAuthorisationError()) {
                            ServerErrorDto.AuthorisationError.Unauthorised -> NetworkResult.Error.Unauthorised(
                                message,
                                url.toString()
                            )
                            ServerErrorDto.AuthorisationError.Forbidden -> NetworkResult.Error.Forbidden(
                                message,
                                url.toString()
                            )
                            ServerErrorDto.AuthorisationError.None -> error
                            null -> error
                        }
                    }
                    else -> NetworkResult.Error.Other(code, message, url.toString())
                }
                }
            } catch (exception: Exception) {
                // Exceptions raised inside the try, such as I/O failures during execute, are
                // returned as a result rather than thrown.
                NetworkResult.Exception.Other(exception)
            }
        }
    }
    //endregion
}

/**
 * Helper function to get content type from string.
 */
fun String.contentType(): Query.ContentType? =
    Query.ContentType.values().firstOrNull {
        // The whole string must match, ignoring case, so "application/json" alone finds nothing
        // because JSON includes the charset.
        this.equals(other = it.contentType, ignoreCase = true)
    }

/**
 * Helper function to get query header from string.
 */
fun String.queryHeader(): Query.Header? =
    Query.Header.values().firstOrNull {
        // Compares against wire names such as "X-Request-Id", not against the enum constant names.
        this.equals(other = it.header, ignoreCase = true)
    }

/**
 * Helper function to get query method from string.
 */
fun String.queryMethod(): Query.Method =
    Query.Method.values().firstOrNull {
        // Here the enum constant name is compared, e.g. "post" gives POST, and any unknown string
        // falls back to GET.
        this.equals(other = it.name, ignoreCase = true)
    } ?: Query.Method.GET

/**
 * Helper function to get data object from request response
 */
suspend inline fun <reified T> String.toDataObject(
    block: Gson.() -> Gson = {
        this
    }
): T? {
    // block receives the Gson from GsonProvider and returns the instance to use, so callers can
    // substitute a customised one.
    val gson = GsonProvider.get().block()
    // The anonymous TypeToken subclass keeps the generic arguments of the reified T, e.g.
    // List<Foo>, which a plain class object would lose.
    return gson.fromJson(this, object : TypeToken<T>() {}.type)
}
