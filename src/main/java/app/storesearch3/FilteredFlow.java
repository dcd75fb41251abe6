package app.storesearch3;

import app.coroutine.context.Continuation;
import app.result2.Unit;

import intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.h_2;
import kotlinx.coroutines.flow.i_2;

/**
 * Wraps a source flow. Mode 0 passes 0 to the SearchHistoryFlowCollector built on each collect,
 * and every other mode passes 1.
 */
public final class FilteredFlow implements h_2 {
        public final int mode;
        public final h_2 source;
        public final StoreSearchSuggestionsViewModel viewModel;

        public FilteredFlow(h_2 flow, StoreSearchSuggestionsViewModel storeSearchSuggestionsViewModel, int i) {
            this.mode = i;
            this.source = flow;
            this.viewModel = storeSearchSuggestionsViewModel;
        }

        @Override
        public final Object collect(i_2 collector, Continuation continuation) {
            switch (this.mode) {
                case 0:
                    Object collect = this.source.collect(new SearchHistoryFlowCollector(collector, this.viewModel, 0), continuation);
                    // The suspension marker must be returned as it is so that the caller suspends.
                    // Only a finished collect is reported as Unit.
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
