/*
 * Continuation object for one suspend call to a_2.j2. It stores the value it is resumed with in
 * result and keeps a resume position in label. It then calls a_2.j2 again with itself.
 */
package app.device;

import androidx.room.migration.bundle.a_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

public final class DeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DeviceInfoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits of label, which hold the resume position,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        obj = a_2.j2(null, this);
        // The suspended marker is passed through unchanged; any other value is wrapped in a
        // Result.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : ResultBox.box(obj);
    }
}
