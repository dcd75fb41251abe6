package app.versioning3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;
import app.result2.ResultBox;

/**
 * Continuation state for fetchAppVersion. The owner is the repository that is called again on
 * resumption.
 */
public final class ServiceCallContinuation extends ContinuationImpl {
    public int label;
    public final AppVersioningRepositoryImpl owner;
    public Object result;
    public AppVersioningRepositoryImpl service;

    public ServiceCallContinuation(AppVersioningRepositoryImpl appVersioningRepositoryImpl, Continuation continuation) {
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
        Object fetchAppVersion = this.owner.fetchAppVersion(null, null, null, null, this);
        // The suspend marker is returned as is; any other value is wrapped in Result.
        return fetchAppVersion == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchAppVersion : ResultBox.box(fetchAppVersion);
    }
}
