package app.versioning3

import api.AppVersioningApi
import app.error.ErrorMapper
import app.shoppinglist.dao.AppVersioningDaoImpl
import message.MessageEntity
import prefs.AppVersioningPreferences
import result.mapBoth
import result.mapError

/**
 * AppVersioningRepository class that provides all the services needed to manage app versioning
 *
 * @property versionApiFetcher The function used by this repo to fetch app version from the API
 * @property versionApiFallbackFetcher The function used by this repo to fetch app version from the API as a fallback
 * @property daoVersionLoader The function used by this repo to fetch app version from DAO
 * @property daoVersionSaver The function used by this repo to store app version to the DAO
 * @property daoVersionReader The function used by this repo to read the app versioning data in the DAO
 * @property daoVersionWriter The function used by this repo to write the app versioning data in the DAO
 * @property prefsLastCheckedReader The function used by this repo to read the last time app version was checked
 * @property prefsLastCheckedWriter The function used by this repo to store the last app version check datetime to shared preferences
 * @property prefsMinVersionReader The function used by this repo to read the minimum supported app version from the shared preferences
 * @property prefsMinVersionWriter The function used by this repo to store the minimum supported app version in shared preferences
 * @property prefsLatestVersionReader The function used by this repo to read the latest app version from the shared preferences
 * @property prefsLatestVersionWriter The function used by this repo to store the latest app version to shared preferences
 * @property mappedErrorHandler The function used by this repo to map exceptions to domain exceptions
 * @param appVersioningApi The AppVersioningApi used to make API requests to fetch app version
 * @param appVersioningDao The AppVersioningDao used to fetch and save the app version info in the DAO
 * @param appVersioningPreferences The AppVersioningPreferences used to fetch the shared preferences for the app versioning feature
 * @param domainExceptionMapper Mapper used to map exceptions to domain exceptions
 */
class AppVersioningRepositoryImpl(
    appVersioningApi: AppVersioningApi,
    appVersioningDao: AppVersioningDaoImpl,
    appVersioningPreferences: AppVersioningPreferences,
    domainExceptionMapper: ErrorMapper
) : AppVersioningRepository {
    /**
     * Each dependency is bound once here as a method reference; the constructor parameters are not
     * stored, so the API, DAO and preferences are reached only through these properties.
     */
    val versionApiFetcher = appVersioningApi::getAppVersion
    val versionApiFallbackFetcher = appVersioningApi::getFallbackAppVersion
    val daoVersionLoader = appVersioningDao::readOrReturn
    val daoVersionSaver = appVersioningDao::writeSingleObject
    val daoVersionReader = appVersioningDao::suspendedRead
    val daoVersionWriter = appVersioningDao::suspendedWrite
    val prefsLastCheckedReader = appVersioningPreferences::getLastCheckedAppVersionDatetime
    val prefsLastCheckedWriter = appVersioningPreferences::setLastCheckedAppVersionDatetime
    val prefsMinVersionReader = appVersioningPreferences::getMinSupportedAppVersion
    val prefsMinVersionWriter = appVersioningPreferences::setMinSupportedAppVersion
    val prefsLatestVersionReader = appVersioningPreferences::getLatestAppVersion
    val prefsLatestVersionWriter = appVersioningPreferences::setLatestAppVersion
    val mappedErrorHandler = domainExceptionMapper::map
    private val daoMessagesDeleter = AppVersioningDaoAction(0, appVersioningDao)
    private val daoMessagesReader = AppVersioningDaoAction(1, appVersioningDao)
    private val daoMessagesWriter = AppVersioningDaoFunction(1, appVersioningDao)
    private val daoMessageFinder = AppVersioningDaoFunction(2, appVersioningDao)
    private val prefsLaunchCount = MessageCounterProperty(0, appVersioningPreferences)
    private val prefsLaunchCountWriter = MessageCounterSetter(appVersioningPreferences, 0)
    private val prefsLastShownTime = MessageCounterProperty(1, appVersioningPreferences)
    private val prefsLastShownTimeWriter = MessageCounterSetter(appVersioningPreferences, 1)
    private val prefsOccurrences = MessageCounterProperty(2, appVersioningPreferences)
    private val prefsOccurrencesWriter = MessageCounterSetter(appVersioningPreferences, 2)

    @Suppress("UNCHECKED_CAST")
    override fun getMessages(): List<MessageEntity> = daoMessagesReader() as List<MessageEntity>

    override fun findById(id: Long): MessageEntity? = daoMessageFinder(id) as MessageEntity?

    override fun save(messages: List<MessageEntity>) {
        daoMessagesWriter(messages)
    }

    override fun clear() {
        daoMessagesDeleter()
    }

    /** Launches since the message was last shown (0: not shown yet). */
    override fun getLastShown(): Long = prefsLaunchCount.get() as Long

    override fun setLastShown(value: Long) = prefsLaunchCountWriter(value)

    /** How often the message was dismissed. */
    override fun getDismissed(): Long = prefsOccurrences.get() as Long

    override fun setDismissed(value: Long) = prefsOccurrencesWriter(value)

    /** When the message was last shown, in epoch milliseconds. */
    override fun getSince(): Long = prefsLastShownTime.get() as Long

    override fun setSince(value: Long) = prefsLastShownTimeWriter(value)

    /**
     * Calls the main version endpoint directly. It reads and writes neither the DAO nor
     * preferences, so every call goes to the API.
     */
    override suspend fun fetchAppVersion(
        deviceType: String,
        channel: String,
        licenceKey: String,
        timestamp: String
    ): Result<VersionCheckResult> {
        // On failure the error is passed through mappedErrorHandler, so callers see domain errors
        // rather than raw API exceptions.
        return runCatching {
            versionApiFetcher(deviceType, channel, licenceKey, timestamp)
        }.mapError { mappedErrorHandler(it) }
    }

    /**
     * Uses the fallback endpoint. Its success type is APPVersioningMessage, not the
     * VersionCheckResult that fetchAppVersion returns.
     */
    override suspend fun fetchAppVersionWithFallback(
        deviceType: String,
        channel: String,
        licenceKey: String,
        timestamp: String
    ): Result<APPVersioningMessage> {
        return runCatching {
            // The identity mapping leaves the success value unchanged. Only the error side goes
            // through mappedErrorHandler, as in fetchAppVersion.
            versionApiFallbackFetcher(deviceType, channel, licenceKey, timestamp)
        }.mapBoth({ it }, { mappedErrorHandler(it) })
    }
}
