package persistence

import android.content.Context
import app.api.ApiFactory
import au.com.melmeren.point.model.EventNotification
import au.com.melmeren.point.model.PendingEvent
import au.com.melmeren.point.net.engine.CheckoutEngine
import au.com.melmeren.point.net.engine.LocationStore
import au.com.melmeren.point.net.engine.MessageLogger
import au.com.melmeren.point.net.engine.PendingTriggerSet
import au.com.melmeren.point.net.engine.postNotification
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The zone visits still open (entered, not yet left) and the delivery of the notifications that
 * close them. Open visits are kept for the life of the process.
 */
class EventsPersistence(private val context: Context) {

    fun addPendingEvent(event: PendingEvent) {
        pendingEvents.add(event)
    }

    fun getPendingFenceEvents(): List<PendingEvent.PendingFenceEvent> =
        pendingEvents.filterIsInstance<PendingEvent.PendingFenceEvent>()

    fun getPendingBeaconEvents(): List<PendingEvent.PendingBeaconEvent> =
        pendingEvents.filterIsInstance<PendingEvent.PendingBeaconEvent>()

    fun deletePendingEvent(event: PendingEvent) {
        pendingEvents.remove(event)
    }

    /** Each open fence visit gets a check-out trigger on the engine, so its exit can be found. */
    suspend fun restoreCheckoutRecords(context: Context, engine: CheckoutEngine, dispatcher: CoroutineDispatcher) {
        getPendingFenceEvents().forEach { event ->
            val fenceId = (event.spatialObject as au.com.melmeren.application.model.geo.Fence).id
            if (engine.checkOutFences.none { it.id == fenceId }) {
                engine.checkOutFences.add(PendingTriggerSet(fenceId))
            }
        }
    }

    /**
     * Sends the notification that closes the visit to the SDK's notification endpoint; one that
     * fails is kept for flush.
     */
    suspend fun storeNotification(context: Context, event: PendingEvent, notification: EventNotification): Any? {
        val result = send(notification)
        if (result != null) {
            unsentNotifications.add(notification)
        }
        return result
    }

    /** Sends the kept notifications again; those that fail stay kept. */
    suspend fun flush() {
        unsentNotifications.forEach { notification ->
            if (send(notification) == null) {
                unsentNotifications.remove(notification)
            }
        }
    }

    private suspend fun send(notification: EventNotification): Any? {
        val url = LocationStore.provider.getSharedClient(context).notificationUrl ?: return null
        return postNotification(notification, ApiFactory.createNotificationService(url), MessageLogger(context))
    }

    companion object {
        private val pendingEvents = CopyOnWriteArrayList<PendingEvent>()
        private val unsentNotifications = CopyOnWriteArrayList<EventNotification>()
    }
}
