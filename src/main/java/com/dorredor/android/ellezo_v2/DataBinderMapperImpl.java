/*
 * Data binding mapper for this module that resolves layout ids and tags to bindings and lists the
 * mappers of other modules. Its own layout table, INTERNAL_LAYOUT_ID_LOOKUP, is private, created
 * empty and never filled here, so both getDataBinder overloads return null for every layout id.
 * Tag names and BR ids are looked up in ElleZoEmptyMap.emptyLookup and DataBindingBrIds.brIdNames,
 * and collectDependencies supplies the other module mappers.
 */
package com.dorredor.android.ellezo_v2;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
    private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(0);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, and the <= 0 check turns that into a
        // null result.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId <= 0) {
            return null;
        }
        // This is reached only for a positive lookup id. A view without a tag then throws, and a
        // tagged view still yields null.
        Object tag = view.getTag();
        if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        // A null or empty array returns null before the lookup; otherwise only the tag of views[0]
        // is checked.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId <= 0) {
            return null;
        }
        Object tag = views[0].getTag();
        if(tag == null) {
            throw new java.lang.RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both map to 0, and a found Integer is unboxed.
        if (tag == null) {
            return 0;
        }
        java.lang.Integer tmpVal = (java.lang.Integer) ElleZoEmptyMap.emptyLookup.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the brIdNames entry for localId cast to String, so a non-String entry would
        // throw ClassCastException.
        String tmpVal = (String) DataBindingBrIds.brIdNames.get(localId);
        return tmpVal;
    }

    @Override
    public java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {
        // Builds a new list of 20 mappers on each call, in a fixed order, with the capacity
        // matching that count.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result = new java.util.ArrayList<androidx.databinding.DataBinderMapper>(20);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core.DataBinderMapperImpl());
        result.add(new com.dorredor.android.core_auth_legacy.DataBinderMapperImpl());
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
        result.add(new com.dorredor.android.filterAndSort.DataBinderMapperImpl());
        result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
        result.add(new com.dorredor.android.productsearch.DataBinderMapperImpl());
        result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
        return result;
    }
}
