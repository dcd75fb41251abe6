/*
 * Data-binding mapper that binds no layouts itself, so both getDataBinder overloads end in null.
 * BR ids and layout names are resolved through two external tables, and the base adapters mapper
 * is passed on as the sole dependency.
 */
package com.dorredor.android.core_permissions;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import permissions.PermissionCache;
import permissions.PermissionKeys;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    static {
        // No entries are ever put, so get yields 0 for any id and neither tag check can throw.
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
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int i) {
        // The cast requires KEY_NAMES to hold only strings; any other value fails with
        // ClassCastException.
        String str = (String) PermissionKeys.KEY_NAMES.get(i);
        return str;
    }

    @Override
    public int getLayoutId(String str) {
        int i = 0;
        if (str == null) {
            return 0;
        }
        // Null names stop above, and names absent from the cache leave i at 0, so an unknown name
        // returns 0.
        Integer num = (Integer) PermissionCache.cache.get(str);
        if (num != null) {
            i = num.intValue();
        }
        return i;
    }
}
