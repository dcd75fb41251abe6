/*
 * Reports a state the same way TrackActionCall reports an action, with the name under the key
 * state instead of action. Null data becomes an empty contextdata map.
 */
package app.analytics.adobe

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import java.util.HashMap

object TrackStateCall : (String, Map<String, Any?>?) -> Unit {

    override fun invoke(
        state: String,
        data: Map<String, Any?>?
    ) {

        MobileCore.b(

            Event.Builder(
                "Analytics Track",
                "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent",
            )
                .d(hashMapOf(
                    "state" to state,
                    "contextdata" to (data ?: HashMap<String, Any?>())
                ))
                .a()
        )
    }
}
