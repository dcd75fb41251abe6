/*
 * Holds the suspended state of CheckoutEngine.handleFenceEvent for a fence event, with its pending
 * event, fence, identifiers, timestamps and coordinates kept in public fields. When resumed,
 * invokeSuspend saves the value, sets bit 31 of label and calls handleFenceEvent with nulls, zero
 * coordinates and itself.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.application.model.geo.Fence;
import au.com.melmeren.point.model.PendingEvent;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FenceEventContinuation extends ContinuationImpl {

    public CheckoutEngine savedEngine;

    public PendingTriggerSet pendingTriggerSet;

    public PendingEvent.PendingFenceEvent pendingEvent;

    public Fence fence;

    public Object entry;

    public String fenceId;

    public List events;

    public long startTime;

    public long endTime;

    public double latitude;

    public double longitude;

    public Object result;

    public int label;

    public final CheckoutEngine engine;

    public FenceEventContinuation(CheckoutEngine checkoutEngine, Continuation continuation) {
        super(continuation);
        this.engine = checkoutEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0.0 coordinates are fixed; the saved latitude and longitude fields are reachable
        // only through this object.
        return this.engine.handleFenceEvent(null, null, null, 0.0d, 0.0d, this);
    }
}
