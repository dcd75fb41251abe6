/*
 * Holds fields for a context, a client, a session, a payload, a trigger type, a request id and a
 * string label, plus result and label2. On resume it stores the result, sets the top bit of label2
 * and calls w_2.y again, with null for every other argument and this object as the continuation.
 */
package au.com.melmeren.point.net.engine;

import android.content.Context;

import au.com.melmeren.point.model.TriggerEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import errors.ErrorState;

import java.util.UUID;

public final class TriggerRequestContinuation extends ContinuationImpl {

    /**
     * This String is separate from label2, the int whose top bit each resume sets.
     */
    public String label;
    public UUID requestId;
    public TriggerEvent.Type triggerType;
    public String payload;
    public ErrorState session;
    public VoidCallback client;
    public Context context;

    public TriggerRequestContinuation(Continuation continuation) {
        super(continuation);
    }

    public Object result;
    public int label2;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label2 |= Integer.MIN_VALUE;
        return com.google.crypto.tink.internal.w_2.y(null, null, null, null, null, null, this);
    }
}
