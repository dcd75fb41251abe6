/*
 * Turns the p_event_action extra of a push intent into an InAppMessage for each registered
 * TimedEventHandler. For every callback the JSON is parsed again. A message is built only when
 * action_uri is non-empty and k1_2.z0, given that callback's context and the parsed URI, returns
 * true. checkEventOverlap then returns the message to store through storeEventData, or null to
 * store nothing. addCallback ignores a handler that is already registered.
 */
package com.evdenor.manager

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import inapp.InAppMessage
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.j_2
import org.json.JSONException
import org.json.JSONObject

object PushIntentDispatcher {

    private val callbacks: MutableList<TimedEventHandler> = CopyOnWriteArrayList<TimedEventHandler>()


    fun dispatchPushIntent(intent: Intent)
    {
        j_2.Y0(2, "PIOPushH hPM intent hasExtra(EvdeNorConstants.PUSH_KEY_EVENT_ACTION) #2")

        // With no callbacks registered, the intent is ignored entirely. Each callback is handled
        // on its own because the URI check uses that callback's context.
        for (callback in callbacks)
        {
            j_2.Y0(2, "PIOLEP PushMessageReceived")

            if (intent.hasExtra("p_event_action"))
            {
                val eventJson = intent.getStringExtra("p_event_action")

                if (!TextUtils.isEmpty(eventJson))
                {
                    j_2.Y0(2, "PIOLEP parseEventJSON ::${eventJson}")

                    var eventAction: InAppMessage? = null

                    try {

                        val jsonEventObject = JSONObject(eventJson)
                        // getString throws JSONException when a key is missing. This applies to
                        // action_uri and, later, to expiry_ts, start_ts and event_type. The catch
                        // leaves eventAction null, so nothing is stored for that callback.
                        val actionUri = jsonEventObject.getString("action_uri")

                        if (!TextUtils.isEmpty(actionUri) && k1_2.z0(callback.context, Uri.parse(actionUri)))
                        {
                            val expiry = jsonEventObject.getString("expiry_ts")
                            val startTs = jsonEventObject.getString("start_ts")
                            val eventType = jsonEventObject.getString("event_type")
                            // The id comes from System.nanoTime, so each callback gets its own id
                            // even for the same push.
                            val id = System.nanoTime().toString()

                            eventAction = InAppMessage().apply {
                                this.id = id
                                this.expiry = expiry
                                this.start = startTs
                                this.uri = actionUri
                                this.type = eventType
                            }
                        }

                    }
                    catch (e: JSONException)
                    {
                        j_2.Y0(2, "Exception parsing IAM ::${e.message}")
                        e.printStackTrace()
                    }

                    j_2.Y0(2, "PIOLEP eventAction: $eventAction")

                    if(eventAction != null) {
                        // checkEventOverlap may return null, and in that case nothing is stored.
                        eventAction = callback.checkEventOverlap(eventAction)
                        if(eventAction != null)
                            callback.storeEventData(eventAction)
                    }
                }
            }
        }
    }

    fun containsCallback(callback: TimedEventHandler): Boolean {
        return callbacks.contains(callback)
    }

    fun addCallback(callback: TimedEventHandler) {
        j_2.Y0(2, "PIOPushH rPML")

        // A duplicate registration is skipped so that one handler is not run twice for the same
        // intent.
        if (!callbacks.contains(callback))
        {
            callbacks.add(callback)
        }
    }
}
