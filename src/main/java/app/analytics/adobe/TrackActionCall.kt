/*
 * Reports an action: an Event.Builder with fixed strings receives, through d, the action name and
 * contextdata, and the result of a goes to MobileCore.b. Null data is sent as an empty HashMap.
 */
package app.analytics.adobe

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.MobileCore
import java.util.HashMap

object TrackActionCall : (String, Map<String, Any?>?) -> Unit {
    override fun invoke(
        action: String,
        data: Map<String, Any?>?
    ) {

        MobileCore.b(

            Event.Builder(
                "Analytics Track",
                "com.adobe.eventType.generic.track",
                "com.adobe.eventSource.requestContent",
            )
                .d(hashMapOf(
                    "action" to action,
                    "contextdata" to (data ?: HashMap<String, Any?>())
                ))
                .a()
        )
    }
}
