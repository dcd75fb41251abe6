/*
 * Turns an ApiTrolley from the network into the core Trolley model and, as a side effect,
 * publishes its total price and saving to repository.stateFlow. It runs as a two-argument suspend
 * function: create keeps the repository and baseImageUrl and stores the ApiTrolley on a new
 * instance, and invokeSuspend does all the work in one step. Each ApiTrolleyOrderItem becomes a
 * TrolleyOrderItem with a TrolleyItemProduct, its optional pricing and MultiSkuSave, and images
 * that are either made absolute against baseImageUrl or swapped for the tobacco set.
 */
package app.trolley5;

import app.trolley.TrolleyTotal2;
import app.trolley.mapper.TrolleyMapperImpl;
import app.product2.TobaccoImages;
import app.product2.ShoppingCategory;
import productrules.ProductRulesKt;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiMultiSkuSave;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiTrolleyItemPricing;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiBrateNix;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiTrolleyItemProduct;
import com.dorredor.android.capp_network.bff_domain.api.models.trolley.ApiTrolleyOrderItem;
import com.dorredor.android.core_models.checkout.MultiSkuSave;
import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.product.api.response.GenericContentFragment;
import com.dorredor.android.core_models.trolley.BrateNix;
import com.dorredor.android.core_models.trolley.Trolley;
import com.dorredor.android.core_models.trolley.TrolleyItemProduct;
import com.dorredor.android.core_models.trolley.TrolleyOrderItem;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ixbetor.SharedHelpers;

public final class TrolleyMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object apiTrolley;
    public final TrolleyRepositoryImpl repository;
    public final String baseImageUrl;

    public TrolleyMapper(TrolleyRepositoryImpl repository, String baseImageUrl, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.baseImageUrl = baseImageUrl;
    }

    @Override
    public final Continuation create(Object apiTrolley, Continuation completion) {
        TrolleyMapper mapper = new TrolleyMapper(this.repository, this.baseImageUrl, completion);
        mapper.apiTrolley = apiTrolley;
        return mapper;
    }

    @Override
    public final Object invoke(Object trolley, Object completion) {
        return ((TrolleyMapper) create((ApiTrolley) trolley, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedHelpers.unwrapOrThrow(obj);
        ApiTrolley apiTrolley = (ApiTrolley) this.apiTrolley;
        // Totals are published before any mapping, so if mapping later throws, for example on a
        // missing brateNix, stateFlow already holds the new totals while the caller gets no
        // Trolley.
        this.repository.stateFlow.setValue(new TrolleyTotal2(apiTrolley.getTotalPrice(), apiTrolley.getTotalSaving()));
        // The cast fails with ClassCastException if the repository's mapper is another
        // implementation, and getClass throws NullPointerException if it is null.
        TrolleyMapperImpl trolleyMapperImpl = (TrolleyMapperImpl) this.repository.mapper;
        trolleyMapperImpl.getClass();
        z0_2.r("baseImageUrl", this.baseImageUrl);
        String str = apiTrolley.getOrderId();
        double trolleyTotalPrice = apiTrolley.getTotalPrice();
        double trolleyTotalSaving = apiTrolley.getTotalSaving();
        // productCount is taken as the API reports it and is not checked against the number of
        // items.
        int productCount = apiTrolley.getProductCount();
        Iterable<ApiTrolleyOrderItem> iterable = apiTrolley.getItems();
        // collectionSizeOrDefault gives the real size for a Collection and 10 otherwise, used only
        // as the starting capacity; three items give an ArrayList of capacity 3.
        int itemCount = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList items = new ArrayList(itemCount);
        for (ApiTrolleyOrderItem apiItem : iterable) {
            int qty = apiItem.getQty();
            String trolleyItemId = apiItem.getTrolleyItemId();
            // The item saving may be null and is passed on as null; the item total is read as a
            // primitive.
            Double item_saving = apiItem.getItemSaving();
            double item_total = apiItem.getItemTotal();
            ApiTrolleyItemProduct product = apiItem.getProduct();
            long productId = product.getProductId();
            String name = product.getName();
            String brand = product.getBrand();
            String size = product.getSize();
            String description = product.getDescription();
            PurchaseLimits purchaseLimits = product.getPurchaseLimits();
            Boolean isFreeGift = product.isFreeGift();
            Boolean freeGiftDisplay = product.getFreeGiftDisplay();
            List restrictions = product.getRestrictions();
            ApiTrolleyItemPricing apiPricing = product.getPricing();
            // pricing stays null when the product has none, and multiSkuSave likewise stays null
            // when there is no ApiMultiSkuSave.
            TrolleyItemPricing pricing = null;
            if (apiPricing != null) {
                String offerDescription = apiPricing.getOfferDescription();
                String promotionType = apiPricing.getPromotionType();
                String saveStatement = apiPricing.getSaveStatement();
                String specialType = apiPricing.getSpecialType();
                MultiSkuSave multiSkuSave = null;
                ApiMultiSkuSave apiMultiSave = apiPricing.getMultiSkuSave();
                if (apiMultiSave != null) {
                    int promoMinQty = apiMultiSave.getPromoMinQty();
                    String appliedDescription = apiMultiSave.getAppliedDescription();
                    String multiSkuSaveOfferDescription = apiMultiSave.getOfferDescription();
                    String promoId = apiMultiSave.getPromoId();
                    // promoMinQty is read first but is the last constructor argument; keep this
                    // order when changing MultiSkuSave.
                    multiSkuSave = new MultiSkuSave(appliedDescription, multiSkuSaveOfferDescription, promoId, promoMinQty);
                }
                pricing = new TrolleyItemPricing(offerDescription, promotionType, saveStatement, specialType, multiSkuSave);
            }
            List imageUris;
            // For a product with tobacco restrictions the product's own image list is ignored and
            // the fixed set from TobaccoImages is used instead.
            if (ProductRulesKt.containsTobacco(restrictions)) {
                ShoppingCategory.Companion.getClass();
                imageUris = TobaccoImages.tobaccoImages();
            } else {
                List productImageUris = product.getImageUris();
                if (productImageUris != null) {
                    // Image paths from the API are relative to the base image URL
                    ArrayList fullImageUris = new ArrayList(CollectionsKt.collectionSizeOrDefault(productImageUris, 10));
                    for (ImageUri imageUri : (Iterable<ImageUri>) productImageUris) {
                        // The base is joined by plain concatenation with no slash handling: a base
                        // of "img/" and a uri of "p1.jpg" give "img/p1.jpg", while a base of "img"
                        // would give "imgp1.jpg".
                        fullImageUris.add(ImageUri.copyWithUri(imageUri, this.baseImageUrl + imageUri.getUri()));
                    }
                    imageUris = fullImageUris;
                } else {
                    // A missing image list stays null rather than becoming an empty list.
                    imageUris = null;
                }
            }
            ArrayList items2 = items;
            TrolleyItemProduct trolleyItemProduct = new TrolleyItemProduct(productId, name, brand, size, imageUris, description, purchaseLimits, isFreeGift, freeGiftDisplay, restrictions, pricing);
            // Arguments go in as quantity, id, product, total, then saving, which differs from the
            // order they were read in.
            items2.add(new TrolleyOrderItem(qty, trolleyItemId, trolleyItemProduct, item_total, item_saving));
            items = items2;
        }
        ArrayList items3 = items;
        ApiBrateNix apiBrateNix = apiTrolley.getBrateNix();
        // brateNix must be present, because its four fields are copied with no null check.
        BrateNix brateNix = new BrateNix(apiBrateNix.getMethodName(), apiBrateNix.getAddressId(), apiBrateNix.getLocationId(), apiBrateNix.getStoreId());
        Double orderShipping = apiTrolley.getOrderShipping();
        List baggingOptions = apiTrolley.getBaggingOptions();
        GenericContentFragment contentFragmentResponse = apiTrolley.getContentFragmentResponse();
        // The result keeps the API's orderId, totals, shipping, bagging options and content
        // fragment unchanged, alongside the mapped items and brateNix.
        return new Trolley(str, trolleyTotalPrice, trolleyTotalSaving, productCount, items3, brateNix, orderShipping, baggingOptions, contentFragmentResponse);
    }
}
