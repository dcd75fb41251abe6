/*
 * Records that a rating prompt was shown for promptOrigin. It builds an entry with the app's
 * version name and code and the current time in milliseconds, merges it into the JSON list stored
 * under ratingPromptInfoList, and writes the list back. IsRatingPromptAbsent reads the same key,
 * so afterwards it returns false for this origin.
 */
package app.rating2

import app.checkout5.CheckoutType
import com.dorredor.android.core_models.rating.RatingPromptInfo
import app.prefs2.PreferencesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Saves the prompt origin and date to shared preferences, replacing any entry stored for the same origin
 *
 * @property repository repository used to get and setup shared preferences
 */
class SaveRatingPromptInfo(
    @JvmField val repository: AppConfigStore,
    @JvmField val promptOrigin: CheckoutType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val promptInfo = RatingPromptInfo(
            repository.appConfiguration.versionName,
            repository.appConfiguration.versionCode,
            System.currentTimeMillis(),
            promptOrigin
        )
        val preferences = (repository.remoteConfig as PreferencesRepository).preferences
        val sharedPreferencesKey = "ratingPromptInfoList"

        // With nothing stored, the list starts with only this entry. Malformed stored JSON makes
        // decodeFromString throw before anything is written.
        val listToPersist = preferences.getString2(sharedPreferencesKey)?.let { sharedPrefList ->
            val currentListOfRatingPrompts = Json.decodeFromString<MutableList<RatingPromptInfo>>(sharedPrefList)
            // Only the first entry with a matching origin is replaced in place. Otherwise the
            // entry is appended: stored [A, B] plus a new C gives [A, B, C], while a new B gives
            // [A, B'].
            currentListOfRatingPrompts.indexOfFirst { it.origin == promptInfo.origin }.let { matchedOriginIndex ->
                if (matchedOriginIndex == -1) {
                    currentListOfRatingPrompts + promptInfo
                } else {
                    currentListOfRatingPrompts[matchedOriginIndex] = promptInfo
                    currentListOfRatingPrompts
                }
            }
        } ?: listOf(promptInfo)

        preferences.putValue(
            sharedPreferencesKey,
            Json.encodeToString<List<RatingPromptInfo>>(listToPersist)
        )
    }
}
