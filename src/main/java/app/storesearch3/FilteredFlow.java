/*
 * Flow wrapper that collects its source through a new SearchHistoryFlowCollector built around the
 * downstream collector and the view model. The wrapper's mode picks which of that collector's two
 * modes, 0 or 1, is used.
 */
package app.storesearch3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {
        /**
         * Only 0 is matched. Every other value falls to the default branch, which passes 1 to the
         * collector.
         */
        public final int mode;
        public final Flow source;
        public final StoreSearchSuggestionsViewModel viewModel;

        public FilteredFlow(Flow flow, StoreSearchSuggestionsViewModel storeSearchSuggestionsViewModel, int i) {
            this.mode = i;
            this.source = flow;
            this.viewModel = storeSearchSuggestionsViewModel;
        }

        @Override
        public final Object collect(FlowCollector collector, Continuation continuation) {
            switch (this.mode) {
                case 0:
                    Object collect = this.source.collect(new SearchHistoryFlowCollector(collector, this.viewModel, 0), continuation);
                    // The suspension marker is returned unchanged so the caller suspends too. Any
                    // other result means the source finished, and that is reported as Unit.
                    if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collect;
                    }
                    return Unit.INSTANCE;
                default:
                    Object collect2 = this.source.collect(new SearchHistoryFlowCollector(collector, this.viewModel, 1), continuation);
                    if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return collect2;
                    }
                    return Unit.INSTANCE;
            }
        }
    }
