/*
 * Carries state for a suspended call of w_2.z: an EventNotification, an m0_2 engine and the resume
 * result. invokeSuspend stores the resumed value, sets the sign bit of stateFlags to flag a
 * resumption, and calls w_2.z with three nulls and this continuation.
 */
package app.persistence;

import au.com.melmeren.point.model.EventNotification;
import au.com.melmeren.point.net.engine.m0_2;
import com.google.crypto.tink.internal.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
    public EventNotification notification;
    public m0_2 engine;
    public Object result;
    public int stateFlags;

    public NotificationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return w_2.z(null, null, null, this);
    }
}
