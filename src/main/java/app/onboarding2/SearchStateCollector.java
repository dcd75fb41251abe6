/*
 * Two-argument suspend lambda used as a flow map step. create stores the incoming value in state.
 * invoke builds a fresh instance for each value and runs it. invokeSuspend returns the mapped view
 * state without suspending.
 */
package app.onboarding2;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import app.ui.model.StoreSearchViewState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

/**
 * Maps each StoreSearchViewState to its view state through SearchViewStateMapper.toViewState.
 */
public final class SearchStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create, and read as a StoreSearchViewState in invokeSuspend.
     */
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
        // A new instance per value gives each value its own state field, so calls never share one
        // stored input. A value that is not a StoreSearchViewState fails at this cast.
        return ((SearchStateCollector) create((StoreSearchViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is handed to SharedHelpers.unwrapOrThrow before state is read, and its
        // result is not used.
        SharedHelpers.unwrapOrThrow(obj);
        StoreSearchViewState storeSearchViewState = (StoreSearchViewState) this.state;
        return SearchViewStateMapper.toViewState(storeSearchViewState);
    }
}
