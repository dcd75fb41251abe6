/*
 * Gives out one shared repository per Repository class, building each by reflection on first
 * request and caching it under its class name. A single PartnerRepository is kept in the
 * companion, and only the SharedPreferences given to the first getInstance call is ever used.
 */
package au.com.sydarex.partner.sdk.partner.repository

import android.content.SharedPreferences
import au.com.sydarex.repository.base.Repository

class PartnerRepository private constructor(private val sharedPrefs: SharedPreferences? = null) {

    @Suppress("UNCHECKED_CAST")
    operator fun <T: Repository> get(type: Class<T>, persistent: Boolean = true): T {
        val key = type.name
        val existingRepo = repositories[key]
        val repo = if (existingRepo == null) {
            try {
                type.getConstructor(SharedPreferences::class.java)
                    .newInstance(if (persistent) sharedPrefs else null)
            } catch (e: Exception) {
                throw Exception(
                    "Unable to retrieve repository <${type.name}>. " +
                            "Make sure to configure your project's gradle dependency correctly " +
                            "then sync and rebuild your project."
                )
            }.also {
                repositories[key] = it
            }
        } else {
            existingRepo
        }

        return repo as T
    }

    companion object {
        private lateinit var instance: PartnerRepository

        /**
         * Initialise all repositories with single point dependencies
         * (one time injection of the [SharedPreferences])
         *
         * {@param sharedPrefs} for SharedPreferences dependency
         */
        fun getInstance(sharedPrefs: SharedPreferences? = null): PartnerRepository {
            if(!this::instance.isInitialized) {
                instance = PartnerRepository(sharedPrefs)
            }

            return instance
        }
    }

    /**
     * Keys are fully qualified class names.
     */
    private val repositories = HashMap<String, Any?>()
}
