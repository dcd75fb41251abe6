/*
 * Converts product API responses into the app's domain models: single products, carousels, search
 * results and category trees. mapProduct does the core work; mapCarousel and mapSearch run it over
 * each result in order, and mapSearch also filters the search facets and maps sub-categories.
 * Resolved product image URLs come from the injected url mapper, which mapProduct casts to
 * ImageUrlResolver. Category lists are built by mapCategories together with
 * CategoryMappers.mapWithoutParent, which receives this mapper. getCategoryId and
 * getCategoryTypeCode read an id and a level code back off a Category.
 */
package app.product.mapping;

import com.dorredor.android.capp_network.bff_domain.api.models.AdditionalImageInfoResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.AdditionalImageResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.AdditionalInfoResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.CarouselResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.ContentFragmentResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.CountryOfOriginResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.ImageUriResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.PricingResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.ProductResponse;
import com.dorredor.android.capp_network.bff_domain.api.models.ProductSearchResponse;
import com.dorredor.android.core_models.product.AdditionalImage;
import com.dorredor.android.core_models.product.AdditionalInfo;
import com.dorredor.android.core_models.product.Breakdown;
import com.dorredor.android.core_models.product.CountryOfOrigin;
import com.dorredor.android.core_models.product.ImageUri;
import com.dorredor.android.core_models.product.Location;
import com.dorredor.android.core_models.product.NearByStore;
import com.dorredor.android.core_models.product.Nutrient;
import com.dorredor.android.core_models.product.Nutrition;
import com.dorredor.android.core_models.product.Pricing;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.product.PurchaseLimits;
import com.dorredor.android.core_models.product.api.response.GenericContentFragment;
import com.dorredor.android.core_models.product.categories.ApiProductCategory;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.search.ProductSearchFilter;
import com.dorredor.android.core_models.search.ProductSearchFilterValue;
import com.google.android.play.core.assetpacks.z0_2;

import carousel.CarouselData;
import app.category2.Level;
import categorymapping.CategoryMappers;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import app.parcel4.SuggestionCategory;
import productrules.ProductRulesKt;
import imageurls.ProductImageUrlFactory;
import app.product2.ShoppingCategory;
import app.product2.TobaccoImages;
import app.search5.ProductSearchResult;
import app.ui.compose4.HashCombiner;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductMapper implements CategoryLookup {
    /**
     * Typed as the interface, but mapProduct casts it to ImageUrlResolver, so any other
     * implementation fails with a ClassCastException once a product has images to resolve.
     */
    public final ProductImageUrlFactory urlMapper;

    public ProductMapper(ProductImageUrlFactory productImageUrlFactory) {
        z0_2.r("urlMapper", productImageUrlFactory);
        this.urlMapper = productImageUrlFactory;
    }

    public final CarouselData mapCarousel(CarouselResponse carouselResponse) {
        z0_2.r("carouselResponse", carouselResponse);
        Iterable iterable = (Iterable) carouselResponse.getResults();
        // The sized value only sets the ArrayList's initial capacity.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            arrayList.add(mapProduct((ProductResponse) it.next()));
        }
        // The result count and start offset come straight from the response and are not checked
        // against the mapped list's size.
        return new CarouselData(carouselResponse.getNoOfResults(), carouselResponse.getStart(), arrayList);
    }

    /**
     * Returns null for a null input list and an empty list for an empty one. Each API level 1, 2
     * or 3 becomes L1, L2 or L3; any other number, such as 0 or 4, becomes Level.Unknown.
     */
    public final ArrayList mapCategories(Category parent, String categoryBaseImageUri, List apiCategories) {
        z0_2.r("categoryBaseImageUri", categoryBaseImageUri);
        ArrayList arrayList = null;
        if (apiCategories != null) {
            arrayList = new ArrayList();
            Iterator it = apiCategories.iterator();
            while (it.hasNext()) {
                ApiProductCategory apiProductCategory = (ApiProductCategory) it.next();
                int levelNumber = apiProductCategory.level;
                Level level = levelNumber != 1 ? levelNumber != 2 ? levelNumber != 3 ? Level.Unknown : Level.L3 : Level.L2 : Level.L1;
                // hasParent needs a non-null parent for which a_2.A1(parent, null) is false.
                boolean hasParent = parent != null && !androidx.room.migration.bundle.a_2.A1(parent, null);
                List subCategories = apiProductCategory.subCategories;
                Category category = null;
                // Under a parent, a first-level category without sub-categories is skipped
                if (!hasParent || level != Level.L1 || (subCategories != null && !subCategories.isEmpty())) {
                    String imagePath = apiProductCategory.iconUri;
                    // Joined like ImageUrlResolver.buildUrl but without the double-prefix check:
                    // base "icons/" and icon "/milk.png" give "icons/milk.png"; a null icon gives
                    // a null image URI.
                    String imageUri = imagePath != null ? HashCombiner.concat(StringUtils.removeSuffix("/", categoryBaseImageUri), "/", StringUtils.removePrefix("/", imagePath)) : null;
                    // Sub-categories go to CategoryMappers.mapWithoutParent with this mapper and
                    // the same base before this category is built, and the parent is set on the
                    // new category only after construction.
                    ArrayList children = CategoryMappers.mapWithoutParent(this, subCategories, categoryBaseImageUri);
                    category = new Category(apiProductCategory.id, level, apiProductCategory.name, imageUri, apiProductCategory.productCount, children);
                    category.setParent(parent);
                }
                // Skipped categories leave no gap; the remaining ones keep their input order.
                if (category != null) {
                    arrayList.add(category);
                }
            }
        }
        return arrayList;
    }

    /**
     * Builds one Product from a ProductResponse, converting each nested block separately. Null
     * additionalInfo, nutrition breakdowns, restrictions and nearByStores become the shared empty
     * list; null country-of-origin, image, nutrition, purchase-limit, pricing, content-fragment
     * and additional-image blocks stay null.
     */
    public final Product mapProduct(ProductResponse productResponse) {
        List list;
        CountryOfOrigin countryOfOrigin;
        ArrayList arrayList;
        List list2;
        Nutrition nutrition;
        PurchaseLimits purchaseLimits;
        GenericContentFragment genericContentFragment;
        GenericContentFragment genericContentFragment2;
        List list3;
        ArrayList additionalImages;
        z0_2.r("productResponse", productResponse);
        EmptyList emptyListHolder = EmptyList.INSTANCE;
        List additionalInfo = productResponse.additionalInfo;
        if (additionalInfo != null) {
            ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(additionalInfo, 10));
            Iterator it = additionalInfo.iterator();
            while (it.hasNext()) {
                AdditionalInfoResponse additionalInfoResponse = (AdditionalInfoResponse) it.next();
                arrayList2.add(new AdditionalInfo(additionalInfoResponse.getDescription(), additionalInfoResponse.getTitle()));
            }
            list = arrayList2;
        } else {
            list = emptyListHolder;
        }
        String str = productResponse.name;
        String str2 = productResponse.brand;
        // The structured newCountryOfOrigin and the plain countryOfOrigin string are both kept, as
        // separate Product fields.
        CountryOfOriginResponse countryOfOriginResponse = productResponse.newCountryOfOrigin;
        if (countryOfOriginResponse != null) {
            countryOfOrigin = new CountryOfOrigin(countryOfOriginResponse.description, countryOfOriginResponse.logoRequired, countryOfOriginResponse.barRequired, countryOfOriginResponse.boxRequired, countryOfOriginResponse.barPercentage);
        } else {
            countryOfOrigin = null;
        }
        String str3 = productResponse.description;
        String str4 = productResponse.size;
        String str5 = productResponse.countryOfOrigin;
        long j = productResponse.id;
        // This copy keeps each uri exactly as the API sent it; the resolved URLs are built
        // separately below.
        List imageUris = productResponse.imageUris;
        if (imageUris != null) {
            arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(imageUris, 10));
            Iterator it2 = imageUris.iterator();
            while (it2.hasNext()) {
                ImageUriResponse imageUriResponse = (ImageUriResponse) it2.next();
                arrayList.add(new ImageUri(imageUriResponse.altText, imageUriResponse.type, imageUriResponse.uri));
            }
        } else {
            arrayList = null;
        }
        List tags = productResponse.restrictions;
        // A null restrictions list means not tobacco; otherwise ProductRulesKt.containsTobacco
        // decides.
        boolean isTobaccoProduct = tags != null && ProductRulesKt.containsTobacco(tags);
        ProductImageUrlFactory productImageUrlFactory = this.urlMapper;
        // Tobacco products use the shared tobacco images instead of their own
        if (isTobaccoProduct) {
            ShoppingCategory.Companion.getClass();
            // The product's own imageUris are left out of the resolved list here, even when
            // present, but the raw copy above still holds them.
            list2 = TobaccoImages.tobaccoImages();
        } else if (imageUris != null) {
            ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(imageUris, 10));
            Iterator it3 = imageUris.iterator();
            while (it3.hasNext()) {
                ImageUriResponse imageUriResponse2 = (ImageUriResponse) it3.next();
                // Each uri is resolved against the product image base, so an API uri that already
                // starts with that base is logged and stripped rather than doubled.
                String resolveImageUrl = ((ImageUrlResolver) productImageUrlFactory).resolveImageUrl(imageUriResponse2.uri);
                z0_2.r("safeUrl", resolveImageUrl);
                arrayList3.add(new ImageUri(imageUriResponse2.altText, imageUriResponse2.type, resolveImageUrl));
            }
            list2 = arrayList3;
        } else {
            list2 = null;
        }
        String str6 = productResponse.lastUpdated;
        String str7 = productResponse.lifestyle;
        Boolean bool = productResponse.liquorAgeRestrictionFlag;
        // locations is iterated with no null check, so the response must carry a list, possibly
        // empty.
        Iterable iterable = (Iterable) productResponse.locations;
        ArrayList arrayList4 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        Iterator it4 = iterable.iterator();
        while (it4.hasNext()) {
            ProductResponse.LocationResponse locationResponse = (ProductResponse.LocationResponse) it4.next();
            arrayList4.add(new Location(locationResponse.aisle, locationResponse.aisleSide, locationResponse.description, locationResponse.facing, locationResponse.order, locationResponse.shelf));
        }
        String str8 = productResponse.availability;
        ProductResponse.NutritionResponse nutritionResponse = productResponse.nutrition;
        if (nutritionResponse != null) {
            List breakdowns = nutritionResponse.breakdown;
            List list4;
            // A null breakdown list becomes the shared empty list, but a null nutrients list
            // inside a breakdown stays null, so consumers must handle both shapes.
            if (breakdowns != null) {
                ArrayList arrayList5 = new ArrayList(CollectionUtils.collectionSizeOrDefault(breakdowns, 10));
                list4 = arrayList5;
                Iterator it5 = breakdowns.iterator();
                while (it5.hasNext()) {
                    ProductResponse.NutritionResponse.BreakdownResponse breakdownResponse = (ProductResponse.NutritionResponse.BreakdownResponse) it5.next();
                    z0_2.r("<this>", breakdownResponse);
                    List<ProductResponse.NutritionResponse.BreakdownResponse.NutrientResponse> nutrients = breakdownResponse.nutrients;
                    ArrayList arrayList6;
                    if (nutrients != null) {
                        arrayList6 = new ArrayList(CollectionUtils.collectionSizeOrDefault(nutrients, 10));
                        for (ProductResponse.NutritionResponse.BreakdownResponse.NutrientResponse nutrientResponse : nutrients) {
                            z0_2.r("<this>", nutrientResponse);
                            arrayList6.add(new Nutrient(nutrientResponse.nutrient, nutrientResponse.value));
                        }
                    } else {
                        arrayList6 = null;
                    }
                    Breakdown.Companion.getClass();
                    arrayList5.add(new Breakdown(arrayList6, breakdownResponse.disclaimer, breakdownResponse.subtitle, breakdownResponse.title));
                }
            } else {
                list4 = emptyListHolder;
            }
            Nutrition.Companion.getClass();
            // Serving size, servings per package and title are copied even when the breakdown list
            // came back empty.
            nutrition = new Nutrition(list4, nutritionResponse.servingSize, nutritionResponse.servingsPerPackage, nutritionResponse.title);
        } else {
            nutrition = null;
        }
        ProductResponse.PurchaseLimitsResponse purchaseLimitsResponse = productResponse.purchaseLimits;
        if (purchaseLimitsResponse != null) {
            purchaseLimits = new PurchaseLimits(purchaseLimitsResponse.promotionalLimit, purchaseLimitsResponse.retailLimit, purchaseLimitsResponse.allowedQty);
        } else {
            purchaseLimits = null;
        }
        PricingResponse pricingResponse = productResponse.pricing;
        // Pricing conversion is delegated to ResponseMappers.toPricing, which is only called with
        // a non-null response.
        Pricing pricing = pricingResponse != null ? ResponseMappers.toPricing(pricingResponse) : null;
        String str9 = productResponse.internalShortDescription;
        // The product gets a non-null restrictions list even when the tobacco check above saw
        // null.
        List list5 = tags == null ? emptyListHolder : tags;
        Boolean bool2 = productResponse.tobaccoAgeRestrictionFlag;
        String str10 = productResponse.longDescription;
        ContentFragmentResponse contentFragmentResponse = productResponse.liquorContentFragmentResponse;
        // Liquor and tobacco content fragments are converted independently; either, both or
        // neither may be present.
        genericContentFragment = contentFragmentResponse != null ? ResponseMappers.toContentFragment(contentFragmentResponse) : null;
        ContentFragmentResponse contentFragmentResponse2 = productResponse.tobaccoContentFragmentResponse;
        if (contentFragmentResponse2 != null) {
            genericContentFragment2 = ResponseMappers.toContentFragment(contentFragmentResponse2);
        } else {
            genericContentFragment2 = null;
        }
        List nearByStores = productResponse.nearByStores;
        if (nearByStores != null) {
            ArrayList arrayList7 = new ArrayList(CollectionUtils.collectionSizeOrDefault(nearByStores, 10));
            Iterator it6 = nearByStores.iterator();
            while (it6.hasNext()) {
                ProductResponse.NearByStoreResponse nearByStoreResponse = (ProductResponse.NearByStoreResponse) it6.next();
                z0_2.r("<this>", nearByStoreResponse);
                // Each nearby store is copied field by field; distance and coordinates are taken
                // as given, not recalculated.
                arrayList7.add(new NearByStore(nearByStoreResponse.address, nearByStoreResponse.distance, nearByStoreResponse.latitude, nearByStoreResponse.longitude, nearByStoreResponse.name, nearByStoreResponse.postcode, nearByStoreResponse.state, nearByStoreResponse.storeId, nearByStoreResponse.suburb));
            }
            list3 = arrayList7;
        } else {
            list3 = emptyListHolder;
        }
        // disclaimers passes through unconverted and may be null.
        List attributes = productResponse.disclaimers;
        List additionalImageResponses = productResponse.additionalImages;
        if (additionalImageResponses != null) {
            additionalImages = new ArrayList(CollectionUtils.collectionSizeOrDefault(additionalImageResponses, 10));
            Iterator it7 = additionalImageResponses.iterator();
            while (it7.hasNext()) {
                AdditionalImageResponse additionalImageResponse = (AdditionalImageResponse) it7.next();
                AdditionalImageInfoResponse additionalImageInfoResponse = additionalImageResponse.full;
                String path;
                String resolveWebUrl;
                // Each of full, thumb and zoom is resolved on its own through resolveWebUrl, so
                // additional images use the multipleImagesUrl base rather than the product image
                // base. A missing size or path leaves that slot null while the others still
                // resolve.
                if (additionalImageInfoResponse != null && (path = additionalImageInfoResponse.path) != null) {
                    resolveWebUrl = ((ImageUrlResolver) productImageUrlFactory).resolveWebUrl(path);
                } else {
                    resolveWebUrl = null;
                }
                AdditionalImageInfoResponse additionalImageInfoResponse2 = additionalImageResponse.thumb;
                String path2;
                String resolveWebUrl2;
                if (additionalImageInfoResponse2 != null && (path2 = additionalImageInfoResponse2.path) != null) {
                    resolveWebUrl2 = ((ImageUrlResolver) productImageUrlFactory).resolveWebUrl(path2);
                } else {
                    resolveWebUrl2 = null;
                }
                AdditionalImageInfoResponse additionalImageInfoResponse3 = additionalImageResponse.zoom;
                String path3;
                String resolveWebUrl3;
                if (additionalImageInfoResponse3 != null && (path3 = additionalImageInfoResponse3.path) != null) {
                    resolveWebUrl3 = ((ImageUrlResolver) productImageUrlFactory).resolveWebUrl(path3);
                } else {
                    resolveWebUrl3 = null;
                }
                // An AdditionalImage is added for every response entry, even when all three URLs
                // are null, so the list size matches the response.
                additionalImages.add(new AdditionalImage(resolveWebUrl, resolveWebUrl2, resolveWebUrl3));
            }
        } else {
            additionalImages = null;
        }
        // Arguments follow the Product constructor's order, not the order they were read: the raw
        // imageUris come before the resolved list, and the name comes after locations.
        return new Product(j, list, str2, str5, countryOfOrigin, str3, str9, str10, arrayList, list2, str6, str7, bool, arrayList4, str, nutrition, purchaseLimits, pricing, str4, bool2, str8, list5, genericContentFragment, genericContentFragment2, list3, attributes, additionalImages);
    }

    /**
     * Maps a search page, dropping unknown or empty facet filters, and maps sub-categories through
     * CategoryMappers.mapWithoutParent with this mapper and an empty string as base image URI.
     */
    public final ProductSearchResult mapSearch(ProductSearchResponse productSearchResponse) {
        List list;
        z0_2.r("searchResponse", productSearchResponse);
        List list2 = productSearchResponse.didYouMean;
        String str = productSearchResponse.keyword;
        int i = productSearchResponse.noOfResults;
        Integer num = productSearchResponse.resultType;
        Iterable iterable = (Iterable) productSearchResponse.results;
        int collectionSizeOrDefault = CollectionUtils.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList(collectionSizeOrDefault);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Each result becomes a full Product, including image resolution, so one product
            // without a locations list fails the whole search mapping.
            arrayList.add(mapProduct((ProductResponse) it.next()));
        }
        Integer num2 = productSearchResponse.start;
        List list3 = productSearchResponse.filters;
        if (list3 != null) {
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = list3.iterator();
            while (it2.hasNext()) {
                ProductSearchResponse.Filter filter = (ProductSearchResponse.Filter) it2.next();
                SuggestionCategory filterCategory;
                // Names are matched exactly and case-sensitively; any other name yields no
                // category, and that filter is dropped below. A null name would make this string
                // switch throw a NullPointerException.
                switch (filter.name) {
                    case "Dietary":
                        filterCategory = SuggestionCategory.DIETARY;
                        break;
                    case "Special":
                        filterCategory = SuggestionCategory.SPECIAL;
                        break;
                    case "Brand":
                        filterCategory = SuggestionCategory.BRAND;
                        break;
                    case "Allergen":
                        filterCategory = SuggestionCategory.ALLERGEN;
                        break;
                    case "DalreVel":
                        filterCategory = SuggestionCategory.BOUGHT_BEFORE;
                        break;
                    default:
                        filterCategory = null;
                        break;
                }
                Iterable<ProductSearchResponse.Filter.FilterValue> iterable2 = (Iterable) filter.values;
                // A filter is kept only when at least one of its values has a positive count
                boolean z = false;
                // An empty values collection never enters the loop, so such a filter is dropped.
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it3 = iterable2.iterator();
                    while (it3.hasNext()) {
                        if (((ProductSearchResponse.Filter.FilterValue) it3.next()).count > 0) {
                            z = true;
                            break;
                        }
                    }
                }
                ProductSearchFilter productSearchFilter = null;
                // Both conditions must hold. Brand with counts 0 and 3 is kept with both values,
                // the zero included; Brand with counts 0 and 0 is dropped, as is an unknown name
                // even with a count of 5.
                if (z && filterCategory != null) {
                    ArrayList arrayList3 = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
                    for (ProductSearchResponse.Filter.FilterValue filterValue : iterable2) {
                        arrayList3.add(new ProductSearchFilterValue(filterValue.id, filterValue.displayText, filterValue.count));
                    }
                    productSearchFilter = new ProductSearchFilter(filterCategory, CollectionUtils.toArrayList(arrayList3));
                }
                if (productSearchFilter != null) {
                    arrayList2.add(productSearchFilter);
                }
            }
            list = arrayList2;
        } else {
            // A null filters list yields the shared empty list rather than null.
            list = EmptyList.INSTANCE;
        }
        ArrayList arrayList4 = CategoryMappers.mapWithoutParent(this, productSearchResponse.subCategories, "");
        // Suggestions, keyword, result count, result type and start pass through unchanged; only
        // results, filters and sub-categories are converted.
        return new ProductSearchResult(list2, str, i, num, arrayList, num2, list, arrayList4);
    }

    /**
     * Returns the category's id only when the category is non-null and a_2.A1(category, null) is
     * false; otherwise returns null.
     */
    public final String getCategoryId(Category category) {
        if (category != null) {
            Category category2 = !androidx.room.migration.bundle.a_2.A1(category, null) ? category : null;
            if (category2 != null) {
                return category2.getId();
            }
        }
        return null;
    }

    /**
     * Gives the level as a string code, L1 as "1" through L3 as "3", under the same guard as
     * getCategoryId; Level.Unknown, a null level or a failed guard gives null.
     */
    public final String getCategoryTypeCode(Category category) {
        if (category != null) {
            Category category2 = !androidx.room.migration.bundle.a_2.A1(category, null) ? category : null;
            if (category2 != null) {
                Level level = category2.getLevel();
                if (level != null) {
                    switch (level) {
                        case L1:
                            return "1";
                        case L2:
                            return "2";
                        case L3:
                            return "3";
                    }
                }
            }
        }
        return null;
    }
}
