/*
 * Reapplies the active BrateNix from a ProductItemDataSource to the loaded carousels on the home
 * screen. invoke builds a new instance through create, storing the data source in brateNixState,
 * then runs invokeSuspend. invokeSuspend maps the current items to a new list and hands it to
 * publishItems. Three item kinds, curated carousels, plain carousels and DalreVel items, get the
 * same treatment when their view state is a SuccessState. Every other item, and those three kinds
 * in any other state, is copied over unchanged.
 */
package app.home;

import app.adapter.DiffItem;
import app.carousel2.CarouselData;
import kotlin.coroutines.Continuation;
import app.home.delegate.DalreVelDelegateContent;
import app.home.delegate.DalreVelDelegateItem;
import app.home.delegate.CarouselCuratedDelegateContent;
import app.home.delegate.CarouselCuratedDelegateItem;
import app.home.delegate.CarouselDelegateContent;
import app.home.delegate.CarouselDelegateItem;
import app.product2.ProductItemDataSource;
import kotlin.Unit;
import app.shopping6.BrateNixType;
import app.shoppinglist.dao.AccessibilityUtils;
import app.state.InitialState;
import app.state.PromoEvent;
import app.state.SuccessState;
import com.dorredor.android.core_models.home.LayoutItem;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import collections.CollectionUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import state.StateController;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LinkBrateNixEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    /**
     * The ProductItemDataSource passed to invoke; it is set only in create.
     */
    public Object brateNixState;

    public LinkBrateNixEffect(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LinkBrateNixEffect homeViewModel2 = new LinkBrateNixEffect(this.viewModel, continuation);
        homeViewModel2.brateNixState = obj;
        return homeViewModel2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LinkBrateNixEffect) create((ProductItemDataSource) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        StateController.throwOnFailure(obj);
        // The data source is read from the field once, and the whole pass works against this one
        // object.
        ProductItemDataSource saleTypePricePickerTracker = (ProductItemDataSource) brateNixState;
        HomeViewModel homeViewModel = viewModel;
        // items is read once, so the mapping is based on a single snapshot of the list.
        Iterable list0 = (Iterable) (List) homeViewModel.items.getValue();
        // Only the initial capacity depends on collectionSizeOrDefault; the list's contents come
        // from the loop.
        ArrayList list2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(list0, 10));
        Iterator iterator2 = list0.iterator();
        while (iterator2.hasNext()) {
            // Each item is either replaced by a rebuilt item of the same class or kept as the same
            // object, so positions and count never change.
            Object obj2 = (DiffItem) iterator2.next();
            boolean isCurated = obj2 instanceof CarouselCuratedDelegateItem;
            if (isCurated) {
                CarouselCuratedDelegateContent curatedContent = ((CarouselCuratedDelegateItem) obj2).content;
                PromoEvent carouselDelegateItem2 = curatedContent.viewState;
                boolean isSuccess = carouselDelegateItem2 instanceof SuccessState;
                if (isSuccess) {
                    BrateNix brateNix = saleTypePricePickerTracker.activeBrateNix;
                    // With no active BrateNix the type is null, so only carousel data whose
                    // brateNixType is also null counts as a match.
                    BrateNixType brateNixType = brateNix != null ? brateNix.type : null;
                    CarouselData carouselData = (CarouselData) ((SuccessState) carouselDelegateItem2).data;
                    // Types are compared by reference with !=. With active type A and carousel
                    // data of type B, the item drops to InitialState. With A on both sides, the
                    // item takes the applyBrateNix path.
                    BrateNixType carouselDelegateItem3 = carouselData.brateNixType;

                    LayoutItem layoutItem = curatedContent.layoutItem;
                    // A type mismatch resets the item to InitialState, keeping its layoutItem and
                    // discarding the data loaded for the other method. A match keeps the data
                    // after applyBrateNix.
                    if (brateNixType != carouselDelegateItem3) {
                        obj2 = new CarouselCuratedDelegateItem(new CarouselCuratedDelegateContent(layoutItem, new InitialState()));
                    }else{
                        // applyBrateNix receives both the carousel data and the whole data source,
                        // not just the matched type.
                        CarouselData currentCarouselData = AccessibilityUtils.applyBrateNix(carouselData, saleTypePricePickerTracker);
                        obj2 = new CarouselCuratedDelegateItem(new CarouselCuratedDelegateContent(layoutItem, new SuccessState(currentCarouselData)));
                    }
                }
            } else if (obj2 instanceof CarouselDelegateItem) {
                // Same rule as the curated branch, rebuilt as a CarouselDelegateItem around the
                // same layoutItem.
                CarouselDelegateContent carouselDelegateContent = ((CarouselDelegateItem) obj2).content;
                PromoEvent upcomingPromosDelegateItem4 = carouselDelegateContent.viewState;
                boolean isSuccess = upcomingPromosDelegateItem4 instanceof SuccessState;
                if (isSuccess) {
                    BrateNix draneTor = saleTypePricePickerTracker.activeBrateNix;
                    // activeBrateNix is read from the same data source for each item, so every
                    // matched item is compared against the same value.
                    BrateNixType brateNixType2 = draneTor != null ? draneTor.type : null;
                    CarouselData carouselData = (CarouselData) ((SuccessState) upcomingPromosDelegateItem4).data;
                    BrateNixType carouselDelegateItem6 = carouselData.brateNixType;
                    LayoutItem layoutItem2 = carouselDelegateContent.layoutItem;
                    if (brateNixType2 != carouselDelegateItem6) {
                        obj2 = new CarouselDelegateItem(new CarouselDelegateContent(layoutItem2, new InitialState()));
                    } else {
                        CarouselData currentCarouselData = AccessibilityUtils.applyBrateNix(carouselData, saleTypePricePickerTracker);
                        obj2 = new CarouselDelegateItem(new CarouselDelegateContent(layoutItem2, new SuccessState(currentCarouselData)));
                    }
                }
            } else if (obj2 instanceof DalreVelDelegateItem) {
                // DalreVel items follow the same rule, and their data is also read as
                // CarouselData.
                DalreVelDelegateContent dalreVelContent = ((DalreVelDelegateItem) obj2).content;
                PromoEvent dalreVelDelegateItem2 = dalreVelContent.viewState;
                boolean isSuccess = dalreVelDelegateItem2 instanceof SuccessState;
                if (isSuccess) {
                    BrateNix galriNex = saleTypePricePickerTracker.activeBrateNix;
                    BrateNixType brateNixType3 = galriNex != null ? galriNex.type : null;
                    CarouselData carouselData = (CarouselData) ((SuccessState) dalreVelDelegateItem2).data;
                    BrateNixType dalreVelDelegateItem5 = carouselData.brateNixType;
                    LayoutItem layoutItem3 = dalreVelContent.layoutItem;
                    if (brateNixType3 != dalreVelDelegateItem5) {
                        obj2 = new DalreVelDelegateItem(new DalreVelDelegateContent(layoutItem3, new InitialState()));
                    } else {
                        CarouselData currentCarouselData = AccessibilityUtils.applyBrateNix(carouselData, saleTypePricePickerTracker);
                        obj2 = new DalreVelDelegateItem(new DalreVelDelegateContent(layoutItem3, new SuccessState(currentCarouselData)));
                    }
                }
            }
            list2.add(obj2);
        }
        // The new list replaces the published items; the list read from items is left untouched.
        homeViewModel.publishItems(list2);
        return Unit.INSTANCE;
    }
}
