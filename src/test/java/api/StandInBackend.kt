package api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.client.ApiConfig
import app.text.EnvironmentConfig
import com.dorredor.android.core_companion.configuration.LocalConfig
import app.network.HttpClientFactory
import backend.StandInServer
import logging.LogSink
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import retrofit.result.NetworkResultCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.time.Instant
import kotlinx.serialization.json.Json

/**
 * Test support: the backend Retrofit as app.di.NetworkGraph.retrofit() builds it (HttpClientFactory over LocalConfig and
 * the JSON format of app.di.NetworkConfigGraph, the app's Result call adapter), pointed at a stand-in server. The graph
 * and the app's AuthInterceptor are not in the build yet, so this takes their settings and a signed-in client sends the
 * test user's access token itself.
 */
object StandInBackend {
    fun retrofit(server: StandInServer, signedIn: Boolean = false): Retrofit {
        System.setProperty("localConfig.baseUrl", server.urls.getValue("baseUrl"))
        val context = ApplicationProvider.getApplicationContext<Application>()
        val json = EnvironmentConfig(Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
        val token = server.signIn.jwt(mapOf("sub" to server.shop.testUser.id, "aud" to "stand-in-api",
            "exp" to Instant.now().epochSecond + 600))
        val auth = Interceptor { chain ->
            val request = chain.request()
            chain.proceed(if (signedIn) request.newBuilder().header("UserAuthorization", "Bearer $token").build() else request)
        }
        return HttpClientFactory(ApiConfig(LocalConfig.load(context)), json.asConverterFactory("application/json".toMediaType()),
            NetworkResultCallAdapterFactory(LogSink(true, false, null)), listOf(auth), emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), context).buildClient()
    }
}
