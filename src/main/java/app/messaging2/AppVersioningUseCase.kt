package app.messaging2

import app.config2.AppConfig
import appconfig.ConfigurationRepository
import com.dorredor.android.core_models.app_versioning.Message
import kotlinx.coroutines.flow.StateFlow

/** The app-info repository's contract under the name its screens use. */
typealias AppInfoRepository = AppVersioningUseCase

/**
 * The app-version messages and the app config: fetches the message to show on start, refreshes
 * the config, and gives the config's links with their fallbacks.
 */
interface AppVersioningUseCase {
    val configRepository: ConfigurationRepository

    val appConfig: StateFlow<AppConfig?> get() = configRepository.appConfig

    /** The version check run on every start: the message to show, if any, after the config is refreshed. */
    suspend operator fun invoke(): Message? {
        val message = fetchMessages()
        refreshAppConfig()
        return message
    }

    suspend fun fetchMessages(): Message?

    fun findActiveMessage(): Message?

    suspend fun refreshAppConfig()

    fun getTermsUrl(): String

    fun getPrivacyUrl(): String

    fun getFaqUrl(): String

    fun getRecipesUrl(): String

    fun getSpecialTermsUrl(): String
}
