/*
 * A suspend lambda run on each combined emission of the view model's flows. It replaces the search
 * identifier's uuid with a new random UUID string and ignores the emitted value itself.
 */
package app.dalrevel.results;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.identity.UniqueIdentifier;
import kotlin.Unit;
import kotlin.ResultKt;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.UUID;

public final class RegenerateSearchId extends SuspendLambda implements Function2<Object, Object, Object> {

    public final DalreVelViewModel viewModel;

    public RegenerateSearchId(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalreVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The emitted value is dropped here, because invokeSuspend never reads it.
        return new RegenerateSearchId(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires each emission to be a CombinedState. The lambda then runs to
        // completion without suspending and returns Unit.
        RegenerateSearchId regenerateSearchId = (RegenerateSearchId) create((CombinedState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        regenerateSearchId.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast throws unless the view model's productSearchIdProvider is a UniqueIdentifier,
        // which the factory guarantees by taking that type.
        UniqueIdentifier identifier = (UniqueIdentifier) viewModel.productSearchIdProvider;
        identifier.getClass();
        String uuid = UUID.randomUUID().toString();
        z0_2.q("randomUUID().toString()", uuid);
        // The write changes the shared identifier object itself, so every holder of that provider
        // reads the new uuid from then on. Each emission produces a different value.
        identifier.uuid = uuid;
        return Unit.INSTANCE;
    }
}
