package app.profile;

import app.result2.Unit;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Turns a Throwable into whatever repository.errorMapper.map returns. The error arrives as
 * create's first argument.
 */
public final class ProfileErrorHandler extends SuspendLambdaBase implements BinaryFunction {
    public final ColesProfileRepositoryImpl repository;

    public ProfileErrorHandler(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        ProfileErrorHandler profileErrorHandler = new ProfileErrorHandler(this.repository, continuation);
        profileErrorHandler.error = obj;
        return profileErrorHandler;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // Runs straight through and returns the mapped value, not Unit.
        return ((ProfileErrorHandler) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // Because invoke casts first, a non-Throwable fails there with ClassCastException.
        Throwable th = (Throwable) this.error;
        return this.repository.errorMapper.map(th);
    }

    public Object error;
}
