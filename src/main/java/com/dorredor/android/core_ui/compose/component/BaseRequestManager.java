/*
 * Coroutine body that hands one captured Throwable to one captured single-argument callback when
 * it runs. create copies both values into a new instance, invoke runs that instance once and
 * returns Unit, and invokeSuspend calls the action with the error.
 */
package com.dorredor.android.core_ui.compose.component;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import ixbetor.SharedHelpers;

public final class BaseRequestManager extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function1 $action;
   public final Throwable $error;

   public BaseRequestManager(Function1 action, Throwable error, Continuation continuation) {
      super(2, continuation);
      this.$action = action;
      this.$error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // The scope argument is ignored, so copies differ only in their continuation.
      return new BaseRequestManager(this.$action, this.$error, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      BaseRequestManager lambda = (BaseRequestManager)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      SharedHelpers.unwrapOrThrow(result);
      // The action receives the stored error exactly as it was captured.
      this.$action.invoke(this.$error);
      return Unit.INSTANCE;
   }
}
