/*
 * Coroutine body that marks an input completed when its text is non-empty and errorState is 0, and
 * then, only if enabled, fires the action callback and hands 6 to the focus handler. It runs in
 * one pass without suspending, and the captured MutableIntState objects are the only state it
 * shares with its caller.
 */
package app.address;

import app.callbacks.CartCallbacks;
import app.callbacks.FocusHandler;
import app.callbacks.FocusHandlerImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class InputValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String text;
  public final boolean enabled;
  public final CartCallbacks onAction;
  public final FocusHandler focusHandler;
  public final MutableIntState errorState;
  public final MutableIntState completedState;

  public InputValidationCoroutine(String text, boolean enabled, CartCallbacks onAction, FocusHandler focusHandler, MutableIntState errorState, MutableIntState completedState, Continuation continuation) {
    super(2, continuation);
    this.text = text;
    this.enabled = enabled;
    this.onAction = onAction;
    this.focusHandler = focusHandler;
    this.errorState = errorState;
    this.completedState = completedState;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new InputValidationCoroutine(this.text, this.enabled, this.onAction, this.focusHandler, this.errorState, this.completedState, continuation);
  }

  public final Object invoke(Object p1, Object p2) {
    // Each call builds a new instance through create instead of reusing this one; p1 must be a
    // CoroutineScope and p2 a Continuation, or the casts throw ClassCastException.
    InputValidationCoroutine coroutine = (InputValidationCoroutine) create((CoroutineScope) p1, (Continuation) p2);
    Unit unit = Unit.INSTANCE;
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    SharedHelpers.unwrapOrThrow(obj);
    boolean isNotEmpty = this.text.length() > 0;
    // Example: text "12" with errorState 0 sets completedState to 1; empty text or errorState 1
    // leaves both states alone and skips the callback.
    if (isNotEmpty && this.errorState.getIntValue() == 0) {
      this.completedState.setIntValue(1);
      if (this.enabled) {
        this.onAction.perform();
        ((FocusHandlerImpl) this.focusHandler).handle(6);
      }
    }
    return Unit.INSTANCE;
  }
}
