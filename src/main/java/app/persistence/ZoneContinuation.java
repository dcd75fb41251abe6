package app.persistence;

import app.coroutine.context.e_2;
import k40.c_2;

public final class ZoneContinuation extends c_2 {
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public Object result;
    public int stateFlags;

    public ZoneContinuation(SdkInitializer sdkInitializer, e_2 continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets bit 31 and keeps the lower bits, so 1 becomes 0x80000001.
        stateFlags = stateFlags | Integer.MIN_VALUE;
        // Calls the static h with sdkInitializer first and null in place of the second argument.
        return SdkInitializer.h(sdkInitializer, null, this);
    }
}
