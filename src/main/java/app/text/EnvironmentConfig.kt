package app.text

import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/**
 * The app's JSON format, which the repositories that store JSON and the Retrofit converter share.
 * Default is the plain format (every key must be known).
 */
open class EnvironmentConfig(@JvmField val format: Json) : StringFormat by format {
    companion object Default : EnvironmentConfig(Json) {
        @JvmField
        val json: EnvironmentConfig = this

        @JvmField
        val instance: EnvironmentConfig = this
    }
}
