package lambdas;

import app.config2.AppConfig;
import app.coroutine3.SearchHistoryRepository;
import app.search8.ProductSearchViewModel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The transformLatest blocks of the product search view model. Kind 5 re-reads the search history
 * whenever the app config changes (its history limit); kind 16 shows the recent searches while the
 * typed term is blank and the suggestions for the term otherwise. Each block ends in emitAll, so
 * the caller's continuation is handed straight on.
 */
public final class SearchFlowLambda implements Function3<Object, Object, Object, Object> {
    public final Object captured;
    public final int kind;

    public SearchFlowLambda(Continuation continuation, Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        Flow flow;
        switch (kind) {
            case 5: {
                AppConfig config = (AppConfig) value;
                flow = ((SearchHistoryRepository) captured).searchHistory(config.productSearch.historyLimit);
                break;
            }
            default: {
                ProductSearchViewModel viewModel = (ProductSearchViewModel) captured;
                String term = (String) value;
                flow = term == null || term.trim().isEmpty() ? viewModel.suggestions : viewModel.searchResults;
                break;
            }
        }
        return FlowKt.emitAll((FlowCollector) collector, flow, (Continuation) continuation);
    }
}
