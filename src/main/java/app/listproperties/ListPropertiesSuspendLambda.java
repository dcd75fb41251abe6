package app.listproperties;

import app.coroutine.context.Continuation;
import app.result2.Unit;

import cart.CartCallbacks;

import continuations.SuspendLambdaBase;

import functions.BinaryFunction;

import ixbetor.SharedHelpers;

/**
 * Two-argument suspend block that calls callback.trigger() and never suspends.
 */
public final class ListPropertiesSuspendLambda extends SuspendLambdaBase implements BinaryFunction {
  public final CartCallbacks callback;

  public ListPropertiesSuspendLambda(CartCallbacks callback, Continuation continuation) {
    // Arity 2 matches BinaryFunction's two arguments.
    super(2, continuation);
    this.callback = callback;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ListPropertiesSuspendLambda(this.callback, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Each call builds a fresh instance, so runs share no state, then runs it at once and returns
    // Unit.
    ListPropertiesSuspendLambda listPropertiesSuspendLambda = (ListPropertiesSuspendLambda) create(scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    listPropertiesSuspendLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    SharedHelpers.unwrapOrThrow(obj);
    // Runs only if unwrapOrThrow returns normally.
    this.callback.trigger();
    return Unit.INSTANCE;
  }
}
