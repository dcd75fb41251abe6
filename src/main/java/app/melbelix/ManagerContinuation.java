package app.melbelix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state of SydarexSdkManager.initialise between suspensions, including the lock it holds.
 */
public final class ManagerContinuation extends ContinuationImpl {
    public Object value;
    public kotlinx.coroutines.sync.h_2 mutex;
    public Object result;
    public int label;
    public final SydarexSdkManager manager;

    public ManagerContinuation(SydarexSdkManager sydarexSdkManager, Continuation continuation) {
        super(continuation);
        this.manager = sydarexSdkManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the suspend function continues at the stored label
        this.label |= Integer.MIN_VALUE;
        // Passing this back makes initialise resume at the stored label instead of starting again.
        return this.manager.initialise(this);
    }
}
