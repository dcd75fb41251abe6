/*
 * Builds analytics events for product browsing, search results and error prompts as ordered
 * key/value maps and sends them through the TrackingAnalytics it was given, cast to
 * TrackingAnalyticsImpl. Nearly every method sends its event at once. trackSearchPage instead
 * appends its event to the pendingEvents queue and then launches ProductLoadQueueFlusher on the
 * engine taken from the CoroutineScopes holder. The constructor launches TrackerInitJob on that
 * same engine. resultEventNames holds the two first-page event names that trackSearchPage can
 * produce.
 */
package app.analytics.products;

import analytics2.AnalyticsData;
import analytics2.AnalyticsKind;
import analytics2.TrackingAnalytics;
import androidx.room.migration.bundle.a_2;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import com.dorredor.android.core_models.base_repository.NetworkIOException;
import com.dorredor.android.core_models.product.categories.Category;
import com.dorredor.android.core_models.shopping_mode.BrateNix;
import com.dorredor.android.marketing.analytics.tracking.TrolleyAnalytics.TrolleyAnalyticsContext;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;
import app.crashlytics.report.BannerContentKt;
import app.engine2.CoroutineScopes;
import app.engine2.EngineHolder;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import app.search3.ProductSortOrder;
import app.shopping6.BrateNixType;
import tracking.TrackingAnalyticsImpl;
import app.trolley.analytics.ProductListAnalytics;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class ProductSearchAnalytics {
    /**
     * Each send casts this to TrackingAnalyticsImpl, so a tracker of any other TrackingAnalytics
     * type makes every track method throw ClassCastException.
     */
    public final TrackingAnalytics tracker;
    /**
     * Event queue kept in call order; within this class only trackSearchPage touches it, always
     * appending at the tail before launching the flusher job with this instance.
     */
    public final LinkedList pendingEvents;
    /**
     * Must be an EngineHolder, because both the constructor and trackSearchPage cast it to reach
     * its engine for launching jobs.
     */
    public final CoroutineScopes scopeProvider;
    /**
     * Matches the names trackSearchPage builds for a first page (pageOffset 0): the bought-before
     * name when locationContext is "Bought before", the finder name otherwise.
     */
    public final List resultEventNames;

    /**
     * Building an instance has a side effect: it launches TrackerInitJob on the engine straight
     * away, so scopeProvider must already be an EngineHolder here.
     */
    public ProductSearchAnalytics(TrackingAnalytics tracker, CoroutineScopes scopeProvider) {
        this.tracker = tracker;
        this.scopeProvider = scopeProvider;
        this.pendingEvents = new LinkedList();
        // Order is fixed: bought-before first, finder second.
        String[] eventNames = new String[2];
        eventNames[0] = "colesapp:products:browser:bought-before:results";
        eventNames[1] = "colesapp:products:finder:results";
        this.resultEventNames = CollectionsKt.listOf(eventNames);
        BannerContentKt.launch(((EngineHolder) scopeProvider).engine, null, null, new TrackerInitJob(this, null), 3);
    }

    /**
     * Sends a STATE event carrying only the browse-category dimension, under a fixed event name
     * that does not include the category itself.
     */
    public final void trackBrowseError(String categoryName) {
        z0_2.r("categoryName", categoryName);
        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.STATE, "colesapp:products:browser:error", a0_2.q("colesapp.dim.browseCategory", categoryName)));
    }

    /**
     * Same shape as trackBrowseError, differing only in the event name.
     */
    public final void trackBrowseNoProductsFound(String categoryName) {
        z0_2.r("categoryName", categoryName);
        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.STATE, "colesapp:products:browser:no-products-found", a0_2.q("colesapp.dim.browseCategory", categoryName)));
    }

    /**
     * The event name ends in the raw categoryName, so "Dairy" gives
     * colesapp:products:browser:Dairy and each category reports under its own name, besides the
     * category dimension.
     */
    public final void trackBrowseProducts(String categoryName, int numReturned, List products, boolean isSpecialEvent, TrolleyAnalyticsContext.SpecialsCarousel specialsCarousel, ProductSortOrder sortMethod) {
        z0_2.r("categoryName", categoryName);
        z0_2.r("products", products);
        Pair[] pairs = new Pair[4];
        pairs[0] = new Pair("colesapp.dim.browseCategory", categoryName);
        // A fresh formatter with a first argument of 0 is used, the value trackSearchPage passes
        // for its first page; specialsCarousel and isSpecialEvent are handed to formatProducts.
        pairs[1] = new Pair("&&products", new ProductListAnalytics(0, null, false, 7).formatProducts(products, specialsCarousel, isSpecialEvent, true));
        // This is the caller's count, not products.size(); 24 is sent as "24".
        pairs[2] = new Pair("colesapp.dim.searchNumReturnedResults", String.valueOf(numReturned));
        pairs[3] = new Pair("colesapp.event.productBrowse", "1");
        // linkedMapOf keeps insertion order, so dimensions reach the tracker in the order above,
        // with the sort method appended last when present.
        Map params = MapsKt.linkedMapOf(pairs);
        // With no sort order the key is left out entirely rather than sent empty.
        if(sortMethod != null) {
            params.put("colesapp.dim.browseSortMethod", BannerContentKt.sortMethodName(sortMethod));
        }

        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.STATE, "colesapp:products:browser:" + categoryName, params));
    }

    /**
     * Classifies the failure only by its type: a NetworkIOException gives "Network error", any
     * other Throwable gives "API error".
     */
    public final void trackContactUsError(Throwable exception) {
        z0_2.r("exception", exception);
        String prefix = exception instanceof NetworkIOException ? "Network" : "API";
        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, "colesapp:products:finder:error:contact-us", MapsKt.linkedMapOf(new Pair("colesapp.dim.errorType", prefix + " error"))));
    }

    /**
     * Does not send directly: it builds the event, appends it to pendingEvents and then launches a
     * flusher job. products may be null, in which case no &&products entry is added and an empty
     * list stands in for product dimensions.
     */
    public final void trackSearchPage(String searchMethod, ProductSortOrder sortMethod, String searchKeyword, String searchTypedKeyword, int numReturned, List products, int pageOffset, String searchID, String locationContext, String searchSessionId, BrateNix brateNix, boolean hasSpecialsInList, boolean filtered, List selectedFilters, TrolleyAnalyticsContext trolleyAnalyticsContext, boolean saleProducts, Category browsedCategory) {
        List productList = products;
        z0_2.r("searchMethod", searchMethod);
        z0_2.r("sortMethod", sortMethod);
        z0_2.r("searchKeyword", searchKeyword);
        z0_2.r("searchID", searchID);
        z0_2.r("searchSessionId", searchSessionId);
        z0_2.r("selectedFilters", selectedFilters);
        // Only a locationContext equal to "Bought before" selects the bought-before prefix; any
        // other value falls through to the finder prefix.
        String eventPrefix = z0_2.g(locationContext, "Bought before") ? "colesapp:products:browser:bought-before" : "colesapp:products:finder";
        // pageOffset 0 counts as the first page and yields "results"; any other offset, such as
        // 20, yields "more-results".
        boolean firstPage = pageOffset == 0 ? true : false;
        String eventName = firstPage ? "results" : "more-results";
        LinkedHashMap params = new LinkedHashMap();
        // Only later pages carry the loadMore counter, and its key suffix is built from
        // locationContext.
        if(!firstPage) {
            params.put("colesapp.event.loadMore." + r4_2.n0(locationContext), "1");
        }

        params.put("colesapp.dim.searchMethod", searchMethod);
        params.put("colesapp.dim.sortMethod", BannerContentKt.sortMethodName(sortMethod));
        params.put("colesapp.dim.searchNumReturnedResults", String.valueOf(numReturned));
        params.put("colesapp.dim.searchEnteredKeyword", searchKeyword);
        // The typed keyword is sent only when the caller supplies one.
        if(searchTypedKeyword != null) {
            params.put("colesapp.dim.searchTypedKeyword", searchTypedKeyword);
        }

        params.put("colesapp.dim.locationContext", locationContext);
        // Unlike the other formatters in this class, this one receives the real pageOffset,
        // together with trolleyAnalyticsContext and saleProducts.
        if(products != null) {
            params.put("&&products", new ProductListAnalytics(pageOffset, null, false, 6).formatProducts(products, trolleyAnalyticsContext, saleProducts, true));
        }

        // The brateNix dimension is added only when brateNix, its type and that type's display
        // value are all non-null; if any of them is missing, the key is skipped without error.
        if(brateNix != null) {
            BrateNixType brateNixType = brateNix.type;
            if(brateNixType != null) {
                String displayValue = brateNixType.getDisplayValue();
                if(displayValue != null) {
                    params.put("colesapp.dim.brateNix", displayValue);
                }
            }
        }

        // The filters key is added only for a non-null result; here hasSpecialsInList fills the
        // first argument, where trackSearchResults passes isSpecialEventSearch.
        String filters = r4_2.S(hasSpecialsInList, filtered, selectedFilters, browsedCategory);
        if(filters != null) {
            params.put("colesapp.dim.filters", filters);
        }

        // Both category helpers' maps are merged in, and putAll replaces any key already set above
        // that has the same name.
        if(browsedCategory != null) {
            params.putAll(a_2.Y0(browsedCategory));
            params.putAll(a_2.X0(browsedCategory));
        }

        // Repeats locationContext under a second key.
        params.put("colesapp.dim.searchContext", locationContext);
        params.put("colesapp.dim.searchId", searchID);
        params.put("colesapp.dim.searchSessionId", searchSessionId);
        // The EmptyList fallback means this call never receives a null product list.
        BannerContentKt.putProductDimensions(products == null ? EmptyList.INSTANCE : productList, params);
        // The kind is ACTION here, whereas trackSearchResults uses STATE; the name joins the
        // prefix and page label, for example colesapp:products:finder:more-results.
        this.pendingEvents.addLast(new AnalyticsData(AnalyticsKind.ACTION, eventPrefix + ":" + eventName, params));
        // A new flusher job is launched after every enqueue, one per call, each handed this
        // instance.
        BannerContentKt.launch(((EngineHolder) this.scopeProvider).engine, null, null, new ProductLoadQueueFlusher(this, null), 3);
    }

    /**
     * Sends immediately as a STATE event named colesapp:<context>:results, where <context> is the
     * r4_2.n0 form of searchContext, the same value that names the colesapp.event counter.
     */
    public final void trackSearchResults(String searchContext, int numReturned, ProductSortOrder sortMode, String searchID, String searchSessionId, String searchMethod, String searchKeyword, String searchTypedKeyword, List searchDidYouMean, String suggestionCorrelationId, Integer suggestionRanking, BrateNix brateNix, boolean isSpecialEventSearch, boolean filtered, List selectedFilters, List products, TrolleyAnalyticsContext.Search trolleyAnalyticsContext, boolean saleProducts, Category browsedCategory) {
        z0_2.r("searchContext", searchContext);
        z0_2.r("sortMode", sortMode);
        z0_2.r("searchId", searchID);
        z0_2.r("searchSessionId", searchSessionId);
        z0_2.r("searchMethod", searchMethod);
        z0_2.r("searchKeyword", searchKeyword);
        z0_2.r("selectedFilters", selectedFilters);
        z0_2.r("products", products);
        z0_2.r("trolleyAnalyticsContext", trolleyAnalyticsContext);
        String context = r4_2.n0(searchContext);
        Pair[] pairs = new Pair[7];
        pairs[0] = new Pair("colesapp.event." + context, "1");
        // A special-event search always reports "specials" as its method, overriding whatever the
        // caller passed.
        if(isSpecialEventSearch) {
            searchMethod = "specials";
        }

        pairs[1] = new Pair("colesapp.dim.searchMethod", searchMethod);
        pairs[2] = new Pair("colesapp.dim.sortMethod", BannerContentKt.sortMethodName(sortMode));
        pairs[3] = new Pair("colesapp.dim.searchNumReturnedResults", String.valueOf(numReturned));
        pairs[4] = new Pair("colesapp.dim.searchEnteredKeyword", searchKeyword);
        // The formatter offset is fixed at 0 here, unlike trackSearchPage, which passes its
        // pageOffset.
        pairs[5] = new Pair("&&products", new ProductListAnalytics(0, null, false, 7).formatProducts(products, trolleyAnalyticsContext, saleProducts, true));
        pairs[6] = new Pair("colesapp.dim.locationContext", searchContext);

        LinkedHashMap searchMap = MapsKt.linkedMapOf(pairs);
        searchMap.put("colesapp.dim.searchContext", searchContext);
        searchMap.put("colesapp.dim.searchId", searchID);
        searchMap.put("colesapp.dim.searchSessionId", searchSessionId);

        // Product dimensions go in before the optional keys below, so any later put with the same
        // key would replace them.
        BannerContentKt.putProductDimensions(products, searchMap);
        if(searchTypedKeyword != null) {
            searchMap.put("colesapp.dim.searchTypedKeyword", searchTypedKeyword);
        }

        if(searchDidYouMean != null) {
            // Only a non-null suggestion list is joined into a single string; otherwise the key is
            // left out.
            searchMap.put("cdcapp.dim.searchDidYouMean", CollectionUtils.joinToString(searchDidYouMean, null, null, null, null, 63));
        }

        if(suggestionCorrelationId != null) {
            searchMap.put("colesapp.dim.suggestionCorrelationId", suggestionCorrelationId);
        }

        // Boxed so that null means absent; a ranking of 3 is sent as "3".
        if(suggestionRanking != null) {
            searchMap.put("colesapp.dim.suggestionRanking", suggestionRanking.toString());
        }

        if(brateNix != null) {
            BrateNixType brateNixType = brateNix.type;
            if(brateNixType != null) {
                String displayValue = brateNixType.getDisplayValue();
                if(displayValue != null) {
                    searchMap.put("colesapp.dim.brateNix", displayValue);
                }
            }
        }

        String filters = r4_2.S(isSpecialEventSearch, filtered, selectedFilters, browsedCategory);
        if(filters != null) {
            searchMap.put("colesapp.dim.filters", filters);
        }

        // Category maps are merged last, so they override any earlier entry with the same key.
        if(browsedCategory != null) {
            searchMap.putAll(a_2.Y0(browsedCategory));
            searchMap.putAll(a_2.X0(browsedCategory));
        }

        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.STATE, "colesapp:" + context + ":results", searchMap));
    }

    /**
     * Mirrors trackContactUsError except for the try-again event name.
     */
    public final void trackTryAgainError(Throwable exception) {
        z0_2.r("exception", exception);
        String prefix = exception instanceof NetworkIOException ? "Network" : "API";
        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, "colesapp:products:finder:error:try-again", MapsKt.linkedMapOf(new Pair("colesapp.dim.errorType", prefix + " error"))));
    }

    /**
     * Sends an ACTION with a null parameter map; the event name embeds the r4_2.n0 form of
     * searchContext.
     */
    public final void trackSpecialsFilter(String searchContext) {
        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.ACTION, "colesapp:" + r4_2.n0(searchContext) + ":specials-filter", null));
    }

    /**
     * searchContext is sent unchanged as the locationContext dimension, while its r4_2.n0 form
     * names the event.
     */
    public final void trackFilterAndSort(String searchContext) {
        z0_2.r("locationContext", searchContext);
        ((TrackingAnalyticsImpl) this.tracker).trackEvent(new AnalyticsData(AnalyticsKind.STATE, "colesapp:" + r4_2.n0(searchContext) + ":filter-and-sort", MapsKt.linkedMapOf(new Pair("colesapp.dim.locationContext", searchContext))));
    }
}
