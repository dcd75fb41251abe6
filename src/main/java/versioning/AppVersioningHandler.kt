package versioning

import com.dorredor.android.core_models.app_versioning.Message

typealias AppVersioningHandler = app.flow.ActivityEventBus

/**
 * Hands the message of the start-up version check to the observing activity; the send waits until
 * an activity collects it. A null message sends nothing.
 */
@Suppress("UNCHECKED_CAST")
suspend fun AppVersioningHandler.handle(message: Message?) {
    message?.let { (eventChannel as kotlinx.coroutines.channels.SendChannel<Message>).send(it) }
}
