/*
 * Data-binding mapper that turns two layouts of this module into binding objects. A view's layout
 * resource id is translated through a private table to an internal code, the view's tag is checked
 * against the expected tag string, and the matching binding class is constructed. The array
 * overload only validates tags and returns null. BR ids and layout names resolve through external
 * tables, and ten mappers are returned as dependencies.
 */
package com.dorredor.android.core_product;

import app.binding.BindingIdNames;
import app.binding.LayoutIdMap;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import app.ui.binding.LoadMoreBindingImpl;
import app.ui.binding.TextBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal codes stored in the lookup table must be above 0, since get returns 0 for unknown
     * ids.
     */
    private static final int LAYOUT_LOADMOREITEM = 1;
    private static final int LAYOUT_PRODUCTSLISTHEADERLAYOUTITEM = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // Capacity 2 fits the two layouts put below.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_more_item, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_list_header_layout_item, 2);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Unknown layout ids come back as 0 and end the call with null.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 <= 0) {
            return null;
        }
        // A null tag throws RuntimeException, while a non-null tag that does not match the
        // expected string throws IllegalArgumentException.
        Object tag = view.getTag();
        if (tag != null) {
            if (i2 == LAYOUT_LOADMOREITEM) {
                // For example, R.layout.load_more_item maps to code 1, and a view tagged
                // "layout/load_more_item_0" yields a LoadMoreBindingImpl; any other tag throws.
                if ("layout/load_more_item_0".equals(tag)) {
                    LoadMoreBindingImpl loadMoreBindingImpl = new LoadMoreBindingImpl(view);
                    return loadMoreBindingImpl;
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format("The tag for load_more_item is invalid. Received: ", tag));
                }
            } else if (i2 != LAYOUT_PRODUCTSLISTHEADERLAYOUTITEM) {
                return null;
            } else if ("layout/products_list_header_layout_item_0".equals(tag)) {
                TextBindingImpl textBindingImpl = new TextBindingImpl(view);
                return textBindingImpl;
            } else {
                throw new IllegalArgumentException(MessageFormatter.format("The tag for products_list_header_layout_item is invalid. Received: ", tag));
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // Even for the two known layouts, this overload returns null after the tag check on the
        // first view.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added, each a fresh instance.
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        String str = BindingIdNames.idNames.get(i);
        return str;
    }

    @Override
    public int getLayoutId(String str) {
        // A null name returns 0 at once, and a name absent from LayoutIdMap.layoutIds also gives
        // 0.
        int i = 0;
        if (str == null) {
            return 0;
        }
        Integer num = LayoutIdMap.layoutIds.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }
}
