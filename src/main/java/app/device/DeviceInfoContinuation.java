package app.device;

import androidx.room.migration.bundle.a_2;

import app.coroutine.context.Continuation;
import app.coroutine.impl.ContinuationImpl;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.result2.Result2;

public final class DeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public DeviceInfoContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        obj = a_2.j2(null, this);
        // The suspended marker is passed through unchanged; any other value is wrapped in a
        // Result2.
        return obj == CoroutineSingletons.COROUTINE_SUSPENDED ? obj : new Result2(obj);
    }
}
