/*
 * Suspend lambda that triggers a CartCallbacks callback when run. invoke builds a fresh copy bound
 * to the given continuation through create and runs its body at once; the body first passes the
 * incoming result to SharedHelpers.unwrapOrThrow, then calls trigger, and finishes without
 * suspending.
 */
package app.listproperties;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import cart.CartCallbacks;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import ixbetor.SharedHelpers;

public final class ListPropertiesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public final CartCallbacks callback;

  public ListPropertiesSuspendLambda(CartCallbacks callback, Continuation continuation) {
    // Arity 2 matches Function2's two arguments.
    super(2, continuation);
    this.callback = callback;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ListPropertiesSuspendLambda(this.callback, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    ListPropertiesSuspendLambda listPropertiesSuspendLambda = (ListPropertiesSuspendLambda) create(scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    listPropertiesSuspendLambda.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    SharedHelpers.unwrapOrThrow(obj);
    this.callback.trigger();
    return Unit.INSTANCE;
  }
}
