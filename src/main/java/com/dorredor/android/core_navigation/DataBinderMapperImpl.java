/*
 * Supplies this module's data-binding mapper. The layout lookup here holds no entries, so both
 * getDataBinder overloads return null. Binding work is handed to the six dependency mappers
 * returned by collectDependencies. BR ids and layout tags are resolved through the FilterLabels
 * and ParamCache tables.
 */
package com.dorredor.android.core_navigation;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.FilterLabels;
import app.navigation.ParamCache;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing in this class adds entries, so get returns the default 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    /**
     * Returns null when the layout id is unknown. For a known id it still returns null, but it
     * first throws if the view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
            return null;
        } else if (view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so no index error can occur.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 6 matches the six mappers added below.
        ArrayList list = new ArrayList(6);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        list.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        list.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
        list.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        list.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return list;
    }

    /**
     * Returns whatever FilterLabels.labels holds for id, cast to String.
     */
    @Override
    public String convertBrIdToString(int id) {
        return (String)FilterLabels.labels.get(id);
    }

    /**
     * Gives 0 for a null tag and for a tag with no entry in ParamCache.entries. For example, an
     * unknown tag gets a null Integer, which becomes 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            Integer layoutId = (Integer)ParamCache.entries.get(tag);
            return layoutId != null ? layoutId : 0;
        }
    }
}
