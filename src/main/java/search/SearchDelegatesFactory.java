/*
 * Turns search results, shopping list entries and click-and-collect locations into the adapter
 * rows the screens show. It also serves as a ViewModel, SQLite open helper and Glide model loader
 * factory, all drawing on the one Context given at construction. The static builders number rows
 * as an offset plus a one-based index, so a page that starts after 20 loaded items takes positions
 * 21 onwards. Paging works by stripping the first load-more row from the current rows and then
 * appending result rows or an error row. The overridden product methods swap a null data source
 * for an empty one before delegating.
 */
package search;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.google.firebase.crashlytics.internal.persistence.FileStore;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.adapter.DiffItem;
import app.collect.CnCLocationList;
import com.google.firebase.crashlytics.internal.common.CommonUtils;
import app.list.model.CheckState;
import app.list.model.ListType;
import app.list.model.ListTypeLookup;
import app.list.model.NonProduct;
import app.list.model.Product2;
import app.list.model.ProductListEntry;
import app.listing.adapter.ItemWrapper;
import app.listing.adapter.LoadMoreDelegateContent;
import app.listing.adapter.LoadMoreDelegateItem;
import app.listing.adapter.ProductDelegateItem;
import app.listing.adapter.ProductDelegateItemContent;
import app.listing.adapter.ProductListHeaderContent;
import app.logging.DortatiaHelpers;
import app.product2.ProductItemDataSource;
import app.query.LocationContent;
import app.query.LocationContentItem;
import app.query.QueryToken;
import kotlin.Unit;
import app.screens.ViewHelpers;
import app.ellezo.state.ProductByCategoryState;
import app.ellezo.state.SearchResultsState;
import app.search5.ProductSearchResult;
import app.shoplist.FavouriteSwitchMap;
import app.trolley.productitem.ProductItemFactory;
import app.ui.lambda.MessageFormatter;

import applog.AppLog;

import au.com.melmeren.point.net.engine.k1_2;

import collections.CollectionUtils;

import com.dorredor.android.core_models.list.ListProductLocation;
import com.dorredor.android.core_models.list.ShoppingList;
import com.dorredor.android.core_models.list.ShoppingListGenericProduct;
import com.dorredor.android.core_models.list.ShoppingListItem;
import com.dorredor.android.core_models.list.ShoppingListProduct;
import com.dorredor.android.core_models.product.Product;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCFulfillmentStore;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;


import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;

import listedit.ListEditGenericProductContent;
import listedit.ListEditGenericProductItem;
import listedit.ListEditProductContent;
import listedit.ListEditProductItem;

import org.json.JSONObject;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;
import com.bumptech.glide.module.GlideModule;

import shoppinglist.ui.AisleHeaderContent;
import shoppinglist.ui.AisleHeaderCountContent;
import shoppinglist.ui.AisleHeaderCountDelegateItem;
import shoppinglist.ui.AisleHeaderDelegateItem;
import shoppinglist.ui.ListGenericProductContent;
import shoppinglist.ui.ListGenericProductDelegateItem;
import shoppinglist.ui.ListProductContent;
import shoppinglist.ui.ListProductDelegateItem;

import app.navigation.delegates.ItemComparator;

import viewmodels.DefaultViewModel;

public final class SearchDelegatesFactory implements ProductItemFactory, SupportSQLiteOpenHelper.Factory, ModelLoaderFactory, ViewModelProvider.Factory {
    /**
     * The only state. It is read by the row builders that need strings, by the factory methods and
     * by the file and configuration readers; only create(Configuration) checks it for null first.
     */
    public final Context context;

    public SearchDelegatesFactory(Context context) {
        this.context = context;
    }

    /**
     * Same as the one-argument constructor; i is neither stored nor used.
     */
    public SearchDelegatesFactory(Context context, int i) {
        this.context = context;
    }

    /**
     * The entry's key becomes the header title and must be a String, or the cast throws
     * ClassCastException.
     */
    public static void addEntryHeaderItem(Map.Entry entry, ArrayList arrayList) {
        arrayList.add(new AisleHeaderDelegateItem(new AisleHeaderContent((String) entry.getKey())));
    }

    /**
     * The row also shows how many entries the group holds: an entry mapping Aisle 3 to a list of
     * three entries gives the content (Aisle 3, 3). The value must be a List.
     */
    public static void addHeaderWithCount(Map.Entry entry, ArrayList arrayList) {
        String str = (String) entry.getKey();
        int size = ((List) entry.getValue()).size();
        arrayList.add(new AisleHeaderCountDelegateItem(new AisleHeaderCountContent(str, size)));
    }

    /**
     * Builds list-edit rows in list order, one per entry that is a NonProduct or Product2. Each
     * row gets position i + index + 1, count i2, and a flag telling whether z0_2.g holds between
     * its item and some item in list2.
     */
    public static void buildItemRows(List list, List list2, ArrayList arrayList, ShoppingList shoppingList, int i, int i2) {
        int i3 = 0;
        for (Object obj : list) {
            int nextIndex = i3 + 1;
            Object item = null;
            // Guards against the index counter wrapping past Integer.MAX_VALUE; the throw null
            // ends the branch even if the helper were to return.
            if (i3 < 0) {
                DortatiaHelpers.throwIndexOverflow();
                throw null;
            }
            ProductListEntry entry = (ProductListEntry) obj;
            if (entry instanceof NonProduct) {
                ShoppingListItem originalItem = entry.getItem();
                ShoppingListGenericProduct shoppingListGenericProduct = ((NonProduct) entry).detail;
                // Position example: with i = 10, the third entry (index 2) gets 13.
                int i4 = i + i3 + 1;
                // true when the entry's item is among the given items
                boolean z = false;
                // The scan stops at the first match, so repeats in list2 change nothing; an empty
                // list2 leaves the flag false.
                for (Object selected : list2) {
                    if (z0_2.g((ShoppingListItem) selected, entry.getItem())) {
                        z = true;
                        break;
                    }
                }
                ListEditGenericProductContent content = new ListEditGenericProductContent(shoppingList, originalItem, shoppingListGenericProduct, i4, i2, z);
                item = new ListEditGenericProductItem(content);
            } else if (entry instanceof Product2) {
                ShoppingListItem originalItem = entry.getItem();
                ShoppingListProduct shoppingListProduct = ((Product2) entry).detail;
                int i5 = i + i3 + 1;
                boolean z3 = false;
                for (Object selected : list2) {
                    if (z0_2.g((ShoppingListItem) selected, entry.getItem())) {
                        z3 = true;
                        break;
                    }
                }
                ListEditProductContent content2 = new ListEditProductContent(shoppingList, originalItem, shoppingListProduct, i5, i2, z3);
                item = new ListEditProductItem(content2);
            }
            // Entries of any other type add no row but still advance the index, so later rows keep
            // positions that count them.
            if (item != null) {
                arrayList.add(item);
            }
            i3 = nextIndex;
        }
    }

    /**
     * Builds shopping list rows the same way as buildItemRows, but with no selection flag. Product
     * rows also carry a state built from productItemDataSource, the z flag and a value that a_2.s1
     * derives from the product, referenceId and set.
     */
    public static void buildProductRows(List list, ArrayList arrayList, ShoppingList shoppingList, int i, int i2, ProductItemDataSource productItemDataSource, boolean z, Long referenceId, Set set) {
        int i3 = 0;
        for (Object obj : list) {
            int nextIndex = i3 + 1;
            Object item = null;
            if (i3 < 0) {
                DortatiaHelpers.throwIndexOverflow();
                throw null;
            }
            ProductListEntry entry = (ProductListEntry) obj;
            if (entry instanceof NonProduct) {
                ListGenericProductContent content = new ListGenericProductContent(shoppingList, entry.getItem(), ((NonProduct) entry).detail, i + i3 + 1, i2);
                item = new ListGenericProductDelegateItem(content);
            } else if (entry instanceof Product2) {
                // The state and the a_2.s1 value are computed from the Product made by toProduct,
                // while the row keeps the original list detail.
                Product product = ((Product2) entry).detail.toProduct();
                ListProductContent content2 = new ListProductContent(shoppingList, entry.getItem(), ((Product2) entry).detail, i + i3 + 1, i2, DortatiaHelpers.buildProductState(productItemDataSource, product), z, androidx.room.migration.bundle.a_2.s1(product, referenceId, set));
                item = new ListProductDelegateItem(content2);
            }
            if (item != null) {
                arrayList.add(item);
            }
            i3 = nextIndex;
        }
    }

    /**
     * Builds the first page of search rows. Empty results give an empty list with no header;
     * otherwise a header comes first, then one product row per result in order. Rows are numbered
     * from i + 1, so with i = 0 and 24 results they take positions 1 to 24, each also carrying
     * noOfResults as its total.
     */
    public static ArrayList buildSearchResultItems(ProductSearchResult searchResult, int i, ProductItemDataSource productItemDataSource, boolean z, Long referenceId, Set set) {
        z0_2.r("searchResult", searchResult);
        z0_2.r("productItemDataSource", productItemDataSource);
        z0_2.r("shopSimilarNoItemsAvailableSet", set);
        ArrayList arrayList = new ArrayList();
        List list = searchResult.results;
        if (!list.isEmpty()) {
            // The header shows the total result count, not the size of this page.
            arrayList.add(new ItemWrapper(new ProductListHeaderContent(searchResult.noOfResults)));
            int i2 = 0;
            for (Object obj : list) {
                int nextIndex = i2 + 1;
                if (i2 < 0) {
                    DortatiaHelpers.throwIndexOverflow();
                    throw null;
                }
                Product product = (Product) obj;
                ProductDelegateItemContent content = new ProductDelegateItemContent(product, i + i2 + 1, searchResult.noOfResults, DortatiaHelpers.buildProductState(productItemDataSource, product), z, androidx.room.migration.bundle.a_2.s1(product, referenceId, set));
                arrayList.add(new ProductDelegateItem(content));
                i2 = nextIndex;
            }
        }
        return arrayList;
    }

    /**
     * Adds another page after the current rows. The working list is built from a copy of the
     * current rows' array, and its first load-more row is removed. One product row per result is
     * then appended, with no header. With i = 20 and ten results, the new rows take positions 21
     * to 30; empty results return the current rows minus the load-more row.
     */
    public static ArrayList appendSearchResults(ArrayList arrayList, ProductSearchResult searchResponse, int i, ProductItemDataSource productItemDataSource, boolean z, Long referenceId, Set set) {
        z0_2.r("currentDelegates", arrayList);
        z0_2.r("searchResponse", searchResponse);
        z0_2.r("productItemDataSource", productItemDataSource);
        z0_2.r("shopSimilarNoItemsAvailableSet", set);
        // toArray into a DiffItem array throws ArrayStoreException if any current row is not a
        // DiffItem.
        Object[] array = arrayList.toArray(new DiffItem[0]);
        ArrayList arrayListOf = DortatiaHelpers.arrayListOf(Arrays.copyOf(array, array.length));
        Iterator it = arrayListOf.iterator();
        Object obj = null;
        // Only the first load-more row is found and removed; any later ones stay.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((DiffItem) next) instanceof LoadMoreDelegateItem) {
                obj = next;
                break;
            }
        }
        DiffItem diffItem = (DiffItem) obj;
        if (diffItem != null) {
            arrayListOf.remove(diffItem);
        }
        List list = searchResponse.results;
        if (!list.isEmpty()) {
            int i2 = 0;
            for (Object item : list) {
                int nextIndex = i2 + 1;
                if (i2 < 0) {
                    DortatiaHelpers.throwIndexOverflow();
                    throw null;
                }
                Product product = (Product) item;
                ProductDelegateItemContent content = new ProductDelegateItemContent(product, i + i2 + 1, searchResponse.noOfResults, DortatiaHelpers.buildProductState(productItemDataSource, product), z, androidx.room.migration.bundle.a_2.s1(product, referenceId, set));
                arrayListOf.add(new ProductDelegateItem(content));
                i2 = nextIndex;
            }
        }
        return arrayListOf;
    }

    /**
     * Loads the named class, builds an instance with its no-argument constructor and checks that
     * it is a GlideModule. The instance is neither returned nor stored.
     */
    public static void loadGlideModule(String str) {
        Class cls;
        try {
            // A class that cannot be found becomes an IllegalArgumentException that keeps the
            // cause.
            cls = Class.forName(str);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object newInstance;
        try {
            // getDeclaredConstructor also finds a non-public constructor, but newInstance then
            // fails with IllegalAccessException. That failure, like any other reflection failure
            // here, is rethrown through throwGlideModuleError.
            newInstance = cls.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwGlideModuleError(cls, e);
            // throwGlideModuleError always throws; each throw null only ends its catch branch, so
            // newInstance is definitely assigned below.
            throw null;
        } catch (IllegalAccessException e) {
            throwGlideModuleError(cls, e);
            throw null;
        } catch (NoSuchMethodException e) {
            throwGlideModuleError(cls, e);
            throw null;
        } catch (InvocationTargetException e) {
            throwGlideModuleError(cls, e);
            throw null;
        }
        // Any other object fails with a RuntimeException whose message includes that object.
        if (newInstance instanceof GlideModule) {
            return;
        }
        throw new RuntimeException(MessageFormatter.concatWithValue("Expected instanceof GlideModule, but found: ", newInstance));
    }

    /**
     * Always throws a RuntimeException that names the class and keeps the reflection exception as
     * its cause. Its void return type is why callers follow it with throw null.
     */
    public static void throwGlideModuleError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException(ViewHelpers.concatWithClass("Unable to instantiate GlideModule implementation for ", cls), reflectiveOperationException);
    }

    /**
     * Returns a new DefaultViewModel on this context whatever modelClass is asked for, so it only
     * fits providers requesting that class or a supertype.
     */
    @Override
    public ViewModel create(Class modelClass) {
        z0_2.r("modelClass", modelClass);
        return new DefaultViewModel(this.context);
    }

    /**
     * Checks run in the order callback, context, name, and the first one missing throws
     * IllegalArgumentException; TextUtils.isEmpty rejects both a null and an empty name. The true
     * argument makes the helper use the no-backup directory, which is why an unnamed database is
     * refused.
     */
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration databaseConfiguration) {
        String str = databaseConfiguration.name;
        SupportSQLiteOpenHelper.Callback callback = databaseConfiguration.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context context = this.context;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        }
        return new FrameworkSQLiteOpenHelper(context, str, callback, true);
    }

    /**
     * Groups list entries under header strings, keeping headers in the order they are first met.
     * The list type that the switch map gives 1 puts every entry under the favourites header;
     * every other type groups by check state and aisle.
     */
    public LinkedHashMap buildGroupedItems(ShoppingList shoppingList, List list) {
        ListType listType = ListTypeLookup.fromValue(shoppingList.type);
        // When fromValue returns null, i is -1, so the aisle grouping branch runs.
        int i = listType == null ? -1 : FavouriteSwitchMap.$SwitchMap$app$list$model$ListType[listType.ordinal()];
        Context context = this.context;
        LinkedHashMap map;
        if (i == 1) {
            // The favourites group holds every entry in its original order, as a mutable copy.
            z0_2.r("context", context);
            map = new LinkedHashMap();
            String string = context.getString(R.string.favourites_header_text);
            z0_2.q("context.getString(R.string.favourites_header_text)", string);
            map.put(string, CollectionUtils.toMutableList((Collection) list));
        } else {
            z0_2.r("context", context);
            String checkedHeader = context.getString(R.string.checked_header_text);
            z0_2.q("context.getString(R.string.checked_header_text)", checkedHeader);
            z0_2.q("context.getString(R.stri\u2026etails_loading_locations)",
                    context.getString(R.string.list_details_loading_locations));
            map = new LinkedHashMap();
            ArrayList results = new ArrayList(CollectionUtils.collectionSizeOrDefault((Iterable) list, 10));
            for (Object obj : list) {
                ProductListEntry entry = (ProductListEntry) obj;
                // checked items go under the checked header, the rest under their first aisle
                String header;
                if (entry.getItem().getStatus() == CheckState.CHECKED) {
                    header = checkedHeader;
                } else {
                    // Only the first location counts. An entry with no locations, or whose first
                    // location has a null aisle, goes under the unknown-aisle header.
                    ListProductLocation location = (ListProductLocation) CollectionUtils.firstItemOrNull(entry.getLocations());
                    if (location != null) {
                        header = location.aisle;
                        if (header == null) {
                            header = context.getString(R.string.aisle_unknown_header_text);
                            z0_2.q("context.getString(R.stri\u2026isle_unknown_header_text)", header);
                        }
                    } else {
                        header = context.getString(R.string.aisle_unknown_header_text);
                        z0_2.q("context.getString(R.stri\u2026isle_unknown_header_text)", header);
                    }
                }
                Object result;
                // The first entry for a header starts a new group and later ones join it, so
                // entries keep list order within each group. An aisle whose name equals the
                // checked header text shares that group.
                if (map.containsKey(header)) {
                    Object group = map.get(header);
                    z0_2.n(group);
                    result = ((List) group).add(entry);
                } else {
                    map.put(header, DortatiaHelpers.arrayListOf(new ProductListEntry[]{entry}));
                    result = Unit.INSTANCE;
                }
                results.add(result);
            }
            // Collects the groups whose key z0_2.g pairs with checkedHeader; only the first one
            // found is used below.
            LinkedHashMap checkedGroups = new LinkedHashMap();
            for (Object obj : map.entrySet()) {
                Map.Entry groupEntry = (Map.Entry) obj;
                if (z0_2.g((String) groupEntry.getKey(), checkedHeader)) {
                    checkedGroups.put(groupEntry.getKey(), groupEntry.getValue());
                }
            }
            Map.Entry checkedEntry = (Map.Entry) CollectionUtils.firstOrNull((Iterable) checkedGroups.entrySet());
            if (checkedEntry != null) {
                // Replaces the checked group with a mutable copy sorted by ItemComparator(4).
                // Putting to an existing key keeps its place, so the group stays where its first
                // entry put it. Example: entries in aisle 5, then checked, then aisle 2 keep their
                // keys in that order.
                map.put(checkedHeader, CollectionUtils.toMutableList((Collection) CollectionUtils.sortedWith((Iterable) checkedEntry.getValue(), new ItemComparator(4))));
            }
        }
        return map;
    }

    /**
     * Returns the current rows minus their first load-more row, followed by one load-more row that
     * carries the search error text and false as its flag.
     */
    public ArrayList addSearchErrorItem(ArrayList arrayList) {
        z0_2.r("currentDelegates", arrayList);
        Object[] array = arrayList.toArray(new DiffItem[0]);
        ArrayList arrayListOf = DortatiaHelpers.arrayListOf(Arrays.copyOf(array, array.length));
        Iterator it = arrayListOf.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((DiffItem) next) instanceof LoadMoreDelegateItem) {
                obj = next;
                break;
            }
        }
        DiffItem diffItem = (DiffItem) obj;
        if (diffItem != null) {
            arrayListOf.remove(diffItem);
        }
        String string = this.context.getString(R.string.error_products_search_results);
        z0_2.q("context.getString(corePr\u2026_products_search_results)", string);
        LoadMoreDelegateContent content = new LoadMoreDelegateContent(string, false);
        arrayListOf.add(new LoadMoreDelegateItem(content));
        return arrayListOf;
    }

    /**
     * Same as addSearchErrorItem, except the error row is built with true as its flag.
     */
    public ArrayList addSearchErrorItemRetryable(ArrayList arrayList) {
        z0_2.r("currentDelegates", arrayList);
        Object[] array = arrayList.toArray(new DiffItem[0]);
        ArrayList arrayListOf = DortatiaHelpers.arrayListOf(Arrays.copyOf(array, array.length));
        Iterator it = arrayListOf.iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((DiffItem) next) instanceof LoadMoreDelegateItem) {
                obj = next;
                break;
            }
        }
        DiffItem diffItem = (DiffItem) obj;
        if (diffItem != null) {
            arrayListOf.remove(diffItem);
        }
        String string = this.context.getString(R.string.error_products_search_results);
        z0_2.q("context.getString(corePr\u2026_products_search_results)", string);
        LoadMoreDelegateContent content = new LoadMoreDelegateContent(string, true);
        arrayListOf.add(new LoadMoreDelegateItem(content));
        return arrayListOf;
    }

    /**
     * Sorts the current screen into buckets 2 to 5 by its dp size. The result is 5 when
     * smallestScreenWidthDp or screenWidthDp exceeds 600. The width sets 3 against 2, with 2 for
     * widths below 360.
     */
    public int getScreenSizeBucket() {
        Configuration configuration = this.context.getResources().getConfiguration();
        int i = configuration.screenWidthDp;
        int i2 = configuration.screenHeightDp;
        // With the width already at most 600, both width-and-height clauses here always hold, so
        // only the two width limits decide.
        if (configuration.smallestScreenWidthDp <= 600 && i <= 600
                && (i <= 960 || i2 <= 720) && (i <= 720 || i2 <= 960)) {
            // The width is below 500 here, so only the last pair can fail. That gives 3 or 2 when
            // the width is at most 480, or 481 to 499 with height at most 640; otherwise 4.
            // Examples: 411x891 gives 3, 490x900 gives 4, 490x600 gives 3, 320x568 gives 2.
            if (i < 500 && (i <= 640 || i2 <= 480) && (i <= 480 || i2 <= 640)) {
                if (i >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }
        return 5;
    }

    /**
     * Builds click-and-collect rows. The result is empty when cnCLocationList is null or has no
     * locations; otherwise a title row comes first, then one row per location in order. Each row
     * gets: a rebuilt location; a flag from z0_2.g on its id and cnCLocation's id (null when
     * cnCLocation is null); a flag false only at DortatiaHelpers.lastIndexOf(list); and a flag
     * from z0_2.g on its id and str.
     */
    public ArrayList buildVelraLixItems(CnCLocationList cnCLocationList, CnCLocation cnCLocation, String str) {
        boolean z;
        ArrayList arrayList = new ArrayList();
        if (cnCLocationList != null) {
            List list = cnCLocationList.locations;
            if (!list.isEmpty()) {
                String string = this.context.getString(R.string.click_collect_search_results_title);
                z0_2.q("context.getString(\n     \u2026                        )", string);
                arrayList.add(new QueryToken(string));
                int i = 0;
                for (Object obj : list) {
                    int i2 = i + 1;
                    if (i < 0) {
                        DortatiaHelpers.throwIndexOverflow();
                        throw null;
                    }
                    CnCLocation cnCLocation2 = (CnCLocation) obj;
                    String locationId = cnCLocation2.locationId;
                    String str2 = cnCLocation2.getCollectionDescription();
                    String str3 = cnCLocation2.getCollectionType();
                    String str4 = cnCLocation2.getCollectionInstructions();
                    Integer num = cnCLocation2.getStatus();
                    String str5 = cnCLocation2.getLocationName();
                    int i3 = cnCLocation2.getBrandId();
                    String str6 = cnCLocation2.getBrandName();
                    Double d = cnCLocation2.getLatitude();
                    Double d2 = cnCLocation2.getLongitude();
                    CnCDistance cnCDistance = cnCLocation2.distance;
                    List list2 = cnCLocation2.getRestrictions();
                    List list3 = cnCLocation2.getBaggingOptions();
                    String str7 = cnCLocation2.getAddress();
                    String str8 = cnCLocation2.getSuburb();
                    String str9 = cnCLocation2.getState();
                    String str10 = cnCLocation2.getPostcode();
                    String str11 = cnCLocation2.getPhone();
                    CnCFulfillmentStore cnCFulfillmentStore = cnCLocation2.getFulfillmentStore();
                    boolean z2 = cnCLocation2.isActive();
                    Long l = cnCLocation2.getLastUpdatedTime();
                    z0_2.r("locationId", locationId);
                    // The row gets a new CnCLocation built from the source's values, read one by
                    // one, with locationId taken from the field and the rest from getters.
                    CnCLocation cnCLocation3 = new CnCLocation(locationId, str2, str3, str4, num, str5, i3, str6, d, d2, cnCDistance, list2, list3, str7, str8, str9, str10, str11, cnCFulfillmentStore, z2, l);
                    String str12 = cnCLocation != null ? cnCLocation.locationId : null;
                    String currentId = cnCLocation2.locationId;
                    boolean z3 = z0_2.g(currentId, str12);
                    // Example: with three locations, if lastIndexOf gives 2, this flag runs true,
                    // true, false.
                    if (i != DortatiaHelpers.lastIndexOf(list)) {
                        z = true;
                    } else {
                        z = false;
                    }
                    boolean g = z0_2.g(currentId, str);
                    LocationContent data = new LocationContent(cnCLocation3, z3, z, g);
                    arrayList.add(new LocationContentItem(data));
                    i = i2;
                }
            }
        }
        return arrayList;
    }

    /**
     * Reads the cached Crashlytics settings file into a JSONObject. It returns null when the file
     * does not exist or when any exception occurs while reading or parsing; such exceptions are
     * logged as warnings. The stream, opened or still null, is always passed to closeOrLog.
     */
    public JSONObject readCachedSettings() {
        JSONObject jSONObject = null;
        FileInputStream inputStream = null;
        try {
            File file = new FileStore(this.context).getCommonFile("com.crashlytics.settings.json");
            if (file.exists()) {
                inputStream = k1_2.E(new FileInputStream(file), file);
                // The \A delimiter matches only at the start of input, so the first token is the
                // whole file. An empty file gives an empty string, which JSONObject rejects with
                // JSONException; the catch below logs it and the result stays null.
                Scanner scanner = new Scanner(inputStream).useDelimiter("\\A");
                String text = scanner.hasNext() ? scanner.next() : "";
                jSONObject = new JSONObject(text);
            }
        } catch (Exception e) {
            AppLog.warn("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CommonUtils.closeOrLog(inputStream, "Error while closing settings cache file.");
        }
        return jSONObject;
    }

    /**
     * Ignores the given factory and returns a new MediaStoreVideoThumbLoader on this context on
     * every call.
     */
    @Override
    public ModelLoader build(MultiModelLoaderFactory requestContext) {
        return new MediaStoreVideoThumbLoader(this.context);
    }

    /**
     * Left empty: build keeps no reference to the loaders it returns.
     */
    @Override
    public void teardown() {
    }

    /**
     * Takes the load-more row, if any, out of the list in place.
     */
    public static void dropLoadMoreItem(List list) {
        // Changes the caller's list, so the list must support Iterator.remove; an unmodifiable
        // list throws UnsupportedOperationException. Only the first load-more row is removed.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (it.next() instanceof LoadMoreDelegateItem) {
                it.remove();
                return;
            }
        }
    }

    /**
     * currentItems loses its load-more row in place. The returned list holds only the row that
     * addSearchErrorItemRetryable adds to an empty list, not the current rows.
     */
    @Override
    public List createLoadingItems(List currentItems) {
        dropLoadMoreItem(currentItems);
        return addSearchErrorItemRetryable(new ArrayList());
    }

    /**
     * As createLoadingItems, but the single returned row comes from addSearchErrorItem, so its
     * flag is false.
     */
    @Override
    public List createErrorItems(List currentItems) {
        dropLoadMoreItem(currentItems);
        return addSearchErrorItem(new ArrayList());
    }

    /**
     * A null data source is replaced by an empty one before the first page of rows is built.
     */
    @Override
    public List createProductItems(ProductSearchResult searchResult, int loadedCount, ProductItemDataSource productItemDataSource, boolean tobaccoHidden, Long selectedProductId, Set similarProductIds) {
        return buildSearchResultItems(searchResult, loadedCount, dataSourceOrEmpty(productItemDataSource), tobaccoHidden, selectedProductId, similarProductIds);
    }

    /**
     * currentItems is trimmed in place. The returned list holds only the new page's product rows,
     * numbered from loadedCount + 1, with no header and no load-more row.
     */
    @Override
    public List appendProductItems(List currentItems, ProductSearchResult searchResult, int loadedCount, ProductItemDataSource productItemDataSource, boolean tobaccoHidden, Long selectedProductId, Set similarProductIds) {
        dropLoadMoreItem(currentItems);
        return appendSearchResults(new ArrayList(), searchResult, loadedCount, dataSourceOrEmpty(productItemDataSource), tobaccoHidden, selectedProductId, similarProductIds);
    }

    /**
     * Rebuilds the product rows of a results state from the current trolley and list data; any
     * other state, and every other row, is kept as it is.
     */
    @Override
    public ProductByCategoryState updateItemStates(ProductByCategoryState state, ProductItemDataSource productItemDataSource, boolean tobaccoHidden, Long selectedProductId, Set similarProductIds) {
        if (!(state instanceof SearchResultsState)) {
            return state;
        }
        SearchResultsState resultsState = (SearchResultsState) state;
        ProductItemDataSource dataSource = dataSourceOrEmpty(productItemDataSource);
        ArrayList rows = new ArrayList();
        for (Object row : resultsState.adapterDelegates) {
            if (row instanceof ProductDelegateItem) {
                // Product, position, total and pageLimit come from the old row. The product state,
                // tobaccoHidden flag and a_2.s1 value are recomputed, with a null
                // similarProductIds treated as an empty set.
                ProductDelegateItemContent old = ((ProductDelegateItem) row).content;
                Product product = old.product;
                rows.add(new ProductDelegateItem(new ProductDelegateItemContent(product, old.index, old.totalCount, DortatiaHelpers.buildProductState(dataSource, product), old.pageLimit, tobaccoHidden, androidx.room.migration.bundle.a_2.s1(product, selectedProductId, similarProductIds == null ? java.util.Collections.emptySet() : similarProductIds))));
            } else {
                rows.add(row);
            }
        }
        // Row order and the search mode are carried over unchanged.
        return new SearchResultsState(rows, resultsState.searchMode);
    }

    /**
     * Returns the given source, or, when it is null, a new one made from null and two empty lists,
     * so the builders here receive a non-null source.
     */
    public static ProductItemDataSource dataSourceOrEmpty(ProductItemDataSource productItemDataSource) {
        return productItemDataSource != null ? productItemDataSource : new ProductItemDataSource(null, new ArrayList(), new ArrayList());
    }
}
