package app.profile;

import kotlin.Result;
import app.result2.ResultBox;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import ixbetor.SharedHelpers;

import kotlin.jvm.functions.Function2;

/**
 * Records ageAboveLimit as true in the repository's preferences once it receives a Result.
 */
public final class MarkAgeAboveLimit extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ColesProfileRepositoryImpl repository;

    public MarkAgeAboveLimit(ColesProfileRepositoryImpl coles_profile_repository_implementation, Continuation continuation) {
        super(2, continuation);
        this.repository = coles_profile_repository_implementation;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkAgeAboveLimit(this.repository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The Result is rewrapped, but create drops it. The flag is therefore written whether the
        // result held a success or a failure.
        MarkAgeAboveLimit markAgeAboveLimit = (MarkAgeAboveLimit) create(ResultBox.box(ResultBox.unbox(obj)), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        markAgeAboveLimit.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        this.repository.preferences.put("ageAboveLimit", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
