/*
 * Builds a Query for request type REQ through a fluent builder, where each with call stores a
 * setting on this instance and returns it for chaining. Both a client and a Gson must be set
 * before build, because reading an unset lateinit field throws. Only withDefaultClient changes the
 * authentication flag, so withClient alone leaves it false and build returns a CommonQuery.
 */
package au.com.sydarex.networking.query

import au.com.sydarex.networking.constants.SydarexNetworking
import au.com.sydarex.networking.providers.GsonProvider
import au.com.sydarex.networking.providers.HttpClientProvider
import com.google.gson.Gson
import okhttp3.OkHttpClient

class QueryFactory<REQ> {
    private var _shouldAuthenticate = false
    private lateinit var _httpClient: OkHttpClient
    private lateinit var _gson: Gson

    fun build(): Query<REQ> {
        // The authenticated branch also reads the secure storage provider from SydarexNetworking
        // when build runs.
        return if (_shouldAuthenticate)
            AuthenticatedQuery(
                httpClient = _httpClient,
                gson = _gson,
                storageProvider = SydarexNetworking.secureStorage.provider
            )
        else
            CommonQuery(_httpClient, _gson)

    }

    fun withClient(
        httpClient: OkHttpClient
    ): QueryFactory<REQ> {
        this._httpClient = httpClient
        return this
    }

    fun withDefaultClient(
        withAuthentication: Boolean = true
    ): QueryFactory<REQ> {
        // This flag picks both the client and the Query subtype; for example, false gives the
        // unauthenticated client and a CommonQuery.
        _shouldAuthenticate = withAuthentication

        return withClient(
            httpClient = if (withAuthentication) {
                HttpClientProvider.authenticated
            } else
                HttpClientProvider.unauthenticated
        )
    }

    fun withDefaultGson(): QueryFactory<REQ> {
        return withGson(
            gson = GsonProvider.get()
        )
    }

    fun withGson(gson: Gson): QueryFactory<REQ> {
        this._gson = gson
        return this
    }
}
