/*
 * Reads a required extra from the activity's launch intent each time it is invoked. Kind 0 expects
 * a Message and any other kind expects a String. A missing extra, or one of a different type,
 * throws IllegalArgumentException carrying the extra name.
 */
package app.store.ui

import android.app.Activity
import com.dorredor.android.core_models.app_versioning.Message

class IntentExtraProvider(
    val activity: Activity,
    val extraName: String,
    val kind: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val message = activity.intent?.extras?.get(extraName).takeIf { it is Message } as Message?
                return message ?: throw IllegalArgumentException(extraName.toString())
            }
            else -> {
                return activity.intent?.extras?.get(extraName).takeIf { it is String } as String?
                    ?: throw IllegalArgumentException(extraName.toString())
            }
        }
    }
}
