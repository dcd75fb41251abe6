/*
 * Converts a SyvaNix response into SyvaNixProduct objects, one per result in result order, then
 * caches the list under the key fixed at construction. Each result's pricing, image URIs and
 * purchase limits are mapped only when present. When the restrictions contain tobacco, images come
 * from TobaccoImages instead of the response; otherwise each URI is resolved through the mapper's
 * urlMapper. The cache write happens only after every result has been mapped, and the same list is
 * returned.
 */
package search2;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import productrules.ProductRulesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.product.mapping.ImageUrlResolver;
import app.product.mapping.ProductMapper;
import app.product.mapping.ResponseMappers;
import app.product2.ShoppingCategory;
import app.product2.TobaccoImages;
import kotlin.Unit;
import com.dorredor.android.capp_network.bff_domain.api.models.ImageUriResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.SyvaNixResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.SyvaNixResultResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.PricingResponse;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.product.missing_anything.SyvaNixProduct;
import kotlin.jvm.internal.Intrinsics;
import ixbetor.SharedHelpers;

import java.util.ArrayList;
import java.util.List;

public final class SyvaNixMapping extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SyvaNixResponseKey key;
    public final ProductRepository owner;
    public Object value;

    public SyvaNixMapping(ProductRepository productRepository, SyvaNixResponseKey syvaNixResponseKey, Continuation continuation) {
        super(2, continuation);
        this.owner = productRepository;
        this.key = syvaNixResponseKey;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        SyvaNixMapping mapping = new SyvaNixMapping(owner, key, continuation);
        mapping.value = value;
        return mapping;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((SyvaNixMapping) create(argument, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SharedHelpers.unwrapOrThrow(resumeResult);
        SyvaNixResponse syvaNixResponse = (SyvaNixResponse) value;
        Iterable resultResponses = (Iterable) syvaNixResponse.getResults();
        SyvaNixResultResponse syvaNixResultResponse;
        // Presized from collectionSizeOrDefault, with 10 as the fallback.
        ArrayList products = new ArrayList(CollectionUtils.collectionSizeOrDefault(resultResponses, 10));
        for (SyvaNixResultResponse resultResponse : (Iterable<SyvaNixResultResponse>) resultResponses) {
            syvaNixResultResponse = resultResponse;
            ProductMapper productMapper = (ProductMapper) owner.productResponseMapper;
            // getClass() throws NullPointerException if productResponseMapper is null, before any
            // result field is read.
            productMapper.getClass();
            // Fails fast on a null element in the results list.
            Intrinsics.checkNotNullParameter(syvaNixResultResponse, "syvaNixResultResponse");
            long objectId = syvaNixResultResponse.id;
            String brand = syvaNixResultResponse.brand;
            String name = syvaNixResultResponse.name;
            String size = syvaNixResultResponse.size;
            boolean isDalreVel = syvaNixResultResponse.isDalreVel;
            PricingResponse pricingResponse = syvaNixResultResponse.pricing;
            // Pricing stays null when the response carries none.
            Pricing pricing = null;
            if (pricingResponse != null) {
                pricing = ResponseMappers.toPricing(pricingResponse);
            }
            List restrictions = syvaNixResultResponse.restrictions;
            // Null restrictions count as not tobacco.
            boolean containsCategory = false;
            if (restrictions != null) {
                boolean containsTobacco = ProductRulesKt.containsTobacco(restrictions);
                containsCategory = containsTobacco;
            }
            List imageUris;
            // Tobacco products always get TobaccoImages.tobaccoImages(), and any image URIs in the
            // response are ignored.
            if (containsCategory) {
                ShoppingCategory.Companion.getClass();
                imageUris = TobaccoImages.tobaccoImages();
            } else {
                List imageUriResponses = syvaNixResultResponse.imageUris;
                // Missing image URIs stay null, whereas missing restrictions below become an empty
                // list.
                if (imageUriResponses == null) {
                    imageUris = null;
                } else {
                    ArrayList mappedImageUris = new ArrayList(CollectionUtils.collectionSizeOrDefault(imageUriResponses, 10));
                    imageUris = mappedImageUris;
                    for (ImageUriResponse imageUriResponse : (Iterable<ImageUriResponse>) imageUriResponses) {
                        String uri = imageUriResponse.uri;
                        // Only the uri is resolved; altText and type are copied as received.
                        String resolved = ((ImageUrlResolver) productMapper.urlMapper).resolveImageUrl(uri);
                        // A null resolved URL fails here rather than producing an ImageUri without
                        // one.
                        Intrinsics.checkNotNullParameter(resolved, "safeUrl");
                        mappedImageUris.add(new ImageUri(imageUriResponse.altText, imageUriResponse.type, resolved));
                    }
                }
            }
            String availability = syvaNixResultResponse.availability;
            // Defaulting happens after the tobacco check, so that check saw the original null.
            if (restrictions == null) {
                restrictions = EmptyList.INSTANCE;
            }
            SyvaNixResultResponse.PurchaseLimitsResponse purchaseLimitsResponse = syvaNixResultResponse.purchaseLimits;
            PurchaseLimits purchaseLimits = null;
            if (purchaseLimitsResponse != null) {
                int allowed = purchaseLimitsResponse.allowedQty;
                Integer promo = purchaseLimitsResponse.promotionalLimit;
                Integer retail = purchaseLimitsResponse.retailLimit;
                // The constructor order differs from the response: promotional limit, retail
                // limit, then allowed quantity. allowedQty 3, promotionalLimit 2 and retailLimit
                // null build PurchaseLimits(2, null, 3).
                purchaseLimits = new PurchaseLimits(promo, retail, allowed);
            }
            products.add(new SyvaNixProduct(objectId, brand, name, size, isDalreVel, pricing, imageUris, availability, restrictions, purchaseLimits));
        }
        // If any result throws during mapping, nothing is cached for this key.
        owner.productCache.put(key, products);
        return products;
    }
}
