/*
 * Holds the suspended state of TempoTrackingSession.sendTempoEvent: the resume result, the label,
 * and the TriggerEvent and session held across a suspension. On resume it re-enters sendTempoEvent
 * with the owner, null for both data arguments and itself as the continuation.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.model.TriggerEvent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TriggerContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final TempoTrackingSession owner;

    public TriggerEvent event;

    public TempoTrackingSession engine;

    public TriggerContinuation(TempoTrackingSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return TempoTrackingSession.sendTempoEvent(owner, null, null, this);
    }
}
