/*
 * Keeps the suspended state of CheckoutEngine.handleBeaconEvent: the public fields hold that
 * method's values across a suspension, and result and label record the resume value and the step.
 * On resume, invokeSuspend stores the value, flags label and calls handleBeaconEvent again with
 * null arguments and this object as its continuation.
 */
package au.com.melmeren.point.net.engine;

import au.com.melmeren.application.model.Proximity;
import au.com.melmeren.application.model.indoor.Beacon;
import au.com.melmeren.point.model.PendingEvent;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BeaconEventContinuation extends ContinuationImpl {

    public CheckoutEngine savedEngine;

    public PendingTriggerSet pendingTriggerSet;

    public PendingEvent.PendingBeaconEvent pendingEvent;

    public Beacon beacon;

    public UUID uuid;

    public String beaconId;

    public Proximity proximity;

    public List events;

    public long startTime;

    public long endTime;

    public Object result;

    public int label;

    public final CheckoutEngine engine;

    public BeaconEventContinuation(CheckoutEngine checkoutEngine, Continuation continuation) {
        super(continuation);
        this.engine = checkoutEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set and the step bits stay as they were, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.engine.handleBeaconEvent(null, null, null, this);
    }
}
