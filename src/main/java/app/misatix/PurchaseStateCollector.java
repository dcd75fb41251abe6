/*
 * Suspend lambda applied to each UserConsentTobacco. When the view model shows a Carousel2, it
 * rebuilds the carousel data with the negated consent flag and writes the new state back. Other
 * states stay untouched, and the body returns Unit without suspending.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.profile.UserConsentTobacco;
import app.carousel2.CarouselData;
import kotlin.Unit;
import ixbetor.SharedHelpers;

public final class PurchaseStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final DalreVelViewModel viewModel;

    public PurchaseStateCollector(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = dalreVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PurchaseStateCollector purchaseStateCollector = new PurchaseStateCollector(this.viewModel, continuation);
        purchaseStateCollector.argument = obj;
        return purchaseStateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PurchaseStateCollector purchaseStateCollector = (PurchaseStateCollector) create((UserConsentTobacco) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        UserConsentTobacco tobaccoConsentState = (UserConsentTobacco) this.argument;
        ShopUiState state = (ShopUiState) this.viewModel.uiStateFlow.getValue();
        if (state instanceof Carousel2) {
            Carousel2 carousel2 = (Carousel2) state;
            // Example: hasConsented true passes false into the carousel data. Mask 14 (0b1110)
            // leaves only the first bit clear, so only carouselData is replaced. This is a read
            // followed by a plain set, without the compareAndSet loop.
            this.viewModel.uiStateFlow.setValue(Carousel2.copy(carousel2, CarouselData.copy$default(carousel2.carouselData, null, null, !tobaccoConsentState.hasConsented, 7), null, null, 14));
        }
        return Unit.INSTANCE;
    }
}
