/*
 * Carries MoreViewModel.handleAuthorizationResult across suspension: L$0 and L$1 keep its view
 * model and AuthorizationState, and label keeps its resume point. invokeSuspend stores the result,
 * sets label's sign bit and calls back in with this object.
 */
package app.more.home;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.session2.AuthorizationState;

public final class MoreStateContinuation extends ContinuationImpl {
   public MoreViewModel L$0;
   public AuthorizationState L$1;
   public Object result;
   public int label;
   public final MoreViewModel this$0;

   public MoreStateContinuation(MoreViewModel var1, Continuation var2) {
      super(var2);
      this.this$0 = var1;
   }

   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      this.label = Integer.MIN_VALUE | this.label;
      return MoreViewModel.handleAuthorizationResult(this.this$0, null, this);
   }
}
