/*
 * Converts a CheckoutReserveResponse into a CheckoutReserve model, running as a two-argument
 * suspend lambda whose map, invoke and create calls produce a per-call copy that holds the
 * response. The trolley, error and total sections are mapped in turn. Trolley items get image URIs
 * prefixed with baseImageUrl, or a fixed tobacco set, and category strings matched to
 * ShoppingCategory. Error types and validations are matched against enums with fallbacks, and the
 * total is copied. The fulfilment store id is kept only when z0_2.g accepts trolleyId against the
 * delivery value.
 */
package app.checkout6;

import kotlin.coroutines.Continuation;
import app.ordering.model.ReserveReasonType;
import app.ordering.model.ValidationErrorType;
import app.ordering.model.ValidationErrorTypeCompanion;
import app.product2.ShoppingCategory;
import app.product2.TobaccoImages;
import kotlin.Unit;
import app.shopping6.BrateNixType;
import productrules.ProductRulesKt;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutErrorProduct;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutReserveError;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutReserveTrolley;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiCheckoutTrolleyItem;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiFailedValidation;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiMultiSkuSave;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.ApiTrolleyItemPricing;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.CheckoutReserveResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.checkout.TrolleyTotalResponse;
import com.dorredor.android.core_models.checkout.CheckoutErrorProduct;
import com.dorredor.android.core_models.checkout.CheckoutReserve;
import com.dorredor.android.core_models.checkout.CheckoutReserveError;
import com.dorredor.android.core_models.checkout.CheckoutReserveTrolley;
import com.dorredor.android.core_models.checkout.CheckoutTrolleyItem;
import com.dorredor.android.core_models.checkout.FailedValidation;
import com.dorredor.android.core_models.checkout.MultiSkuSave;
import com.dorredor.android.core_models.checkout.TrolleyItemPricing;
import com.dorredor.android.core_models.checkout.TrolleyTotal;
import com.dorredor.android.core_models.checkout.Validation;
import com.dorredor.android.core_models.product.ImageUri;
import com.google.android.play.core.assetpacks.z0_2;
import collections.CollectionUtils;
import text.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import ixbetor.SharedHelpers;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public final class CheckoutReserveMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Input response for one call; create sets it on the per-call copy and invokeSuspend reads it
     * once.
     */
    public Object response;
    /**
     * Checked against BrateNixType.DELIVERY's value to decide whether the response's fulfilment
     * store id is kept.
     */
    public final String trolleyId;
    public final CheckoutRepositoryImpl owner;
    /**
     * Joined directly in front of each relative image URI with no separator added; for example,
     * "base/" and "p/1.jpg" give "base/p/1.jpg".
     */
    public final String baseImageUrl;

    public CheckoutReserveMapper(String trolleyId, CheckoutRepositoryImpl owner, String baseImageUrl, Continuation completion) {
        super(2, completion);
        this.trolleyId = trolleyId;
        this.owner = owner;
        this.baseImageUrl = baseImageUrl;
    }

    public CheckoutReserveMapper(String trolleyId, CheckoutRepositoryImpl owner, String baseImageUrl) {
        this(trolleyId, owner, baseImageUrl, null);
    }

    /**
     * Runs the mapping with no completion and returns the CheckoutReserve, or lets an exception
     * from invokeSuspend propagate.
     */
    public final Object map(Object value) {
        return invoke(value, null);
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        // Copies trolleyId, owner and baseImageUrl into a new instance, so the response is held
        // per call rather than on this mapper.
        CheckoutReserveMapper mapper = new CheckoutReserveMapper(trolleyId, owner, baseImageUrl, completion);
        mapper.response = response;
        return mapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // A value that is not a CheckoutReserveResponse fails this cast with a ClassCastException.
        return ((CheckoutReserveMapper) create((CheckoutReserveResponse) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SharedHelpers.unwrapOrThrow(result);
        CheckoutReserveResponse checkoutReserveResponse = (CheckoutReserveResponse) this.response;
        // Stays null for every trolleyId that does not pass the delivery check, so pickup-style
        // ids yield no store id.
        String deliveryFulfillmentStoreId = null;
        if (z0_2.g(trolleyId, BrateNixType.DELIVERY.getValue())) {
            deliveryFulfillmentStoreId = checkoutReserveResponse.getFulfillmentStoreId();
        }

        // Calling getClass makes a null checkoutReserveMapper fail here with a
        // NullPointerException; the cast fails if the field holds another type.
        checkout.summary.EmptyCheckoutStateSink checkoutReserveMapper = (checkout.summary.EmptyCheckoutStateSink) owner.checkoutReserveMapper;
        checkoutReserveMapper.getClass();
        String baseImageUrl = this.baseImageUrl;
        z0_2.r("baseImageUrl", baseImageUrl);
        z0_2.r("checkoutReserveResponse", checkoutReserveResponse);

        // Stays null when the response has no trolley section.
        CheckoutReserveTrolley checkoutReserveTrolley = null;
        ApiCheckoutReserveTrolley apiCheckoutReserveTrolley = checkoutReserveResponse.trolley;
        if (apiCheckoutReserveTrolley != null) {
            Iterable<ApiCheckoutTrolleyItem> trolleyItems = (Iterable<ApiCheckoutTrolleyItem>) apiCheckoutReserveTrolley.items;
            ArrayList items = new ArrayList(CollectionUtils.collectionSizeOrDefault(trolleyItems, 10));

            // The CheckoutTrolleyItem arguments come from these item fields, in order: brand,
            // excludedFromSubstitution, images, itemId, itemTotal, name, pricing, productId, qty,
            // the matched categories, size, and then a constant true.
            for (ApiCheckoutTrolleyItem apiCheckoutTrolleyItem : trolleyItems) {
                String id = apiCheckoutTrolleyItem.brand;
                boolean available = apiCheckoutTrolleyItem.getExcludedFromSubstitution();
                List<String> categories = apiCheckoutTrolleyItem.getRestrictions();
                List<ImageUri> imageUris;
                // When ProductRulesKt.containsTobacco accepts the restriction list, the item gets
                // the shared tobacco image list and its own imageUris and baseImageUrl are not
                // read.
                if (ProductRulesKt.containsTobacco(categories)) {
                    ShoppingCategory.Companion.getClass();
                    imageUris = TobaccoImages.tobaccoImages();
                } else {
                    Iterable<ImageUri> itemImages = (Iterable<ImageUri>) apiCheckoutTrolleyItem.imageUris;
                    ArrayList fullImageUris = new ArrayList(CollectionUtils.collectionSizeOrDefault(itemImages, 10));

                    for (ImageUri imageUri : itemImages) {
                        // Rebuilds each ImageUri with the same alt text and type, prefixing only
                        // the URI with baseImageUrl.
                        fullImageUris.add(new ImageUri(imageUri.getAltText(), imageUri.getType(), baseImageUrl + imageUri.getUri()));
                    }
                    imageUris = fullImageUris;
                }
                String name = apiCheckoutTrolleyItem.getItemId();
                double quantity = apiCheckoutTrolleyItem.getItemTotal();
                String brand = apiCheckoutTrolleyItem.name;
                // Stays null when the item has no pricing block.
                TrolleyItemPricing trolleyItemPricing = null;
                ApiTrolleyItemPricing apiTrolleyItemPricing = apiCheckoutTrolleyItem.pricing;
                if (apiTrolleyItemPricing != null) {
                    // TrolleyItemPricing takes offerDescription, promotionType, saveStatement and
                    // specialType in that order, plus the optional multi-buy save.
                    String price = apiTrolleyItemPricing.getOfferDescription();
                    String unitPrice = apiTrolleyItemPricing.getPromotionType();
                    String wasPrice = apiTrolleyItemPricing.getSaveStatement();
                    String saving = apiTrolleyItemPricing.getSpecialType();
                    MultiSkuSave multiSkuSave = null;
                    ApiMultiSkuSave apiMultiSkuSave = apiTrolleyItemPricing.getMultiSkuSave();
                    if (apiMultiSkuSave != null) {
                        // MultiSkuSave is built from promoMinQty, appliedDescription,
                        // offerDescription and promoId, in constructor order.
                        int saveQuantity = apiMultiSkuSave.getPromoMinQty();
                        String label = apiMultiSkuSave.getAppliedDescription();
                        String description = apiMultiSkuSave.getOfferDescription();
                        String amount = apiMultiSkuSave.getPromoId();
                        multiSkuSave = new MultiSkuSave(saveQuantity, label, description, amount);
                    }
                    trolleyItemPricing = new TrolleyItemPricing(price, unitPrice, wasPrice, saving, multiSkuSave);
                }
                int productId = apiCheckoutTrolleyItem.productId;
                int maxQuantity = apiCheckoutTrolleyItem.getQty();
                // Each restriction string is compared with every ShoppingCategory value through
                // StringUtils.equalsIgnoreCase with the flag true. The first match is kept,
                // unmatched strings are dropped, and order and duplicates are kept. For example,
                // two restrictions where only one matches a category give a one-entry list.
                ArrayList shoppingCategories = new ArrayList();
                for (String categoryValue : categories) {
                    ShoppingCategory[] values = ShoppingCategory.values();
                    ShoppingCategory shoppingCategory = null;
                    for (ShoppingCategory candidate : values) {
                        if (StringUtils.equalsIgnoreCase(candidate.getValue(), categoryValue, true)) {
                            shoppingCategory = candidate;
                            break;
                        }
                    }
                    if (shoppingCategory != null) {
                        shoppingCategories.add(shoppingCategory);
                    }
                }

                // The trailing true is the same fixed constructor argument for every item built
                // here.
                items.add(new CheckoutTrolleyItem(id, available, imageUris, name, quantity, brand, trolleyItemPricing, productId, maxQuantity, shoppingCategories, apiCheckoutTrolleyItem.getSize(), true));
            }
            // The trolley's substitution value is passed through unchanged alongside the mapped
            // items.
            checkoutReserveTrolley = new CheckoutReserveTrolley(items, apiCheckoutReserveTrolley.substitution);
        }

        // Stays null when the response carries no error section.
        CheckoutReserveError checkoutReserveError = null;
        ApiCheckoutReserveError apiCheckoutReserveError = checkoutReserveResponse.error;
        if (apiCheckoutReserveError != null) {
            Iterable<String> errorTypes = (Iterable<String>) apiCheckoutReserveError.errorTypes;
            ArrayList reasonTypes = new ArrayList(CollectionUtils.collectionSizeOrDefault(errorTypes, 10));

            // Unmatched error strings become ReserveReasonType.UNKNOWN instead of being dropped,
            // so reasonTypes has one entry per input string; an empty errorTypes list gives an
            // empty list.
            for (String errorType : errorTypes) {
                ReserveReasonType.Companion.getClass();
                ReserveReasonType[] values = ReserveReasonType.values();
                ReserveReasonType reasonType = null;
                for (ReserveReasonType candidate : values) {
                    if (StringUtils.equalsIgnoreCase(candidate.getType(), errorType, true)) {
                        reasonType = candidate;
                        break;
                    }
                }
                if (reasonType == null) {
                    reasonType = ReserveReasonType.UNKNOWN;
                }
                reasonTypes.add(reasonType);
            }
            List validationList = apiCheckoutReserveError.getProductValidations();
            // Stays null, not empty, when productValidations is null.
            ArrayList failedValidations = null;
            if (validationList != null) {
                Iterable<ApiFailedValidation> apiFailedValidations = (Iterable<ApiFailedValidation>) validationList;
                ArrayList mappedValidations = new ArrayList(CollectionUtils.collectionSizeOrDefault(apiFailedValidations, 10));
                for (ApiFailedValidation apiFailedValidation : apiFailedValidations) {
                    ValidationErrorTypeCompanion validationErrorTypeCompanion = ValidationErrorType.Companion;
                    String validationType = apiFailedValidation.validation.type;
                    validationErrorTypeCompanion.getClass();
                    ValidationErrorType validationErrorType = null;
                    for (ValidationErrorType candidate : ValidationErrorType.values()) {
                        if (StringUtils.equalsIgnoreCase(candidate.getType(), validationType, true)) {
                            validationErrorType = candidate;
                            break;
                        }
                    }
                    // A validation type that matches no enum value falls back to UNAVAILABLE.
                    if (validationErrorType == null) {
                        validationErrorType = ValidationErrorType.UNAVAILABLE;
                    }

                    Integer maxQty = apiFailedValidation.validation.maxQty;

                    Validation errorValidation = new Validation(validationErrorType, maxQty);

                    String title = apiFailedValidation.title;
                    String subtitle = apiFailedValidation.subtitle;
                    Iterable<ApiCheckoutErrorProduct> products = (Iterable<ApiCheckoutErrorProduct>) apiFailedValidation.products;
                    ArrayList errorProducts = new ArrayList(CollectionUtils.collectionSizeOrDefault(products, 10));

                    for (ApiCheckoutErrorProduct apiCheckoutErrorProduct : products) {

                        // CheckoutErrorProduct receives id as productId, itemId as name, name as
                        // size, size as description and message as status, alongside qty, brand
                        // and the prefixed images.
                        long productId = apiCheckoutErrorProduct.getId();
                        String name = apiCheckoutErrorProduct.getItemId();
                        int quantity = apiCheckoutErrorProduct.getQty();
                        String brand = apiCheckoutErrorProduct.brand;
                        String size = apiCheckoutErrorProduct.name;
                        String description = apiCheckoutErrorProduct.size;
                        Iterable<ImageUri> imageList = (Iterable<ImageUri>) apiCheckoutErrorProduct.imageUris;
                        ArrayList productImages = new ArrayList(CollectionUtils.collectionSizeOrDefault(imageList, 10));

                        for (ImageUri imageUri : imageList) {
                            productImages.add(new ImageUri(imageUri.getAltText(), imageUri.getType(), baseImageUrl + imageUri.getUri()));
                        }
                        // For CATEGORY_LIMIT the available quantity is the validation's maxQty, or
                        // 0 when that is null; other types use the product's recommendedQty. For
                        // example, CATEGORY_LIMIT with maxQty 3 gives 3 for every product in that
                        // validation.
                        int availableQty = errorValidation.getType() == ValidationErrorType.CATEGORY_LIMIT ?
                                errorValidation.getMaxQty() != null ? errorValidation.getMaxQty().intValue() : 0 :
                                apiCheckoutErrorProduct.getRecommendedQty();

                        String status = apiCheckoutErrorProduct.getMessage();

                        errorProducts.add(new CheckoutErrorProduct(quantity, availableQty, productId, name, brand, size, description, status, productImages));
                    }
                    // The third FailedValidation argument is null for every validation built at
                    // this call.
                    mappedValidations.add(new FailedValidation(errorValidation, title, null, subtitle, errorProducts));
                }
                failedValidations = mappedValidations;
            }
            // minimumOrderValue is copied from the error section as is, next to the reason list
            // and the possibly null validations.
            checkoutReserveError = new CheckoutReserveError(reasonTypes, apiCheckoutReserveError.getMinimumOrderValue(), failedValidations);
        }

        TrolleyTotalResponse trolleyTotalResponse = checkoutReserveResponse.trolleyTotal;
        z0_2.r("<this>", trolleyTotalResponse);
        // Unlike the trolley and error sections, trolleyTotal has no null branch here; its price
        // and savings are copied into TrolleyTotal.
        TrolleyTotal trolleyTotal = new TrolleyTotal(trolleyTotalResponse.getPrice(), trolleyTotalResponse.getSavings());
        // Missing trolley or error sections leave their CheckoutReserve fields null, and the store
        // id is set only after the delivery check.
        CheckoutReserve model = new CheckoutReserve(checkoutReserveError, checkoutReserveTrolley, trolleyTotal, deliveryFulfillmentStoreId);

        return model;
    }
}
