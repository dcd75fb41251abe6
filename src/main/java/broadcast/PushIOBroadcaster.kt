package broadcast

import android.content.Context
import android.content.Intent

/** Sends the push SDK's link intents to the app's receivers. */
class PushIOBroadcaster private constructor(private val context: Context) {
    fun sendBroadcast(intent: Intent) {
        context.sendBroadcast(intent)
    }

    companion object {
        private var instance: PushIOBroadcaster? = null

        fun getInstance(context: Context): PushIOBroadcaster =
            instance ?: PushIOBroadcaster(context.applicationContext).also { instance = it }
    }
}
