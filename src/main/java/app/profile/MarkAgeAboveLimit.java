package app.profile;

import app.result2.Result2;

import app.result2.Unit;

import app.coroutine.context.Continuation;

import coroutines.SuspendLambdaBase;

import ixbetor.SharedHelpers;

import functions.BinaryFunction;

/**
 * Records ageAboveLimit as true in the repository's preferences once it receives a Result2.
 */
public final class MarkAgeAboveLimit extends SuspendLambdaBase implements BinaryFunction {
    public final ColesProfileRepositoryImpl repository;

    public MarkAgeAboveLimit(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkAgeAboveLimit(this.repository, continuation);
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The Result2 is rewrapped, but create drops it. The flag is therefore written whether the
        // result held a success or a failure.
        MarkAgeAboveLimit markAgeAboveLimit = (MarkAgeAboveLimit) create(new Result2(((Result2) obj).value), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markAgeAboveLimit.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.repository.preferences.put("ageAboveLimit", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
