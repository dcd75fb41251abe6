package app.persistence;

import app.coroutine.context.e_2;
import java.util.List;
import k40.c_2;

public final class ListContinuation extends c_2 {
    public Object savedObject;
    public SdkInitializer initializer;
    public final SdkInitializer sdkInitializer;
    public List firstList;
    public List secondList;
    public List thirdList;
    public List fourthList;
    public List fifthList;
    public List sixthList;
    public Object result;
    public int stateFlags;

    public ListContinuation(SdkInitializer sdkInitializer, e_2 continuation) {
        super(continuation);
        this.sdkInitializer = sdkInitializer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets bit 31 and leaves the other bits, so 5 becomes 0x80000005.
        // A second call leaves it set.
        stateFlags = stateFlags | Integer.MIN_VALUE;
        // The first argument is null; only this object is passed along.
        return sdkInitializer.k(null, this);
    }
}
