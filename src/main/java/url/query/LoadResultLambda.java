/*
 * Two-argument suspend lambda that returns its first argument unchanged. create copies that
 * argument into result on a new instance, and both invoke and invokeSuspend hand back the stored
 * value after passing a value to SharedHelpers.unwrapOrThrow.
 */
package url.query;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ixbetor.SharedHelpers;

public final class LoadResultLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;

    public LoadResultLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadResultLambda loadResultLambda = new LoadResultLambda(continuation);
        loadResultLambda.result = obj;
        return loadResultLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadResultLambda loadResultLambda = (LoadResultLambda) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke passes Unit here, not a resumed value, and returns straight from the new instance
        // without starting it, so invokeSuspend does not run on this path.
        SharedHelpers.unwrapOrThrow(unit);
        return loadResultLambda.result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resumption the incoming value goes through unwrapOrThrow before the stored result is
        // returned.
        SharedHelpers.unwrapOrThrow(obj);
        return this.result;
    }
}
