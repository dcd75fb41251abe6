/*
 * Stores tracked events in the local database, groups them into numbered batches, and deletes a
 * batch together with its events. init must run first: it keeps the context, sets up the batch
 * request manager and the persistence store, and registers the location tracker as a provider of
 * extra event parameters. trackEvent writes an event row with those parameters and then notifies
 * the registered listeners. currentBatch either reloads the pending batch or builds a new one from
 * stored events, and deleteBatch removes the events by ID before it removes the batch row.
 */
package com.evdenor.manager

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteException
import android.text.TextUtils
import android.util.Log
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

object EventManager {

    /**
     * Null until the first init; every database access here passes it to PushDatabase.getInstance.
     */
    private var context: Context? = null
    /**
     * Scratch map shared by all trackEvent calls; it is cleared and refilled at the start of each
     * stored event.
     */
    private val eventContexts = HashMap<String, String>()
    private lateinit var batchRequestManager: EventBatchRequestManager
    /**
     * lateinit, so nextEventId, and currentBatch when it must allocate a batch ID, throw
     * UninitializedPropertyAccessException if init has not run.
     */
    private lateinit var persistenceManager: PersistenceManager
    private val contextProviders: MutableList<ParamsProvider> =
        Collections.synchronizedList(ArrayList())

    /**
     * Copy-on-write, so a listener added while trackEvent is iterating is not seen by that pass
     * and the loop cannot fail with a concurrent modification.
     */
    private val eventListeners: MutableList<EventListener> = CopyOnWriteArrayList()

    val currentBatch: PIOBatch?
        get() {
            val batch: PIOBatch?
            val batches: ArrayList<ContentValues>? = try {
                PushDatabase.getInstance(context)
                    .readValues(1, "batches")
            } catch (e: SQLiteException) {
                kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM gCB error: " + e.message)
                null
            } catch (e: IllegalStateException) {
                kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM gCB error: " + e.message)
                null
            }
            // A read error in either catch leaves batches null, so a failed read of the batches
            // table falls through to building a new batch.
            if (!batches.isNullOrEmpty()) {
                // Reuse the pending batch stored in the database
                val batchValues = batches[0]
                val batchByEvents = PIOBatch()
                batchByEvents.batchId = batchValues.getAsInteger("batchID")
                val startEventId = batchValues.getAsString("startEventID")
                batchByEvents.startEventId = startEventId
                val endEventId = batchValues.getAsString("endEventID")
                batchByEvents.endEventId = endEventId
                batchByEvents.retryCount = batchValues.getAsInteger("retryCount")
                batchByEvents.sendTimestamp = batchValues.getAsInteger("sendTimestamp")
                val eventsInBatch: ArrayList<ContentValues>? = try {
                    PushDatabase.getInstance(context)
                        .getEventsInRange(arrayOf(startEventId, endEventId))
                } catch (e: SQLiteException) {
                    kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM gCB error: " + e.message)
                    null
                }
                // If the event range read failed, toEvents(null) hands setEvents a null list
                // rather than an empty one.
                batchByEvents.setEvents(toEvents(eventsInBatch))
                val batchContent = ContentValues()
                batchContent.put("batchID", batchByEvents.batchId)
                batchContent.put("startEventID", batchByEvents.startEventId)
                batchContent.put("endEventID", batchByEvents.endEventId)
                batchContent.put("retryCount", batchByEvents.retryCount)
                batchContent.put("sendTimestamp", batchByEvents.sendTimestamp)
                try {
                    PushDatabase.getInstance(context)
                        .insertValues("batches", batchContent)
                } catch (e: SQLiteException) {
                    kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM sB error: " + e.message)
                }
                batch = batchByEvents
            } else {
                // No pending batch: build a new one from the oldest stored events
                val events: ArrayList<ContentValues>? = try {
                    PushDatabase.getInstance(context)
                        .readValues(10, "events")
                } catch (e: SQLiteException) {
                    kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM cB error: " + e.message)
                    null
                }
                batch = if (!events.isNullOrEmpty()) {
                    // A stored ID of 0 or less restarts the sequence at 101; otherwise the next ID
                    // is the stored one plus 1, so 101 gives 102. The new ID is saved before the
                    // batch is built.
                    val batchId = persistenceManager.getInt("PIOBatchIDStorageKey")
                    val nextBatchId = if (batchId > 0) batchId + 1 else 101
                    persistenceManager.putInt(nextBatchId, "PIOBatchIDStorageKey")
                    // The new batch only gets an ID and events here; this getter sets no start or
                    // end event IDs on it and does not write it to the batches table.
                    val newBatch = PIOBatch()
                    newBatch.batchId = nextBatchId
                    newBatch.setEvents(toEvents(events))
                    newBatch
                } else {
                    null
                }
            }
            // Null only when no stored batch and no stored events were read, including when both
            // reads failed.
            return batch
        }

    val isEventStoreReady: Boolean
        get() {
            try {
                // Only a SQLiteException turns into false; other exceptions from the database call
                // propagate.
                return PushDatabase.getInstance(context).hasEvents()
            } catch (e: SQLiteException) {
                kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM iEAFS error: " + e.message)
            }
            return false
        }

    init {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM")
    }

    fun init(context: Context) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM init")
        // Only the first call takes effect; later calls, even with a different Context, change
        // nothing, so the location tracker is added as a provider once.
        if (EventManager.context == null) {
            EventManager.context = context
            // Reuses the shared EventBatchRequestManager when one already exists and creates it
            // otherwise.
            if (EventBatchRequestManager.instance == null) {
                EventBatchRequestManager.instance = EventBatchRequestManager()
            }
            batchRequestManager = EventBatchRequestManager.instance!!
            batchRequestManager.init(context)
            persistenceManager = PersistenceManager(context)
            val locationTracker = LocationTracker.INSTANCE
            locationTracker.init(context)
            contextProviders.add(locationTracker)
        }
    }

    fun addEventListener(listener: EventListener) {
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM rEL")
        // Duplicates are found with equals, so a listener added twice is still notified once per
        // event.
        if (!eventListeners.contains(listener)) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM rEL Adding: ${listener.javaClass.simpleName}")
            eventListeners.add(listener)
        }
    }

    fun nextEventId(): String {
        // IDs start at 10001 when nothing is stored or the stored value is 0 or less; otherwise
        // the stored ID plus 1 is saved and returned, so "10005" becomes "10006". A stored string
        // that is not an integer makes toInt throw NumberFormatException.
        var nextEventId = 10001
        val eventIdStr = persistenceManager.getString("PIOEventIDStorageKey")
        if (!TextUtils.isEmpty(eventIdStr)) {
            val storedEventId = eventIdStr!!.toInt()
            if (storedEventId > 0) {
                nextEventId = storedEventId + 1
            }
        }
        val nextEventIdStr = nextEventId.toString()
        persistenceManager.putString("PIOEventIDStorageKey", nextEventIdStr)
        return nextEventIdStr
    }

    /**
     * Null in gives null out and an empty list gives an empty list; each row's five event columns
     * are copied into a new PIOEvent, keeping the row order.
     */
    fun toEvents(events: ArrayList<ContentValues>?): ArrayList<PIOEvent>? {
        var eventList: ArrayList<PIOEvent>? = null
        if (events != null) {
            eventList = ArrayList()
            for (event in events) {
                val ev = PIOEvent()
                ev.eventId = event.getAsString("eventID")
                ev.eventName = event.getAsString("eventName")
                ev.extra = event.getAsString("extra")
                ev.sessionId = event.getAsString("sessionID")
                ev.timestamp = event.getAsString("timestamp")
                eventList.add(ev)
            }
        }
        return eventList
    }

    fun trackEvent(event: PIOEvent) {
        val eventName = event.eventName
        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM tE $eventName")
        // Empty names and the three app-open names are not written to the events table, but the
        // listener loop below still runs for every event, those included.
        if (!TextUtils.isEmpty(eventName) && !eventName.equals("\$ExplicitAppOpen", ignoreCase = true)
            && !eventName.equals("\$PushAppOpen", ignoreCase = true)
            && !eventName.equals("\$DeepLinkAppOpen", ignoreCase = true)
        ) {
            var eventExtras: String? = null
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM pED")
            eventContexts.clear()
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM pED dumping event data..")
            // Parameters from a later provider overwrite earlier ones with the same key.
            for (value in contextProviders) {
                @Suppress("UNCHECKED_CAST")
                val extra = value.buildParams(SessionAction.EVENT) as Map<String, String>?
                if (extra != null) {
                    for ((key, value) in extra) {
                        eventContexts[key] = value
                        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM pED [$key, $value ]")
                    }
                }
            }
            // An extra already set on the event is stored unchanged and the provider parameters go
            // unused; with no extra and no parameters, the stored extra is null.
            if (event.extra == null && eventContexts != null) {
                if (eventContexts.isNotEmpty()) {
                    eventExtras = au.com.melmeren.point.net.engine.k1_2.F0(eventContexts, false)
                }
            } else eventExtras = event.extra
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM sE extras: $eventExtras")
            val eventCV = ContentValues()
            eventCV.put("eventID", event.eventId)
            eventCV.put("eventName", event.eventName)
            eventCV.put("sessionID", event.sessionId)
            eventCV.put("timestamp", event.timestamp)
            eventCV.put("extra", eventExtras)
            val result: Boolean
            // A failed insert is only logged; the listeners are notified either way.
            result = try {
                PushDatabase.getInstance(context)
                    .insertValues("events", eventCV)
            } catch (e: SQLiteException) {
                kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM sE error: " + e.message)
                false
            }
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM sE result: $result")
        }

        kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM tE CallbackList not null")
        for (listener in eventListeners) {
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM tE Callback: ${listener.javaClass.simpleName}")
            listener.onEvent(event)
        }
    }

    fun getBatchEvents(batch: PIOBatch?): ArrayList<PIOEvent>? {
        // Returns null for a null batch or a failed read, otherwise the events read for the
        // batch's start and end event IDs.
        var batchEvents: ArrayList<PIOEvent>? = null
        if (batch != null) {
            var eventsInBatch: ArrayList<ContentValues>?
            try {
                eventsInBatch = PushDatabase.getInstance(context)
                    .getEventsInRange(arrayOf(batch.startEventId, batch.endEventId))
            } catch (e: SQLiteException) {
                kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM gBE error: " + e.message)
                eventsInBatch = null
            }
            if (eventsInBatch != null) batchEvents = toEvents(eventsInBatch)
        }
        return batchEvents
    }

    fun deleteBatch(batch: PIOBatch?): Boolean {
        var batchEvents: List<PIOEvent>? = null
        var result = false
        if (batch != null) {
            batchEvents = batch.events
            // Events already attached to the batch are used; only a null or empty list makes it
            // read them from the database.
            if (batchEvents == null || batchEvents.isEmpty()) {
                batchEvents = getBatchEvents(batch)
            }
            kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM dB events: $batchEvents")
            var eventDeleteResult = false
            if (batchEvents != null && !batchEvents.isEmpty()) {
                try {
                    val database = PushDatabase.getInstance(context)
                    val eventIds = arrayOfNulls<String>(batchEvents.size)
                    for (i in batchEvents.indices) {
                        eventIds[i] = batchEvents[i].eventId
                    }
                    @Suppress("UNCHECKED_CAST")
                    eventDeleteResult = database.deleteByIds("events", "eventID", eventIds as Array<String>)
                } catch (e: SQLiteException) {
                    kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM dE error: " + e.message)
                    eventDeleteResult = false
                }
            }
            // The batch row is deleted only after its events were deleted, and true comes back
            // only when that batch delete also succeeds; if it fails, the events stay deleted and
            // false is returned.
            if (eventDeleteResult && batchEvents!!.isNotEmpty()) {
                try {
                    result = PushDatabase.getInstance(context)
                        .deleteBatch(batch.batchId)
                } catch (e: SQLiteException) {
                    kotlin.jvm.internal.j_2.Y0(Log.DEBUG, "PIOEM dB error: " + e.message)
                    result = false
                }
                if (!result) {
                    kotlin.jvm.internal.j_2.Y0(Log.VERBOSE, "PIOEM dB Unable to delete batch")
                }
            }
        }
        return result
    }
}
