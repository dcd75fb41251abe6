/*
 * Wraps an upstream flow and collects it through a collector that forwards results to the
 * downstream collector, chosen by variant. Variant 0 uses a LazyResult; variant 1 uses a
 * FlowEventMapper in mode 0; any other value uses a FlowEventMapper in mode 1. Each wrapper is
 * bound to the same MainViewModel.
 */
package app.dortatia.main;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MergedFlow implements Flow {
   public final int variant;
   public final Flow upstream;
   public final MainViewModel viewModel;

   public MergedFlow(Flow upstream, MainViewModel viewModel, int variant) {
      this.variant = variant;
      this.upstream = upstream;
      this.viewModel = viewModel;
   }

   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object suspended;
      Object outcome;
      switch(this.variant) {
      case 0:
         // A new LazyResult is made on each collect, so separate collections of this flow never
         // share collector state.
         outcome = this.upstream.collect(new LazyResult(collector, this.viewModel), continuation);
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If the upstream finished without suspending, its return is replaced by Unit.
         // COROUTINE_SUSPENDED passes back unchanged, so the caller suspends as well.
         if(outcome != suspended) {
            outcome = Unit.INSTANCE;
         }

         return outcome;
      case 1:
         outcome = this.upstream.collect(new FlowEventMapper(collector, this.viewModel, 0), continuation);
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if(outcome != suspended) {
            outcome = Unit.INSTANCE;
         }

         return outcome;
      // Any variant other than 0 or 1, for example 2 or -1, ends up here with mode 1.
      default:
         outcome = this.upstream.collect(new FlowEventMapper(collector, this.viewModel, 1), continuation);
         suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         if(outcome != suspended) {
            outcome = Unit.INSTANCE;
         }

         return outcome;
      }
   }
}
