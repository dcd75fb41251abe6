/*
 * Holds Flow references obtained from three use cases. observeUseCase builds a shopping list flow
 * switched with flatMapLatest, and the two bind methods store the trolley items flow and the
 * BrateNix flow. Each method casts its argument to a concrete implementation, so a use case of
 * another class throws ClassCastException, and each call replaces the field's previous value.
 */
package app.shopping;

import com.google.android.play.core.assetpacks.z0_2;

import app.task.MissingFieldThrower;
import app.trolley.repository.LocalTrolleyCrudUseCase;
import app.trolley.repository.TrolleyStoreImpl;
import app.ui.compose2.FlowMapper;
import app.ui.compose2.HomeStateMapper;
import app.galrinex.BrateNixManager;
import app.galrinex.BrateNixUseCase;
import listflow.FetchListUseCase;
import listflow.ShoppingListQueries;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.Flow;

public final class UseCaseHolder {
    public final Flow mutableState = MissingFieldThrower.stateFlowOf(null);
    public Flow stateFlow;
    public Flow latestResult;
    public Flow job;

    public final void observeUseCase(FetchListUseCase listFetchUseCase) {
        z0_2.r("useCase", listFetchUseCase);
        // observeLists is called with two null arguments; its flow is wrapped in a FlowMapper
        // built with 19 and then switched through a HomeStateMapper that holds the use case.
        Flow deferredFlow = ((ShoppingListQueries) listFetchUseCase).observeLists(null, null);
        FlowMapper mappedFlow = new FlowMapper(deferredFlow, 19);
        HomeStateMapper homeStateMapper = new HomeStateMapper(null, listFetchUseCase, 2);
        // Only the flow of the most recent use case is kept in this field.
        this.job = MissingFieldThrower.flatMapLatest(mappedFlow, homeStateMapper);
    }

    public final void bindStateUseCase(LocalTrolleyCrudUseCase trolleyFetchUseCase) {
        z0_2.r("useCase", trolleyFetchUseCase);
        this.stateFlow = ((TrolleyStoreImpl) trolleyFetchUseCase).getTrolleyItems();
    }

    public final void bindResultUseCase(BrateNixUseCase brateNixUseCaseCtorArg) {
        z0_2.r("useCase", brateNixUseCaseCtorArg);
        this.latestResult = ((BrateNixManager) brateNixUseCaseCtorArg).observeBrateNix();
    }
}
