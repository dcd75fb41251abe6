/*
 * Turns a pending id and a set of loading ids into one ActionState written to the view model's
 * enabledFlag. A fresh collector is built for each pair of values, and invoke runs it straight
 * away.
 */
package productdetails2;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import app.state.ActionState;

import ixbetor.SharedHelpers;

public final class LoadingStateCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public Long L$0;
   public Set L$1;
   public final ProductDetailViewModel outer;

   public LoadingStateCollector(ProductDetailViewModel $receiver, Continuation continuation) {
       super(3, continuation);
       this.outer = $receiver;
   }

   @Override
   public final Object invoke(Object pendingId, Object loadingIds, Object continuation) {
       Long id = (Long) pendingId;
       Set ids = (Set) loadingIds;
       LoadingStateCollector $this$create = new LoadingStateCollector(this.outer, (Continuation) continuation);
       $this$create.L$0 = id;
       $this$create.L$1 = ids;
       Unit unit = Unit.INSTANCE;
       // The result of invokeSuspend is ignored, and invoke always returns Unit.
       $this$create.invokeSuspend(unit);
       return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
       SharedHelpers.unwrapOrThrow($result);
       Long pendingId = L$0;
       Set loadingIds = L$1;
       ProductDetailViewModel viewModel = this.outer;
       // The checks run in order. A non-null pendingId such as 5 gives LOADING whatever the set
       // holds. A null id with {} gives ENABLED, and a null id with {7} gives DISABLED. A null id
       // with a null set throws, since isEmpty is called on it.
       if (pendingId != null) {
           viewModel.enabledFlag.j(ActionState.LOADING);
       }

       else if (loadingIds.isEmpty()) {
           viewModel.enabledFlag.j(ActionState.ENABLED);
       }

       else {
           viewModel.enabledFlag.j(ActionState.DISABLED);
       }

       return Unit.INSTANCE;
   }
}
