/*
 * Holds the resume result and label for DataLogWorker.doWork. When resumed, it stores the result,
 * flags the label and calls doWork with itself, so the worker's suspended run can go on from
 * there.
 */
package au.com.melmeren.point.net.engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataLogContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final DataLogWorker worker;

    public DataLogContinuation(DataLogWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
