/*
 * Provides the data binding mapper for a module with no layout bindings of its own, while still
 * reporting ten other modules' mappers as dependencies. Its layout table is empty, so both
 * getDataBinder overloads return null for every input. Id-to-name and name-to-layout lookups are
 * delegated to FilterKeys.names and RatingLayoutIdLookup.layoutIds.
 */
package com.dorredor.android.rating;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.storefilter.FilterKeys;
import app.storefilter.RatingLayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get on the empty table returns 0, so the first test is true and the
        // method returns null before getTag is called, even for an untagged view.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // As in the single-view overload, the empty table means the throw below is never reached.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
        ArrayList arrayList = new ArrayList(10);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        return (String) FilterKeys.names.get(id);
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null name, or one not found in RatingLayoutIdLookup.layoutIds, yields 0, meaning no
        // layout.
        if (str == null || (num = (Integer) RatingLayoutIdLookup.layoutIds.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
