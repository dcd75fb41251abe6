package app.shopping5

import kotlinx.coroutines.flow.Flow

/**
 * A stream of page events with the two receivers it reports back to: [primary] takes the UI's
 * actions (retry, refresh), [secondary] the access hints.
 */
class ScreenData(
    @JvmField val flow: Flow<Any?>,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
) {
    val receiver: Any?
        get() = primary

    val handler: Any?
        get() = secondary
}
