/*
 * Suspend lambda run for each ProductItemDataSource. create copies the value into a fresh
 * instance, and invoke runs the body at once. The body acts only when the view model's state is
 * Carousel2: it either refreshes the view model or writes a carousel rebuilt from the data source.
 * Every other state is left alone.
 */
package app.misatix;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.product2.ProductItemDataSource;
import app.shopping6.BrateNixType;
import app.carousel2.CarouselData;
import app.shoppinglist.dao.AccessibilityUtils;
import kotlin.Unit;
import ixbetor.SharedHelpers;

import com.dorredor.android.core_models.shopping_mode.BrateNix;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BrateNixChangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object argument;

    public final DalreVelViewModel viewModel;

    public BrateNixChangeCollector(DalreVelViewModel dalreVelViewModel, Continuation continuation) {
        // Arity 2: the emitted value plus the continuation.
        super(2, continuation);
        this.viewModel = dalreVelViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BrateNixChangeCollector brateNixChangeCollector = new BrateNixChangeCollector(this.viewModel, continuation);
        brateNixChangeCollector.argument = obj;
        return brateNixChangeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke returns Unit directly instead of invokeSuspend's
        // result.
        BrateNixChangeCollector brateNixChangeCollector = (BrateNixChangeCollector) create((ProductItemDataSource) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        brateNixChangeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ProductItemDataSource dataSource = (ProductItemDataSource) this.argument;
        DalreVelViewModel dalreVelViewModel = this.viewModel;
        MutableStateFlow stateFlow = dalreVelViewModel.uiStateFlow;
        ShopUiState state = (ShopUiState) stateFlow.getValue();
        if (state instanceof Carousel2) {
            BrateNix brateNix = dataSource.activeBrateNix;
            // With no active BrateNix the type is null, so a carousel with a set type counts as a
            // change and triggers refresh(true).
            BrateNixType methodType = brateNix != null ? brateNix.type : null;
            Carousel2 carousel2 = (Carousel2) state;
            CarouselData carouselData = carousel2.carouselData;
            // A different shopping method invalidates the current content
            if (methodType != carouselData.brateNixType) {
                dalreVelViewModel.refresh(true);
            } else {
                // For the same method, reapplies the data source to the current data and keeps the
                // shop-similar loading id and no-items set. This is a read followed by a plain set, not the
                // retry loop the other collectors use.
                stateFlow.setValue(new Carousel2(AccessibilityUtils.applyWelvoZo(carouselData, dataSource), carousel2.shopSimilarLoadingProductId, carousel2.shopSimilarNoItemsAvailableSet, true));
            }
        }
        return Unit.INSTANCE;
    }
}
