/*
 * Data-binding mapper that contributes no layouts of its own, so both getDataBinder overloads
 * return null. It resolves BR ids and layout names through two external tables. It pulls in three
 * other mappers as dependencies, among them this app's dagger and models modules.
 */
package com.dorredor.android.core_persistance;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lookup3.LookupCache;
import app.lookup3.SearchScopes;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // With an empty table every lookup returns 0, which is why the tag checks never run.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0) {
            if (viewArr[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added, and each one is a new instance per call.
        ArrayList arrayList = new ArrayList(3);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        arrayList.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // The value from SearchScopes.scopes is cast to String, so a non-string value throws
        // ClassCastException.
        String str = (String) SearchScopes.scopes.get(i);
        return str;
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        if (str == null) {
            return 0;
        }
        // A cache hit supplies the id, while a miss keeps 0, the same value returned for a null
        // name.
        Integer num = (Integer) LookupCache.cache.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }
}
