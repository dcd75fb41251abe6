/*
 * Suspend lambda of two arguments that answers whether a RecomposerPhase equals ShutDown. invoke
 * builds a fresh instance through create, storing the first argument in value, and then runs
 * invokeSuspend with Unit.
 */
package app.ui.compose3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ShutDownPredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;

    public ShutDownPredicate(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ShutDownPredicate shutDownPredicate = new ShutDownPredicate(continuation);
        shutDownPredicate.value = obj;
        return shutDownPredicate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance for each call keeps value from being shared between calls; a first
        // argument that is not a RecomposerPhase throws ClassCastException.
        return ((ShutDownPredicate) create((RecomposerPhase) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        // The result argument goes through unwrapOrThrow first; the comparison then returns a
        // boxed Boolean without suspending.
        return ((RecomposerPhase) this.value) == RecomposerPhase.ShutDown;
    }
}
