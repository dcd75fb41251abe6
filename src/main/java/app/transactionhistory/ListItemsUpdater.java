package app.transactionhistory;

import com.google.android.play.core.assetpacks.z0_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.session2.AuthorizationState;
import app.session2.AuthorizedState;
import app.session2.EmptyState;
import kotlinx.coroutines.flow.Flow;
import ixbetor.SharedHelpers;

/**
 * This only ever sets isSydarexLoggedIn to true, and no path here clears it.
 */
public final class ListItemsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TransactionsViewModel viewModel;

    public ListItemsUpdater(TransactionsViewModel transactionsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = transactionsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListItemsUpdater invoke = new ListItemsUpdater(this.viewModel, continuation);
        invoke.state = obj;
        return invoke;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListItemsUpdater invoke = (ListItemsUpdater) create((AuthorizationState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        invoke.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        AuthorizationState authorizationState = (AuthorizationState) this.state;
        // The update happens only when getAuthState() is an EmptyState and the state is an
        // AuthorizedState with a non-null Sydarex profile. All other events leave the UI state as it is.
        if (authorizationState.getAuthState() instanceof EmptyState) {
            if (!(authorizationState instanceof AuthorizedState)) {
                authorizationState = null;
            }
            AuthorizedState authorizedState = (AuthorizedState) authorizationState;
            if (authorizedState != null && authorizedState.sydarexUserProfile != null) {
                // Mark the UI state as logged in, retrying until the update is applied atomically
                MutableStateFlow mutableStateFlow = this.viewModel.mutableUiState;
                Object value;
                Flow listItemsFlow;
                // Each retry re-reads the current value, so a listItemsFlow swapped in meanwhile
                // is kept instead of being overwritten with a stale one.
                do {
                    value = mutableStateFlow.getValue();
                    listItemsFlow = ((UiState) value).listItemsFlow;
                    z0_2.r("listItemsFlow", listItemsFlow);
                } while (!mutableStateFlow.compareAndSet(value, new UiState(listItemsFlow, true)));
            }
        }
        return Unit.INSTANCE;
    }
}
