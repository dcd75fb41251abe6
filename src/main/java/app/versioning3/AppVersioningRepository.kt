package app.versioning3

import com.dorredor.android.core_models.app_versioning.Message
import com.dorredor.android.core_models.app_versioning.appconfigs.ApiAppConfigs
import message.MessageEntity

/** The version messages the server returns for this app version. */
typealias VersionCheckResult = List<Message>

/** The app configs the fallback endpoint returns. */
typealias APPVersioningMessage = ApiAppConfigs

/**
 * App-version messages from the server, the stored copies of them and the counters that decide
 * when a stored message shows again.
 */
interface AppVersioningRepository {
    suspend fun fetchAppVersion(
        deviceType: String,
        channel: String,
        licenceKey: String,
        timestamp: String
    ): Result<VersionCheckResult>

    suspend fun fetchAppVersionWithFallback(
        deviceType: String,
        channel: String,
        licenceKey: String,
        timestamp: String
    ): Result<APPVersioningMessage>

    fun getMessages(): List<MessageEntity>

    fun findById(id: Long): MessageEntity?

    fun save(messages: List<MessageEntity>)

    fun clear()

    fun getLastShown(): Long

    fun setLastShown(value: Long)

    fun getDismissed(): Long

    fun setDismissed(value: Long)

    fun getSince(): Long

    fun setSince(value: Long)
}
