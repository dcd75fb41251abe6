package appconfig

import app.config2.AppConfig
import app.config2.AuthConfig
import com.dorredor.android.core_companion.configuration.LocalConfig
import com.dorredor.android.core_models.app_versioning.appconfigs.ApiAppConfigs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app configuration: the remote config as last fetched (or stored), over the local
 * configuration the app is built with.
 */
interface ConfigurationRepository {
    fun getAuthConfig(): AuthConfig

    val localConfig: LocalConfig

    /** Null until the first update. */
    val appConfig: StateFlow<AppConfig?>

    val appConfigs: StateFlow<AppConfig?> get() = appConfig

    val configuration: StateFlow<AppConfig?> get() = appConfig

    val configFlow: StateFlow<AppConfig?> get() = appConfig

    /** Suspends until a config is held. */
    suspend fun awaitAppConfig(): AppConfig

    fun observeAppConfig(): Flow<AppConfig>

    /** Null replays the last stored remote config. */
    fun updateAppConfigs(apiAppConfigs: ApiAppConfigs?)

    companion object
}
