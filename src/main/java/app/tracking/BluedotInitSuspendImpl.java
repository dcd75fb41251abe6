/*
 * Keeps TrackingController.startTracking's state across suspension. Its fields hold values between
 * resumptions, and invokeSuspend re-enters startTracking with this object as the continuation.
 */
package app.tracking;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BluedotInitSuspendImpl extends ContinuationImpl {
    public TrackingController manager;
    public Object result;
    public String userId;

    public Map params;

    public String destinationId;

    public int state;

    public final TrackingController owner;

    public BluedotInitSuspendImpl(TrackingController trackingController, Continuation continuation) {
        super(continuation);
        this.owner = trackingController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of state marks this object as a resumed call before it is handed
        // back to startTracking.
        this.state |= Integer.MIN_VALUE;
        return this.owner.startTracking(null, null, null, null, this);
    }
}
