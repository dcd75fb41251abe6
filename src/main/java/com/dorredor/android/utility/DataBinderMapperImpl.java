/*
 * This mapper is for a module with an empty layout lookup table and a list of five dependency
 * mappers that handle their own layouts. Both getDataBinder overloads return null here, because an
 * empty SparseIntArray yields 0 for any layout id. getLayoutId resolves tags through EmptyCache,
 * and convertBrIdToString resolves binding ids through SparseKeys.
 */
package com.dorredor.android.utility;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.EmptyCache;
import app.device.SparseKeys;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five mappers added below.
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_sharedpreferences.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int id2) {
        return (String) SparseKeys.allKeyNames.get(id2);
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || view.getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty views array returns null before the lookup, so views[0] is only read
        // when at least one view exists.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer it;
        // A null tag or a tag with no cache entry gives 0.
        if (tag == null || (it = (Integer) EmptyCache.cache.get(tag)) == null) {
            return 0;
        }
        return it.intValue();
    }
}
