/*
 * Maps this module's seven data binding layouts to their generated binding classes. A layout
 * resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal id, and
 * getDataBinder then checks the view's tag against the expected "layout/<name>_0" string before
 * building the binding. Layouts it does not know yield null, and collectDependencies lists other
 * modules' mappers so the data binding library can ask them instead. convertBrIdToString and
 * getLayoutId delegate to the DataBindingIds and ProductSearchLayoutMap tables.
 */
package com.dorredor.android.productsearch;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.bindings.ProductScanPermissionBinding;
import app.ui.bindings.ProductScannerHelpBinding;
import app.ui.bindings.ProductSearchBinding;
import app.ui.bindings.SearchSuggestionsBinding;
import app.ui.bindings.SearchTermBinding;
import app.ui.bindings.SecondSingleTextBinding;
import app.ui.bindings.SingleTextBinding;
import app.productsearch.DataBindingIds;
import app.productsearch.ProductSearchLayoutMap;
import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
     * mean "not one of this module's layouts".
     */
    private static final int LAYOUT_PRODUCTBARCODESCANNERFRAGMENT = 1;
    private static final int LAYOUT_PRODUCTSCANNERHELPFRAGMENT = 2;
    private static final int LAYOUT_PRODUCTSEARCHFRAGMENT = 3;
    private static final int LAYOUT_PRODUCTSEARCHSUGGESTIONSLAYOUTITEM = 4;
    private static final int LAYOUT_PRODUCTSEARCHSUGGESTIONSTITLELAYOUTITEM = 5;
    private static final int LAYOUT_PRODUCTSEARCHTERMADDTOLISTITEM = 6;
    private static final int LAYOUT_PRODUCTSUGGESTIONSFRAGMENT = 7;

    /**
     * Keyed by R.layout id and valued by the internal ids above; the static block below fills it
     * once when the class loads, using literals that match the constants.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_barcode_scanner_fragment, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_scanner_help_fragment, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_fragment, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_suggestions_layout_item, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_suggestions_title_layout_item, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_search_term_add_to_list_item, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_suggestions_fragment, 7);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.product_search_fragment yields 3, while a layout from another
        // module yields 0 and the method returns null so another mapper can handle it.
        int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internalId <= 0) {
            return null;
        }
        // A known layout whose view has a null tag skips the switch and reaches the
        // RuntimeException at the end.
        Object tag = view.getTag();
        if (tag != null) {
            // Each case accepts only the tag string for its own layout; any other non-null tag
            // throws IllegalArgumentException naming the layout and the received tag, rather than
            // returning a binding built for the wrong views.
            switch (internalId) {
                case LAYOUT_PRODUCTBARCODESCANNERFRAGMENT:
                    if ("layout/product_barcode_scanner_fragment_0".equals(tag)) {
                        // Binding class names differ from layout names here:
                        // product_barcode_scanner_fragment is bound by
                        // ProductScanPermissionBinding.
                        return new ProductScanPermissionBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_barcode_scanner_fragment is invalid. Received: ", tag));
                case LAYOUT_PRODUCTSCANNERHELPFRAGMENT:
                    if ("layout/product_scanner_help_fragment_0".equals(tag)) {
                        return new ProductScannerHelpBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_scanner_help_fragment is invalid. Received: ", tag));
                case LAYOUT_PRODUCTSEARCHFRAGMENT:
                    if ("layout/product_search_fragment_0".equals(tag)) {
                        return new ProductSearchBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_search_fragment is invalid. Received: ", tag));
                case LAYOUT_PRODUCTSEARCHSUGGESTIONSLAYOUTITEM:
                    if ("layout/product_search_suggestions_layout_item_0".equals(tag)) {
                        return new SingleTextBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_search_suggestions_layout_item is invalid. Received: ", tag));
                case LAYOUT_PRODUCTSEARCHSUGGESTIONSTITLELAYOUTITEM:
                    if ("layout/product_search_suggestions_title_layout_item_0".equals(tag)) {
                        return new SecondSingleTextBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_search_suggestions_title_layout_item is invalid. Received: ", tag));
                case LAYOUT_PRODUCTSEARCHTERMADDTOLISTITEM:
                    if ("layout/product_search_term_add_to_list_item_0".equals(tag)) {
                        return new SearchTermBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_search_term_add_to_list_item is invalid. Received: ", tag));
                case LAYOUT_PRODUCTSUGGESTIONSFRAGMENT:
                    if ("layout/product_suggestions_fragment_0".equals(tag)) {
                        return new SearchSuggestionsBinding(view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_suggestions_fragment is invalid. Received: ", tag));
                // Returns null for any internal id without a case; the table above only holds 1 to
                // 7, and each of those has a case.
                default:
                    return null;
            }
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This overload never builds a binding: it returns null for a null or empty array, an
        // unknown layout, or a tagged first view, and throws only when a known layout's first view
        // has no tag.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 21 equals the number of mappers added below. Adjust it when the list changes.
        ArrayList arrayList = new ArrayList(21);
        // Each entry is a mapper from another module; returning them lets the data binding library
        // look up layouts and ids this mapper does not own.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_auth_legacy.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_list.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_permissions.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_shopsimilar.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.filterAndSort.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.push.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        // The cast assumes each value in DataBindingIds.ids is a String; a value of any other type
        // would throw ClassCastException.
        return (String) DataBindingIds.ids.get(id);
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // The null check runs first so the map is never queried with null; a null name and a name
        // missing from ProductSearchLayoutMap.layoutIds both give 0, the same "no layout" value
        // that INTERNAL_LAYOUT_ID_LOOKUP uses.
        if (str == null || (num = (Integer) ProductSearchLayoutMap.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
