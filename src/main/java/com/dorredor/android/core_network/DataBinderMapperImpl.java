/*
 * Data-binding mapper for this module that binds no layouts of its own, so both getDataBinder
 * overloads return null. Id-to-name and name-to-id lookups go to two external tables.
 * collectDependencies hands on the base adapters mapper, so merged lookups still reach it.
 */
package com.dorredor.android.core_network;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import scope.registry.RegistryParamCache;
import scope.registry.RegistryScopeLabels;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // The table is created empty, so get returns 0 for every layout id and the tag checks
        // below are never reached.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // A null or empty array skips the check, and only the first view's tag is examined.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        // Listing the base adapters mapper here is how its bindings become reachable through this
        // module.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int br) {
        String s = RegistryScopeLabels.labels.get(br);
        return s;
    }

    @Override
    public int getLayoutId(String layoutString) {
        // A null name returns 0 without touching the cache, and a name missing from the cache also
        // yields 0.
        if (layoutString == null) {
            return 0;
        }

        Integer layoutId = RegistryParamCache.cache.get(layoutString);
        int internalLayoutId = (layoutId != null) ? layoutId.intValue() : 0;

        return internalLayoutId;
    }
}
