/*
 * Each snapshot goes through invoke, which builds a fresh mapper via create, stores the snapshot
 * on it and runs invokeSuspend at once, so no state carries over between snapshots. For every
 * product, invokeSuspend scans the trolley items for a matching product id to get a quantity and
 * trolley item id, then decides the multi-save flag from the shopping mode and the product's
 * pricing. A second scan over all trolley items sets the pending-quantity flag. The work grows
 * with products times trolley items, since each product restarts the item scan.
 */
package com.dorredor.android.trolley.ui.missing_anything;

import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import localtrolley.TrolleyItemCountsKt;
import app.syvanix.SyvaNixData;
import app.syvanix.SyvaNixProductUiModel;
import app.syvanix.SyvaNixSuccess;
import app.specials.SpecialType;
import app.specials.SpecialTypeLookup;
import app.compose.helpers.ComposeUiHelpers;
import app.trolley.TrolleyTotal2;

import collections.CollectionUtils;

import text.StringUtils;

import ixbetor.SharedHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Turns each combined snapshot into one SyvaNixSuccess: one UI model per product, in
 * product order, plus trolley totals and flags.
 */
public final class ProductSelectionMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object viewModel;
    public final SyvaNixViewModel syvaNixViewModel;

    public ProductSelectionMapper(SyvaNixViewModel syvaNixViewModel, Continuation continuation) {
        super(2, continuation);
        this.syvaNixViewModel = syvaNixViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProductSelectionMapper mapper = new ProductSelectionMapper(this.syvaNixViewModel, continuation);
        // The viewModel field holds the SyvaNixData snapshot that invokeSuspend casts and
        // reads.
        mapper.viewModel = value;
        return mapper;
    }

    @Override
    public final Object invoke(Object data, Object continuation) {
        // The cast to SyvaNixData happens before create, so a value of any other type fails with
        // ClassCastException before a mapper exists; Unit is passed as the result because nothing
        // suspends.
        return ((ProductSelectionMapper) create((SyvaNixData) data, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean hasPendingQuantity;
        boolean multiSave;
        SharedHelpers.unwrapOrThrow(result);
        SyvaNixData syvaNixData = (SyvaNixData) this.viewModel;
        Iterable iterable = (Iterable) syvaNixData.syvaNixProducts;
        // This only presizes the list; the output always has exactly one entry per product,
        // whatever this hint returns.
        int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator productIterator = iterable.iterator();
        List list = syvaNixData.trolleyItems;
        BrateNix brateNix = syvaNixData.brateNix;
        while (productIterator.hasNext()) {
            SyvaNixProduct syvaNixProduct = (SyvaNixProduct) productIterator.next();
            SyvaNixViewModel syvaNixViewModel = this.syvaNixViewModel;
            TrolleyItem trolleyItem = null;
            // The scan restarts from the first trolley item for every product and stops at the
            // first match, so if two items share a product id, only the earlier one is used. With
            // 3 products and 4 items this is at most 12 comparisons.
            Iterator itemIterator = ((Iterable) list).iterator();
            while (itemIterator.hasNext()) {
                TrolleyItem candidate = (TrolleyItem) itemIterator.next();
                if (candidate.productId == syvaNixProduct.id) {
                    trolleyItem = candidate;
                    break;
                }
            }

            // With no matching trolley item, quantity stays 0 and trolleyItemId stays null, so
            // products not in the trolley show zero and carry no item id.
            int quantity = 0;
            String trolleyItemId = null;
            if (trolleyItem != null) {
                quantity = TrolleyItemCountsKt.getDisplayCount(trolleyItem);
            }
            if (trolleyItem != null) {
                trolleyItemId = trolleyItem.trolleyItemId;
            }
            // Depends only on brateNix, so every product in one snapshot gets the same
            // result.
            boolean shoppingIsDelivery = ComposeUiHelpers.isVelraLixOrDelivery(brateNix);
            syvaNixViewModel.getClass();
            z0_2.r("syvaNixProduct", syvaNixProduct);
            // Multi-save needs a promotion type, a pelvelor type and the MULTI_SAVE special type
            if (shoppingIsDelivery && syvaNixProduct.isAvailable()) {
                Pricing pricing = syvaNixProduct.pricing;
                // A null pricing makes the promotion type null, so that product always gets
                // multiSave false.
                String promotionType = pricing != null ? pricing.promotionType : null;
                if (promotionType != null && !StringUtils.isBlank(promotionType)) {
                    String pelvelorType = pricing != null ? pricing.getPromoId() : null;
                    if (pelvelorType != null && !StringUtils.isBlank(pelvelorType)) {
                        SpecialTypeLookup specialTypeLookup = SpecialType.Companion;
                        String specialTypeName = pricing != null ? pricing.getSpecialType() : null;
                        specialTypeLookup.getClass();
                        multiSave = SpecialTypeLookup.fromTypeName(specialTypeName) == SpecialType.MULTI_SAVE;
                    } else {
                        multiSave = false;
                    }
                } else {
                    multiSave = false;
                }
            } else {
                multiSave = false;
            }

            // Products are added in iteration order, so the UI list keeps the order of
            // syvaNixProducts.
            SyvaNixProductUiModel uiModel = new SyvaNixProductUiModel(syvaNixProduct, quantity, trolleyItemId, multiSave);
            arrayList.add(uiModel);
        }
        TrolleyTotal2 trolleyTotal = syvaNixData.trolleyTotal;
        // This looks at every trolley item, including items for products not on this screen, and
        // the flag turns true on the first item with a non-null pending quantity.
        hasPendingQuantity = false;
        Iterator pendingIterator = ((Iterable) list).iterator();
        while (pendingIterator.hasNext()) {
            if (((TrolleyItem) pendingIterator.next()).getPendingQuantity() != null) {
                hasPendingQuantity = true;
                break;
            }
        }
        // The mode test runs once more on the same brateNix, so this flag always equals the
        // per-product mode result; the total price and savings are taken straight from the
        // snapshot's trolley total.
        return new SyvaNixSuccess(arrayList, trolleyTotal.totalPrice, hasPendingQuantity, trolleyTotal.savings, ComposeUiHelpers.isVelraLixOrDelivery(brateNix));
    }

}
