package api

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.client.ApiConfig
import app.device.DeviceInfo2
import app.device.MonitoringService
import app.engine2.DispatcherProvider
import app.engine2.NoOpService
import app.engine2.EngineHolder
import app.ixtevel.DevToggles
import prefs.GeneralPreferences
import app.error.ErrorMapper
import app.text.EnvironmentConfig
import appconfig.AppConfigRepository
import appconfig.ConfigurationRepository
import appconfig.LocalConfigHolder
import com.dorredor.android.core_companion.configuration.LocalConfig
import app.network.HttpClientFactory
import app.di.NetworkGraph
import backend.StandInServer
import logging.CrashlyticsHelper
import logging.LogSink
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import prefs.AppVersioningPreferences
import retrofit.result.NetworkResultCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.time.Instant
import kotlinx.serialization.json.Json

/**
 * Test support: the backend Retrofit as app.di.NetworkGraph.retrofit() builds it (HttpClientFactory over LocalConfig and
 * the JSON format of app.di.NetworkConfigGraph, the app's Result call adapter), pointed at a stand-in server. The graph
 * and the app's AuthInterceptor are not in the build yet, so this takes their settings and a signed-in client sends the
 * test user's access token itself. The other members are what the graph hands the repositories (app.di.NetworkGraph
 * errorMapper(), NetworkConfigGraph json() and configurationRepository()); the crash reporter and the monitoring
 * service are the outside SDKs', so here they only record the crash keys.
 */
object StandInBackend {
    val json = EnvironmentConfig(Json { ignoreUnknownKeys = true; coerceInputValues = true; explicitNulls = false })
    val logger = LogSink(true, false, null)
    /** The crash keys that the error mapper set, last value per key. */
    val crashKeys = mutableMapOf<String, String>()

    fun context(): Application = ApplicationProvider.getApplicationContext()

    fun errorMapper() = ErrorMapper(object : CrashlyticsHelper {
        override fun setCustomKey(key: String, value: String) { crashKeys[key] = value }
    }, object : MonitoringService {}, logger, json)

    /** app.di.StartGraph's dispatchers and NetworkConfigGraph's feature toggles. */
    val dispatchers: DispatcherProvider = NoOpService()

    fun featureFlags() = DevToggles(LocalConfig.load(context()), GeneralPreferences(context()), context(),
        DeviceInfo2(context()), logger, EngineHolder())

    fun configurationRepository(): ConfigurationRepository {
        val localConfig = LocalConfig.load(context())
        return AppConfigRepository(AppVersioningPreferences(context()), localConfig, LocalConfigHolder(localConfig), json)
    }

    /** An API interface as NetworkGraph.api() hands it out (a Result that a call gives without suspending is opened). */
    fun <T> api(server: StandInServer, type: Class<T>, signedIn: Boolean = false): T =
        NetworkGraph.openingResults(type, retrofit(server, signedIn).create(type))

    fun retrofit(server: StandInServer, signedIn: Boolean = false): Retrofit {
        System.setProperty("localConfig.baseUrl", server.urls.getValue("baseUrl"))
        val context = context()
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
