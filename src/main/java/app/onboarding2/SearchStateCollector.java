package app.onboarding2;

import app.coroutine.context.Continuation;
import app.crashlytics.report.BannerContentKt;
import app.result2.Unit;
import app.ui.model.StoreSearchViewState;
import coroutinesupport.SuspendLambdaBase;
import functions.BinaryFunction;
import ixbetor.SharedHelpers;

/**
 * Maps each StoreSearchViewState to its view state through BannerContentKt.toViewState.
 */
public final class SearchStateCollector extends SuspendLambdaBase implements BinaryFunction {
    public Object state;

    public SearchStateCollector(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SearchStateCollector searchStateCollector = new SearchStateCollector(continuation);
        searchStateCollector.state = obj;
        return searchStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchStateCollector) create((StoreSearchViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        StoreSearchViewState storeSearchViewState = (StoreSearchViewState) this.state;
        return BannerContentKt.toViewState(storeSearchViewState);
    }
}
