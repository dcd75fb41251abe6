/*
 * Carries state for a suspended call of w_2.A: a companion, an m0_2 engine, a VoidCallback, two
 * saved objects and the resume result. invokeSuspend stores the resumed value, sets the sign bit
 * of stateFlags to flag a resumption, and calls w_2.A with null or false for each value argument
 * and with this continuation.
 */
package app.persistence;

import app.parcel2.VoidCallback;
import au.com.melmeren.point.net.engine.m0_2;
import com.google.crypto.tink.internal.w_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventContinuation extends ContinuationImpl {
    public Object ignored;
    public ApiListSyncRequestCompanion companion;
    public Object savedState;
    public Object savedValue;
    public m0_2 engine;
    public VoidCallback callback;
    public Object result;
    public int stateFlags;

    public EventContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags = stateFlags | Integer.MIN_VALUE;
        return w_2.A(null, null, null, null, null, null, false, this);
    }
}
