/*
 * Maps an ApiUpdateTrolleyResponse into an UpdateTrolleyResponse and publishes the response's
 * totals to repository.stateFlow. As a two-argument suspend function, create keeps the repository
 * and stores the API response on a new instance, and invokeSuspend maps the added items, then the
 * failed items, then builds the response and the TrolleyTotal2 from the same two totals.
 */
package app.trolley5;

import app.trolley.TrolleyTotal2;
import app.trolley.mapper.TrolleyMapperImpl;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyAddedItem;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyFailedItem;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiUpdateTrolleyResponse;
import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem;
import com.dorredor.android.core_models.trolley.UpdateTrolleyFailedItem;
import com.dorredor.android.core_models.trolley.UpdateTrolleyResponse;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class UpdateTrolleyResponseMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;
    public final TrolleyRepositoryImpl repository;

    public UpdateTrolleyResponseMapper(TrolleyRepositoryImpl repository, Continuation completion) {
        super(2, completion);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        UpdateTrolleyResponseMapper mapper = new UpdateTrolleyResponseMapper(this.repository, completion);
        mapper.response = response;
        return mapper;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((UpdateTrolleyResponseMapper) create((ApiUpdateTrolleyResponse) response, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        ApiUpdateTrolleyResponse updateTrolleyResponse = (ApiUpdateTrolleyResponse) this.response;
        // The cast requires the repository's mapper to be a TrolleyMapperImpl, and getClass throws
        // NullPointerException when it is null.
        TrolleyMapperImpl trolleyMapperImpl = (TrolleyMapperImpl) this.repository.mapper;
        trolleyMapperImpl.getClass();
        z0_2.r("updateTrolleyRequest", updateTrolleyResponse);
        Iterable<ApiUpdateTrolleyAddedItem> addedItems = updateTrolleyResponse.getAddedItems();
        // Capacity follows the list's size, or 10 for an iterable that is not a Collection; an
        // empty list of added items yields an empty ArrayList.
        int addedCount = CollectionsKt.collectionSizeOrDefault(addedItems, 10);
        ArrayList addedItemsMapper = new ArrayList(addedCount);
        for (ApiUpdateTrolleyAddedItem apiAddedItem : addedItems) {
            long productId = apiAddedItem.getProductId();
            String trolleyItemId = apiAddedItem.getTrolleyItemId();
            int quantity = apiAddedItem.getQty();
            // unitPrice and the item saving may be null and are copied as they are; only the line
            // total is a primitive.
            Double unitPrice = apiAddedItem.getUnitPrice();
            double lineTotal = apiAddedItem.getItemTotal();
            Double lineSavings = apiAddedItem.getItemSaving();
            addedItemsMapper.add(new UpdateTrolleyAddedItem(productId, trolleyItemId, quantity, unitPrice, lineTotal, lineSavings));
        }
        Iterable<ApiUpdateTrolleyFailedItem> failedItems = updateTrolleyResponse.getFailedItems();
        int failedCount = CollectionsKt.collectionSizeOrDefault(failedItems, 10);
        ArrayList failedItemsMapper = new ArrayList(failedCount);
        for (ApiUpdateTrolleyFailedItem apiFailedItem : failedItems) {
            long productId2 = apiFailedItem.getProductId();
            int quantity2 = apiFailedItem.getQty();
            // Failure code and message are copied without interpretation, so callers decide what
            // each code means.
            String failedCode = apiFailedItem.getFailedCode();
            String failedMessage = apiFailedItem.getFailedMessage();
            failedItemsMapper.add(new UpdateTrolleyFailedItem(productId2, quantity2, failedCode, failedMessage));
        }
        // Saving is read before price, but both constructors below take price first, then saving.
        double trolleyTotalSaving = updateTrolleyResponse.getTotalSaving();
        double trolleyTotalPrice = updateTrolleyResponse.getTotalPrice();
        UpdateTrolleyResponse updateTrolleyResponse2 = new UpdateTrolleyResponse(addedItemsMapper, failedItemsMapper, trolleyTotalPrice, trolleyTotalSaving);
        TrolleyTotal2 trolleyTotal = new TrolleyTotal2(trolleyTotalPrice, trolleyTotalSaving);
        // Totals are published only after both lists have been mapped, so a failure during mapping
        // leaves stateFlow unchanged, unlike TrolleyMapper, which publishes first.
        this.repository.stateFlow.setValue(trolleyTotal);
        // The returned response and the published total carry identical price and saving values.
        return updateTrolleyResponse2;
    }
}
