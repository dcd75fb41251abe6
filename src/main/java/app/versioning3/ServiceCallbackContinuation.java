package app.versioning3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Continuation state for fetchAppVersionWithFallback. The owner is the repository that is called
 * again on resumption.
 */
public final class ServiceCallbackContinuation extends ContinuationImpl {
    public int label;
    public final AppVersioningRepositoryImpl owner;
    public Object result;
    public AppVersioningRepositoryImpl service;

    public ServiceCallbackContinuation(AppVersioningRepositoryImpl appVersioningRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.owner = appVersioningRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption of this continuation
        this.label |= Integer.MIN_VALUE;
        // On resumption the four arguments are passed as null and this continuation is handed
        // back.
        Object fetchAppVersionWithFallback = this.owner.fetchAppVersionWithFallback(null, null, null, null, this);
        // The suspend marker is returned as is; any other value is wrapped in Result.
        return fetchAppVersionWithFallback == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAppVersionWithFallback : ResultBox.box(fetchAppVersionWithFallback);
    }
}
