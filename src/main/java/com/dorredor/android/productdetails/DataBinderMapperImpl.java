/*
 * Lets the data-binding runtime create bindings for six product-details layouts and reach the
 * mappers of other modules. A layout resource id is mapped to an internal index through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding class. getLayoutId and
 * convertBrIdToString answer the reverse lookups from ProductDetailsLayoutIds and
 * ProductDetailsBindingKeys. Unknown layouts give null or 0, while a known layout with a missing
 * or wrong tag throws.
 */
package com.dorredor.android.productdetails;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views2.CountryOfOriginBinding;
import app.binding.views2.LabelPairBinding;
import app.binding.views2.ProductDetailsBinding;
import app.binding.views2.ProductEstimateBindingImpl;
import app.binding.views2.ProductTextBinding;
import app.binding.views2.PromotionalLimitBinding;
import app.ui.lambda.MessageFormatter;

import com.dorredor.android.dortatia.R;

import productdetails.ProductDetailsBindingKeys;
import productdetails.ProductDetailsLayoutIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The internal indices 1 to 6 that INTERNAL_LAYOUT_ID_LOOKUP maps each layout to. Both
     * getDataBinder methods switch on the same numbers written as literals, so changing one means
     * changing all of them.
     */
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSAISLELIFESTYLECOUNTRYOFORIGINLAYOUT = 1;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSCOUNTRYOFORIGIN = 2;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSDISCLAIMERPRODUCTCODELAYOUT = 3;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSNAMEUNITSIZELAYOUT = 4;
    private static final int LAYOUT_INCLUDEPRODUCTDETAILSPURCHASELIMITLAYOUT = 5;
    private static final int LAYOUT_PRODUCTDETAILSPRICEESTIMATELAYOUT = 6;
    /**
     * Keyed by R.layout id. SparseIntArray.get returns 0 for a missing key, which getDataBinder
     * treats as a layout it does not handle.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

    static {
        SparseIntArray arr = INTERNAL_LAYOUT_ID_LOOKUP;
        arr.put(R.layout.include_product_details_aisle_lifestyle_country_of_origin_layout, 1);
        arr.put(R.layout.include_product_details_country_of_origin, 2);
        arr.put(R.layout.include_product_details_disclaimer_product_code_layout, 3);
        arr.put(R.layout.include_product_details_name_unit_size_layout, 4);
        arr.put(R.layout.include_product_details_purchase_limit_layout, 5);
        arr.put(R.layout.product_details_price_estimate_layout, 6);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity matches the eighteen mappers added below. A fresh list is built on each
        // call, with the base adapters mapper first.
        ArrayList<DataBinderMapper> result = new ArrayList<>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_list.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_shopsimilar.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
        result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        result.add(new com.dorredor.android.push.DataBinderMapperImpl());
        result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int brId) {
        // Looks up brId in ProductDetailsBindingKeys.keys and casts the result, so that table must
        // hold String values.
        return (String) ProductDetailsBindingKeys.keys.get(brId);
    }

    @Override
    public int getLayoutId(String tag) {
        int layoutId;
        // A null tag returns 0 at once, the same result as a tag missing from
        // ProductDetailsLayoutIds.
        if (tag == null) {
            return 0;
        }
        Integer layoutVal = (Integer) ProductDetailsLayoutIds.layoutIds.get(tag);
        if (layoutVal == null) {
            layoutId = 0;
        } else {
            layoutId = layoutVal.intValue();
        }
        return layoutId;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Resolves the resource id to an index from 1 to 6. Any id outside the lookup gives 0 and
        // so returns null.
        int v = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (v <= 0) {
            return null;
        }
        // Every handled layout needs a tag on its root view. A null tag throws RuntimeException
        // before any name check.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case requires the tag to equal that layout's "layout/<name>_0" string. For example,
        // index 2 needs "layout/include_product_details_country_of_origin_0" and yields a
        // CountryOfOriginBinding. Any other tag throws IllegalArgumentException, with a message
        // built by MessageFormatter.format from a prefix and the received tag.
        switch (v) {
            case 1:
                if (!"layout/include_product_details_aisle_lifestyle_country_of_origin_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_product_details_aisle_lifestyle_country_of_origin_layout is invalid. Received: ", tag));
                }
                return new ProductTextBinding(view);
            case 2:
                if (!"layout/include_product_details_country_of_origin_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_product_details_country_of_origin is invalid. Received: ", tag));
                }
                return new CountryOfOriginBinding(view);
            case 3:
                if (!"layout/include_product_details_disclaimer_product_code_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_product_details_disclaimer_product_code_layout is invalid. Received: ", tag));
                }
                return new LabelPairBinding(view);
            case 4:
                if (!"layout/include_product_details_name_unit_size_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_product_details_name_unit_size_layout is invalid. Received: ", tag));
                }
                return new ProductDetailsBinding(view);
            case 5:
                if (!"layout/include_product_details_purchase_limit_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for include_product_details_purchase_limit_layout is invalid. Received: ", tag));
                }
                return new PromotionalLimitBinding(view);
            case 6:
                if (!"layout/product_details_price_estimate_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for product_details_price_estimate_layout is invalid. Received: ", tag));
                }
                // The price estimate binding takes a view array, so the single root view is
                // wrapped in a one-element array.
                return new ProductEstimateBindingImpl(new View[]{view});
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Supports only the price estimate layout, index 6. A null or empty array, an unknown id
        // or any other known layout returns null, and only the first view's tag is checked.
        if (views != null && views.length != 0) {
            int temp4 = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (temp4 > 0) {
                Object tag2 = views[0].getTag();
                if (tag2 == null) {
                    throw new RuntimeException("view must have a tag");
                } else if (temp4 == 6) {
                    if (!"layout/product_details_price_estimate_layout_0".equals(tag2)) {
                        throw new IllegalArgumentException(MessageFormatter.format("The tag for product_details_price_estimate_layout is invalid. Received: ", tag2));
                    }
                    // Passes the whole array on, so every root view reaches the binding while the
                    // tag check covers only views[0].
                    return new ProductEstimateBindingImpl(views);
                }
            }
        }
        return null;
    }
}
