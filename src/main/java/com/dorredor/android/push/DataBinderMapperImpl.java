package com.dorredor.android.push;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.push.PushCacheDefaults;
import app.push.PushKeys;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty and never filled, so every lookup returns 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Because the lookup is empty this always returns null, and the exception below is never
        // reached.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Same as above: null for any input, so the throw is unreachable.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 equals the number of mappers added.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_sharedpreferences.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        return (String) PushKeys.keyNames.get(id);
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown name gives 0.
        if (str == null || (num = (Integer) PushCacheDefaults.emptyMap.get(str)) == null) {
            return 0;
        }
        return num;
    }
}
