package app.rating2

import app.checkout5.CheckoutType
import com.dorredor.android.core_models.rating.RatingPromptInfo
import app.prefs2.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Checks whether a rating prompt has **already been** presented for a [CheckoutType]
 *
 * @return true if prompt has never been presented, false otherwise
 */
class IsRatingPromptAbsent(
    @JvmField val repository: AppConfigStore,
    @JvmField val promptOrigin: CheckoutType
) : suspend (CoroutineScope) -> Boolean {

    /**
     * Returns true when the key is missing or the stored list has no entry for promptOrigin.
     * Malformed JSON throws instead of returning a value.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        (repository.remoteConfig as PreferencesRepository).preferences.getString2("ratingPromptInfoList")?.let { sharedPrefList ->
            Json.decodeFromString<MutableList<RatingPromptInfo>>(sharedPrefList)
        }?.find { it.origin == promptOrigin } == null
}
