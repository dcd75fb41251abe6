/*
 * Coroutine body that drives a visibility flag held as an int. With shouldHide it sets
 * visibleState to 0 and calls onHide unless dismissedState is nonzero, and with shouldShow it sets
 * visibleState to 1. It completes in one pass, and invoke runs a copy tied to the given
 * continuation.
 */
package app.address;

import app.callbacks.CartCallbacks;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class VisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final boolean shouldHide;
  public final CartCallbacks onHide;
  public final boolean shouldShow;
  public final MutableIntState visibleState;
  public final MutableIntState dismissedState;

  public VisibilityCoroutine(boolean shouldHide, CartCallbacks onHide, boolean shouldShow, MutableIntState visibleState, MutableIntState dismissedState, Continuation continuation) {
    super(2, continuation);
    this.shouldHide = shouldHide;
    this.onHide = onHide;
    this.shouldShow = shouldShow;
    this.visibleState = visibleState;
    this.dismissedState = dismissedState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new VisibilityCoroutine(this.shouldHide, this.onHide, this.shouldShow, this.visibleState, this.dismissedState, continuation);
  }

  public final Object invoke(Object p1, Object p2) {
    VisibilityCoroutine coroutine = (VisibilityCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    SharedHelpers.unwrapOrThrow(obj);
    if (this.shouldHide) {
      this.visibleState.setIntValue(0);
      // Example: dismissedState 0 calls onHide, while dismissedState 1 hides without calling it.
      if (this.dismissedState.getIntValue() == 0) {
          this.onHide.perform();
      }
    }
    // The show step runs after the hide step, so when both flags are true visibleState ends at 1,
    // even though onHide may already have run.
    if (this.shouldShow) {
      this.visibleState.setIntValue(1);
    }
    return Unit.INSTANCE;
  }
}
