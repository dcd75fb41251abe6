/*
 * Suspend lambda that hands a failure Throwable to the mapped error handler of its
 * AppVersioningRepositoryImpl and returns that handler's result. Each invoke builds a new instance
 * through create, carrying the same owner and the new error, then runs invokeSuspend with Unit.
 */
package app.versioning3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;
import kotlin.Unit;

public final class ServiceFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object error;
    public final AppVersioningRepositoryImpl owner;

    public ServiceFailureHandler(AppVersioningRepositoryImpl appVersioningRepositoryImpl, Continuation continuation) {
        super(2, continuation);
        this.owner = appVersioningRepositoryImpl;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceFailureHandler serviceFailureHandler = new ServiceFailureHandler(this.owner, continuation);
        serviceFailureHandler.error = obj;
        return serviceFailureHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ServiceFailureHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes through SharedHelpers.throwOnFailure before the error is read.
        // The owner's handler must be a Function1, or the cast throws ClassCastException.
        SharedHelpers.throwOnFailure(result);
        Throwable error = (Throwable) this.error;
        return ((kotlin.jvm.functions.Function1) this.owner.getMappedErrorHandler()).invoke(error);
    }
}
