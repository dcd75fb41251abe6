/*
 * A coroutine body that sends one lifecycle event for a tracking session. invoke passes the
 * controller's context and id, the event type, the session id, the label and the completion
 * callback to sendLifecycleEvent, and returns its result, which may be a suspension.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.model.TriggerEvent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.parcel2.VoidCallback;

import java.util.UUID;

public final class TrackingStartAction implements Function2 {
    public final ServiceController engine;
    public final TriggerEvent.Type type;
    public final String sessionId;
    public final String label;
    public final VoidCallback completion;

    /**
     * The completion arrives as a ResetTask and is stored as the VoidCallback handed to the
     * sender.
     */
    public TrackingStartAction(ServiceController engine, TriggerEvent.Type type, String sessionId, String label, ResetTask completion) {
        this.engine = engine;
        this.type = type;
        this.sessionId = sessionId;
        this.label = label;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        TriggerEvent.Type type = this.type;
        String label = this.label;
        VoidCallback completion = this.completion;
        CoroutineScope scope = (CoroutineScope) o1;
        Continuation cont = (Continuation) o2;
        ServiceController engine = this.engine;
        VoidCallback cb = completion;
        // UUID.fromString throws IllegalArgumentException when sessionId is not in UUID form, so
        // the session id must be a valid UUID string before this runs.
        Object cont2 = NotificationSenderKt.sendLifecycleEvent(engine.context, type, engine.getBlueDotId(), UUID.fromString(this.sessionId), label, cb, cont);
        return cont2;
    }
}
