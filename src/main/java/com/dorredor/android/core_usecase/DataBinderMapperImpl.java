/*
 * Serves this module's data-binding lookups, though it registers no layouts of its own. Both
 * getDataBinder overloads consult an empty lookup table, so they skip the tag check and return
 * null. getLayoutId and convertBrIdToString read from shared static tables rather than anything
 * kept here. collectDependencies hands back fresh mappers for thirteen other modules so their
 * bindings can be searched too.
 */
package com.dorredor.android.core_usecase;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache2.StringCache;
import app.cache2.ViewTagNames;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Nothing in this class ever adds an entry, so get returns its default 0 for every id and each
     * "> 0" test below fails.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
            int layoutId) {
        // Only a layout id with a positive entry would need a tagged view; for every other id the
        // method falls through and returns null, meaning this mapper builds no binding.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
            int layoutId) {
        // The null and length checks come first so views[0] is never read from an empty or missing
        // array; only the first view's tag is checked.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same result as a tag with no entry in the cache.
        if (tag == null) {
            return 0;
        }
        // The cached value is cast to Integer, so an entry of another type throws
        // ClassCastException, while a missing entry yields 0 below.
        Integer layoutId = (Integer) StringCache.cache.get(tag);
        return layoutId != null ? layoutId.intValue() : 0;
    }


    @Override
    public String convertBrIdToString(int localId) {
        // Whatever ViewTagNames.tags holds for localId is cast to String and returned unchanged.
        String tmpVal = (String) ViewTagNames.tags.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 13 matches the thirteen mappers added below, so the list never has to
        // grow.
        final List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_bluedot.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_sydarex.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_persistance.DataBinderMapperImpl());
        result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        result.add(new com.dorredor.android.push.DataBinderMapperImpl());
        result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return result;
    }
}
