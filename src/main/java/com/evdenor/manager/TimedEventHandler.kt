/*
 * Stores time-windowed actions per event name and fires them when a matching event is tracked.
 * Each action lives in PersistenceManager as four string entries keyed by the event name plus
 * _startts, _endts, _notifid and _actionuri, and the _startts key alone marks an entry as present.
 * The constructor registers the handler with EventManager, so onEventTracked runs for tracked
 * events: it reads the entry, checks the current time against its window and, inside it, schedules
 * EvdeNorUrlHandlerService with the action URI, then deletes the entry. checkEventOverlap lets a
 * caller compare start times before calling storeEventData.
 */
package com.evdenor.manager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import au.com.melmeren.point.net.engine.k1_2
import compat.EngagementScheduler
import java.text.ParseException
import java.util.Date
import kotlin.jvm.internal.j_2
import model.EventAction

class TimedEventHandler(val context: Context) : EventListener {
    /**
     * Set once in init; every method dereferences it with !!.
     */
    var persistenceManager: PersistenceManager? = null

    init {
        j_2.Y0(2,"PIOLEP init")
        if (persistenceManager == null) {
            j_2.Y0(2,"PIOLEP PIOPERM initialized")
            persistenceManager = PersistenceManager(context)
        }

        // Registered only after persistenceManager exists, because onEventTracked reads it as soon
        // as an event arrives.
        EventManager.addEventListener(this)
    }

    // EventListener
    override fun onEventTracked(event: PIOEvent) {
        j_2.Y0(2,"PIOLEP onEventTracked ")
        val eventName = event.name
        j_2.Y0(2,"PIOLEP onEventTracked: $eventName")
        if (!TextUtils.isEmpty(eventName)) {
            // Events with no stored entry are ignored, so most tracked events end here.
            val eventAction = getEventData(eventName!!)
            j_2.Y0(2,"PIOLEP eventAction: $eventAction")
            if (eventAction != null) {
                var isTimeforEvent = false
                j_2.Y0(2,"PIOLEP isTimeForEvent: $eventAction")
                val startTS = eventAction.startTs
                val expiryTS = eventAction.endTs
                try {
                    // If either timestamp fails to parse, isTimeforEvent stays false and the entry
                    // is kept, so a later event with the same name can still fire it.
                    val startTSDate = k1_2.W(startTS)
                    val expiryTSDate = k1_2.W(expiryTS)
                    // Both window ends count: with a window from 10:00 to 12:00, an event at
                    // exactly 12:00 fires while one at 12:00:01 does not.
                    val currenTime = Date(System.currentTimeMillis())
                    j_2.Y0(2,"PIOLEP startTS: $startTSDate, expiryTS: $expiryTSDate, currenTime: $currenTime")

                    //if event is not expired and when time falls between startTS and expiryTS (inclusive), return true;
                    isTimeforEvent =
                        startTSDate.time <= currenTime.time && currenTime.time <= expiryTSDate.time
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                //send data to url handler service
                if (isTimeforEvent) {
                    j_2.Y0(2,"PIOLEP call URLHandlerService")
                    val intent = Intent(
                        context,
                        EvdeNorUrlHandlerService::class.java
                    )
                    intent.putExtra("evdenor_uri", eventAction.actionUri)
                    intent.putExtra("evdenor_event_type", eventName)
                    // The intent carries the URI and the event name as extras; 4 * 1000, that is
                    // 4000, is handed to EngagementScheduler along with the service class.
                    EngagementScheduler.schedule(
                        context, EvdeNorUrlHandlerService::class.java,
                        4 * 1000, intent
                    )
                    // Deleting after scheduling makes each stored action fire at most once; the
                    // next event with this name finds no entry.
                    removeEventData(eventName!!)
                }
            }
        }
    }

    /**
     * Compares the stored start timestamp of the event with the one of the given action.
     *
     * @param eventAction object of event to be checked
     * @return the event action, or null if the stored entry starts later than the given one
     */
    @Synchronized
    fun checkEventOverlap(eventAction: EventAction): EventAction? {
        // A stored start earlier than the new one gives a negative compareTo and returns the new
        // action, a later one returns null, and equal starts, a parse failure or no stored entry
        // all return the new action.
        j_2.Y0(2,"PIOLEP checkEventOverlap")
        val eventName = eventAction.eventName
        if (persistenceManager!!.preferences.contains("${eventName}_startts")) {

            j_2.Y0(2,"PIOLEP mPersistenceManager.containsKey: ${eventName}_startts")
            val startTS1Str = persistenceManager!!.getString("${eventName}_startts")
            val startTS2Str = eventAction.startTs
            var compareTimestamp: Int? = null
            try {
                val startTS1 = k1_2.W(startTS1Str)
                val startTS2 = k1_2.W(startTS2Str)
                compareTimestamp = startTS1.compareTo(startTS2)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            j_2.Y0(2,"PIOLEP compareTimestamp result: $compareTimestamp")
            if (compareTimestamp != null) {
                if (compareTimestamp < 0) {
                    return eventAction
                } else if (compareTimestamp > 0) {
                    return null
                }
            }
        }
        return eventAction
    }

    /**
     * Reads the stored action of an event.
     * @param eventName name of event
     * @return eventAction object if an entry for this event exists
     */
    fun getEventData(eventName: String): EventAction? {
        j_2.Y0(2,"PIOLEP getEventData: $eventName")

        // Presence hinges on _startts only; the other three keys are read without a check of their
        // own.
        if (persistenceManager!!.preferences.contains("${eventName}_startts")) {

            j_2.Y0(2,"PIOLEP mPersistenceManager.containsKey: ${eventName}_startts")
            val eventAction = EventAction()
            eventAction.eventName = eventName
            eventAction.actionUri = persistenceManager!!.getString("${eventName}_actionuri")
            eventAction.endTs = persistenceManager!!.getString("${eventName}_endts")
            eventAction.startTs = persistenceManager!!.getString("${eventName}_startts")
            eventAction.notificationId = persistenceManager!!.getString("${eventName}_notifid")
            return eventAction
        }
        return null
    }

    /**
     * Same result as getEventData under another name.
     */
    fun getInAppMessage(eventName: String): EventAction? = getEventData(eventName)

    fun removeEvent(eventName: String) = removeEventData(eventName)

    /**
     * remove event data for an eventName
     *
     * @param eventName name of event
     */
    fun removeEventData(eventName: String) {
        j_2.Y0(2,"PIOLEP removeEventData $eventName")
        // Removes all four keys, so getEventData and checkEventOverlap both treat the event as
        // absent afterwards.
        persistenceManager!!.remove("${eventName}_startts")
        persistenceManager!!.remove("${eventName}_endts")
        persistenceManager!!.remove("${eventName}_notifid")
        persistenceManager!!.remove("${eventName}_actionuri")
    }

    /**
     * store all attributes of event action object, with eventName as key
     * If event is already stored, the old entry is removed first.
     */
    fun storeEventData(eventAction: EventAction) {
        j_2.Y0(2,"PIOLEP storeEventData")
        val eventName = eventAction.eventName
        // An existing entry is cleared first and then all four values are written, so the stored
        // entry matches eventAction as a whole rather than mixing old and new fields.
        if (persistenceManager!!.preferences.contains(eventName + "_startts")) {
            // remove old entry
            removeEventData(eventName)
        }
        persistenceManager!!.putString(eventName + "_startts", eventAction.startTs)
        persistenceManager!!.putString(eventName + "_endts", eventAction.endTs)
        persistenceManager!!.putString(eventName + "_notifid", eventAction.notificationId)
        persistenceManager!!.putString(eventName + "_actionuri", eventAction.actionUri)
    }

    companion object {
        /**
         * Holds the handler made by the first getInstance call; later calls return it and ignore
         * their context argument.
         */
        var instance: TimedEventHandler? = null

        fun getInstance(context: Context): TimedEventHandler {
            if (instance == null) {
                instance = TimedEventHandler(context)
            }
            return instance!!
        }
    }
}
