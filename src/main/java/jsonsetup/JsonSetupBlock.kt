package jsonsetup

import kotlinx.serialization.json.JsonBuilder

/**
 * Settings of the app's JSON format: responses may carry keys that the models don't declare.
 */
object JsonSetupBlock : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
