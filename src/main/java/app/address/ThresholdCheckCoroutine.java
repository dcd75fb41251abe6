package app.address;

import app.coroutine.context.Continuation;
import app.coroutine.internal.SuspendLambdaBase;
import app.functions.BinaryFunction;
import app.functions.UnaryFunction;
import app.geometry.PackedSize;
import app.result2.Unit;
import app.ui.compose3.MutableIntState;
import kotlinx.coroutines.b0_2;
import ixbetor.SharedHelpers;

public final class ThresholdCheckCoroutine extends SuspendLambdaBase implements BinaryFunction {
  public final float threshold;
  public final UnaryFunction onChanged;
  public final MutableIntState sizeState;
  public final MutableIntState visibleState;

  public ThresholdCheckCoroutine(float threshold, UnaryFunction unaryFunction, MutableIntState sizeState, MutableIntState visibleState, Continuation continuation) {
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
    ThresholdCheckCoroutine coroutine = (ThresholdCheckCoroutine) create((b0_2) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    SharedHelpers.unwrapOrThrow(obj);
    // The size is unpacked from packedValue on every run and is not cached.
    float size = PackedSize.dimensionOf(((PackedSize) this.sizeState.getValue()).packedValue);
    // Inclusive test: with threshold 100, a size of 100 gives true and 99.5 gives false. A NaN
    // threshold or size always gives false.
    Boolean isVisible = Boolean.valueOf(this.threshold <= size);
    this.visibleState.setValue(isVisible);
    // Reads the value back so onChanged receives what visibleState holds after the write.
    Boolean currentVisibility = (Boolean) this.visibleState.getValue();
    this.onChanged.invoke(Boolean.valueOf(currentVisibility));
    return Unit.INSTANCE;
  }
}
