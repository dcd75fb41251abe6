/*
 * Suspend lambda that maps a MelteZaSelectionViewState to its slot-selection view state. invoke
 * calls create to build a new lambda holding the state, then runs that copy's invokeSuspend, which
 * passes the state to SlotSelectionViewStateMapper.toViewState.
 */
package app.welvozo;

import kotlin.Unit;

import app.melteza.SlotSelectionViewStateMapper;

import app.melteza.MelteZaSelectionViewState;

import kotlin.coroutines.Continuation;

import ixbetor.SharedHelpers;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class ViewStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public ViewStateLambda(Continuation continuation) {
        // Arity 2: the state and the continuation.
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // A new instance for each call keeps each invocation's state separate from the others.
        ViewStateLambda lambda = new ViewStateLambda(continuation);
        lambda.state = state;
        return lambda;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // first must be an MelteZaSelectionViewState, otherwise the cast throws
        // ClassCastException.
        return ((ViewStateLambda) create((MelteZaSelectionViewState) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        return SlotSelectionViewStateMapper.toViewState((MelteZaSelectionViewState) this.state);
    }
}
