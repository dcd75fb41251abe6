/*
 * Runs as a coroutine body that reports the current layout index to a callback. create builds a
 * fresh copy holding the same callback and state with a new continuation. invoke makes that copy
 * and runs its body straight away. The body reads layoutIndexState once and passes its value to
 * onLayoutChanged with false. The body has no suspension point, so one call finishes it.
 */
package app.preview;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ixbetor.SharedHelpers;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

public final class LayoutRefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableIntState layoutIndexState;
    public final Function2 onLayoutChanged;

    public LayoutRefreshLambda(Function2 function1, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.onLayoutChanged = function1;
        this.layoutIndexState = mutableIntState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new LayoutRefreshLambda(this.onLayoutChanged, this.layoutIndexState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a CoroutineScope, or this cast throws ClassCastException; the
        // scope itself is not kept.
        LayoutRefreshLambda lambda = (LayoutRefreshLambda) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        SharedHelpers.unwrapOrThrow(object);
        // The index is read when the body runs, so if the state holds 3 the callback receives (3,
        // false).
        this.onLayoutChanged.invoke(Integer.valueOf(((Number) this.layoutIndexState.getValue()).intValue()), false);
        return Unit.INSTANCE;
    }
}
