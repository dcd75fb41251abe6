/*
 * Carries state for a suspended SdkInitializer.m call: an initializer, a pending beacon with
 * relationships, two lists and the resume result. invokeSuspend stores the resumed value, sets the
 * sign bit of stateFlags to flag a resumption, and calls m on sdkInitializer with null and this
 * continuation.
 */
package app.persistence;

import app.events.PendingBeaconWithRelationships;
import kotlin.coroutines.Continuation;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AlertContinuation extends ContinuationImpl {
    public SdkInitializer initializer;
    public PendingBeaconWithRelationships pendingBeaconWithRelationships;
    public final SdkInitializer sdkInitializer;
    public List firstList;
    public List secondList;
    public Object result;
    public int stateFlags;

    public AlertContinuation(SdkInitializer sdkInitializer, Continuation continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return sdkInitializer.m(null, this);
    }
}
