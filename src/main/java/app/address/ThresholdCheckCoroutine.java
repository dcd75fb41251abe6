/*
 * Coroutine body that reads a packed size from sizeState, compares one dimension of it with
 * threshold, and stores the outcome in visibleState before reporting it to onChanged. It finishes
 * in a single pass without suspending, and invoke runs a fresh copy bound to the caller's
 * continuation.
 */
package app.address;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.geometry.PackedSize;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class ThresholdCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final float threshold;
  public final Function1 onChanged;
  public final MutableIntState sizeState;
  public final MutableIntState visibleState;

  public ThresholdCheckCoroutine(float threshold, Function1 unaryFunction, MutableIntState sizeState, MutableIntState visibleState, Continuation continuation) {
    super(2, continuation);
    this.threshold = threshold;
    this.onChanged = unaryFunction;
    this.sizeState = sizeState;
    this.visibleState = visibleState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new ThresholdCheckCoroutine(this.threshold, this.onChanged, this.sizeState, this.visibleState, continuation);
  }

  public final Object invoke(Object p1, Object p2) {
    ThresholdCheckCoroutine coroutine = (ThresholdCheckCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    SharedHelpers.unwrapOrThrow(obj);
    // PackedSize.dimensionOf extracts one float from the packed value held in sizeState.
    float size = PackedSize.dimensionOf(((PackedSize) this.sizeState.getValue()).packedValue);
    // True when threshold is at most that dimension: with threshold 48, size 48 or 60 gives true
    // and size 40 gives false.
    Boolean isVisible = Boolean.valueOf(this.threshold <= size);
    this.visibleState.setValue(isVisible);
    Boolean currentVisibility = (Boolean) this.visibleState.getValue();
    // The value handed to onChanged is read back from visibleState after the write, so the
    // callback sees what the state now holds.
    this.onChanged.invoke(Boolean.valueOf(currentVisibility));
    return Unit.INSTANCE;
  }
}
