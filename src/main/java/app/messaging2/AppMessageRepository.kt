/*
 * Keeps a locally stored app message list in step with the versioning service and decides which
 * stored message, if any, should be shown now. fetchMessages requests the list for this app
 * version, OS release, variant and time zone, replaces local storage only when the first message's
 * id is new, and then defers to findActiveMessage. The dismissed, last-shown and since counters
 * held by appVersioningRepository drive that decision and are reset to 0 whenever the list is
 * replaced. refreshAppConfig separately loads the configuration that the URL getters read, each
 * falling back to a fixed address.
 */
package app.messaging2

import com.dorredor.android.core_models.app_versioning.Message
import com.dorredor.android.core_models.app_versioning.relation_models.MessageEntity.CallToActionEntity
import app.device.AppConfiguration
import iv.Logger
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import app.versioning3.AppVersioningRepository
import appconfig.ConfigurationRepository
import app.logging.DortatiaHelpers
import message.MessageData
import message.MessageEntity as MessageRecord

open class AppMessageRepository(
    val appVersioningRepository: AppVersioningRepository,
    private val appConfiguration: AppConfiguration,
    private val configurationRepository: ConfigurationRepository,
    logger: Logger,
) : AppInfoRepository {

    override val configRepository: ConfigurationRepository get() = configurationRepository

    /**
     * A failed response leaves stored messages and counters untouched, and the returned message
     * still comes from storage.
     */
    override suspend fun fetchMessages(): Message? {
        val response = appVersioningRepository.fetchAppVersion(
            appConfiguration.getAppVersion(),
            android.os.Build.VERSION.RELEASE.toString(),
            configurationRepository.localConfig.appVariant,
            TimeZone.getDefault().id)
        if (response.isSuccess) {
            val messages = response.getOrNull()
            when {
                // An empty or missing list removes every stored message, so findActiveMessage then
                // returns null.
                messages.isNullOrEmpty() -> {
                    appVersioningRepository.clear()
                }
                else -> {
                    // Only the first fetched id is checked: if storage already holds it, the
                    // stored list and its counters are kept even if later entries changed.
                    if(appVersioningRepository.findById(messages[0].id)?.toMessage() == null){
                        appVersioningRepository.clear();
                        // Action lists are mapped one to one; a null list stays null.
                        appVersioningRepository.save(messages.map { message ->
                            MessageRecord(
                                message.interval,
                                message.occurrenceLimit,
                                message.id,
                                message.intervalMeasure,
                                message.type,
                                message.text,
                                message.title,
                                message.hero,
                                message.callToAction?.map { action ->
                                    CallToActionEntity(action.title, action.type, action.action, action.context)
                                },
                            )
                        })
                        // A new list starts from zero counters; with since at 0 the elapsed time
                        // is the whole epoch, so DAY and WEEK messages pass their next check.
                        appVersioningRepository.setLastShown(0);
                        appVersioningRepository.setDismissed(0);
                        appVersioningRepository.setSince(0);

                    }
                }
            }
        }
        return findActiveMessage()
    }

    override fun findActiveMessage(): Message? {
        // Only the first stored message is considered; none stored yields null.
        val entity = appVersioningRepository.getMessages().firstOrNull() ?: return null
        val message = entity?.toMessage()
        message?.let { message ->
            var dismissed = appVersioningRepository.getDismissed();
            var lastShown= appVersioningRepository.getLastShown();
            var since = appVersioningRepository.getSince();
            when (MessageTypeCompanion.fromValue(message.type)) {
                // Blocking and forced-update messages ignore every counter and are returned on
                // each call.
                MessageType.BLOCK_APP,
                MessageType.FORCED_UPDATE -> return message
                MessageType.INFORMATION_MESSAGE,
                MessageType.OPTIONAL_UPDATE -> {
                    // Once dismissed reaches occurrenceLimit, for example 3 of 3, the message is
                    // no longer returned.
                    if (message.occurrenceLimit > dismissed) {
                        // The measure is lowercased before comparing with each IntervalType name;
                        // an unmatched measure falls to the empty branch and yields null.
                        when (IntervalType.values().find {
                            it.getIntervalTypeName() == message.intervalMeasure.lowercase(Locale.getDefault())
                        }) {
                            IntervalType.LAUNCH -> {
                                // Returned when never shown or once lastShown reaches interval:
                                // with interval 3, lastShown 2 gives null and 3 returns the
                                // message.
                                if(lastShown == 0L || lastShown >= message.interval){
                                    return message
                                }
                            }
                            IntervalType.DAY -> {
                                var diff = System.currentTimeMillis() - since
                                // toDays truncates, so 47 hours count as 1 day and an interval of
                                // 2 is not yet met.
                                var days = TimeUnit.MILLISECONDS.toDays(diff);
                                if(days >= message.interval){
                                    return message
                                }
                            }
                            IntervalType.WEEK -> {
                                var diff = System.currentTimeMillis() - since
                                var days = TimeUnit.MILLISECONDS.toDays(diff);
                                // Weeks are counted in days: interval 2 needs 14 elapsed days.
                                if(days >= (message.interval * 7)){
                                    return message
                                }
                            }
                            else -> {}
                        }
                    }
                }
                else -> {}
            }
        }
        return null
    }

    override suspend fun refreshAppConfig() {
        // updateAppConfigs(null) is called only while no configuration is held yet, before the
        // network request.
        if(configurationRepository.appConfigs.value == null) {
            configurationRepository.updateAppConfigs(null);
        }

        var response = appVersioningRepository.fetchAppVersionWithFallback(
            appConfiguration.getAppVersion(),
            android.os.Build.VERSION.RELEASE.toString(),
            configurationRepository.localConfig.appVariant,
            TimeZone.getDefault().id)
        // A failed fetch leaves the current configuration in place.
        if (response.isSuccess) {
            configurationRepository.updateAppConfigs(response.getOrNull())
        }
    }

    /**
     * Each URL getter uses the configured value and falls back to its fixed address when the
     * configuration, its urls or that field is null.
     */
    override fun getTermsUrl(): String = configurationRepository.appConfigs.value?.urls?.termsOfUseUrl ?: "https://www.shop.example/app/terms-of-use"
    override fun getPrivacyUrl(): String = configurationRepository.appConfigs.value?.urls?.privacyUrl ?: "https://www.shop.example/app/privacy"
    override fun getFaqUrl(): String = configurationRepository.appConfigs.value?.urls?.faqUrl ?: "https://www.shop.example/app/faqs-android"
    override fun getRecipesUrl(): String = configurationRepository.appConfigs.value?.urls?.recipesUrl ?: "https://www.shop.example/recipes-inspiration?cid=capp:mobileapps:recipes:view-all"
    override fun getSpecialTermsUrl(): String = configurationRepository.appConfigs.value?.urls?.promotionalTerms ?: "https://www.shop.example/app/special-terms"

    /**
     * Arguments are positional, so their order must follow MessageData's constructor rather than
     * the MessageRecord order used when saving.
     */
    private fun MessageRecord.toMessage(): Message = DortatiaHelpers.toMessage(
        MessageData(id, interval, intervalMeasure, occurrenceLimit, type, text, title, hero, callToAction))
}
