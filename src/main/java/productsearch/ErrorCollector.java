package productsearch;

import checks.Preconditions;
import completion.UnitValue;
import continuations.SuspendContinuation;
import functions.BinaryFunction;
import functions.UnaryFunction;
import kotlinx.coroutines.b0_2;
import lambdas.SuspendLambdaBase;
import loading.LoadState;
import loadresults.LoadResult;

/**
 * Passes the error held by a load result to onError. errorFlow must be a LoadState, or the cast in
 * invokeSuspend throws.
 */
public final class ErrorCollector extends SuspendLambdaBase implements BinaryFunction {

  public final LoadResult errorFlow;

  public final UnaryFunction onError;

  public ErrorCollector(UnaryFunction unaryFunction, LoadResult loadResult, SuspendContinuation continuation) {
    super(2, continuation);
    this.onError = unaryFunction;
    this.errorFlow = loadResult;
  }

  @Override
  public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
    return new ErrorCollector(this.onError, this.errorFlow, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument is only cast, then ignored. The instance works solely from its captured
    // fields.
    ErrorCollector create = (ErrorCollector)create((b0_2)obj, (SuspendContinuation)obj2);
    UnitValue unit = UnitValue.INSTANCE;
    create.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Preconditions.unwrapOrThrow(obj);
    // The error is passed to onError as stored, null included.
    Throwable th = ((LoadState)this.errorFlow).error;
    this.onError.invoke(th);
    return UnitValue.INSTANCE;
  }

}
