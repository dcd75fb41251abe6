/*
 * Stores the suspended state of TempoTrackingSession.emitLocationUpdate: the resume result, the
 * label, and the fence id and location held across a suspension. On resume it re-enters
 * emitLocationUpdate with the owner, null for both data arguments and itself as the continuation.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.point.model.RealLocationDetails;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final TempoTrackingSession owner;

    public String fenceId;

    public RealLocationDetails location;

    public LocationContinuation(TempoTrackingSession owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return TempoTrackingSession.emitLocationUpdate(owner, null, null, this);
    }
}
