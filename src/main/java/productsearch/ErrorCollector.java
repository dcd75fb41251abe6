/*
 * Suspend lambda over a coroutine scope that passes the Throwable held in a load state to a
 * callback: create builds a fresh copy carrying onError and errorFlow, invoke builds one and runs
 * its body at once, and invokeSuspend reads the error and calls onError with it.
 */
package productsearch;

import checks.Preconditions;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import loading.LoadState;
import loadresults.LoadResult;

public final class ErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {

  public final LoadResult errorFlow;

  public final Function1 onError;

  public ErrorCollector(Function1 unaryFunction, LoadResult loadResult, Continuation continuation) {
    super(2, continuation);
    this.onError = unaryFunction;
    this.errorFlow = loadResult;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ErrorCollector(this.onError, this.errorFlow, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    ErrorCollector create = (ErrorCollector)create((CoroutineScope)obj, (Continuation)obj2);
    Unit unit = Unit.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Preconditions.unwrapOrThrow(obj);
    // errorFlow is declared as LoadResult but read as LoadState, so any other LoadResult makes
    // this cast throw ClassCastException; a null error is passed to onError unchanged.
    Throwable th = ((LoadState)this.errorFlow).error;
    this.onError.invoke(th);
    return Unit.INSTANCE;
  }

}
