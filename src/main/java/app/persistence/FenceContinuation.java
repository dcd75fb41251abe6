/*
 * Carries state for a suspended SdkInitializer.j call: an initializer, a lifecycle notification
 * with relationships and the resume result. invokeSuspend stores the resumed value, sets the sign
 * bit of stateFlags to flag a resumption, and calls j on sdkInitializer with null and this
 * continuation.
 */
package app.persistence;

import app.events.LifecycleNotificationWithRelationships;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FenceContinuation extends ContinuationImpl {
    public SdkInitializer initializer;
    public LifecycleNotificationWithRelationships lifecycleNotification;
    public final SdkInitializer sdkInitializer;
    public Object result;
    public int stateFlags;

    public FenceContinuation(SdkInitializer sdkInitializer, Continuation continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return sdkInitializer.j(null, this);
    }
}
