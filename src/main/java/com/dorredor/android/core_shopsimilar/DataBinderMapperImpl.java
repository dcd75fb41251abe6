/*
 * Binding lookup for a module with no binding layouts of its own. The layout table is empty, so
 * neither getDataBinder overload ever builds a binding. collectDependencies lists five other
 * modules' mappers, and convertBrIdToString and getLayoutId answer from ProductSearchScopes and
 * ProductLookupCache.
 */
package com.dorredor.android.core_shopsimilar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.shop.ProductSearchScopes;
import app.shop.ProductLookupCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Capacity 0 and never filled, so get returns 0 for any id; the tag checks below are never
   * reached and null is returned.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  // a binding layout
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  // many binding layouts with tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    if(view == null || view.length == 0) {// return early if given view are null or there are no members
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
    }
    return null;
   }


    @Override
   public List<DataBinderMapper> collectDependencies() {
    // Five mappers are added, matching the initial capacity of 5.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
     return result;
    }


   @Override
  public String convertBrIdToString(int id) {
    // The looked-up value is cast to String, so a stored object of another type would raise
    // ClassCastException here.
    return (String) ProductSearchScopes.scopes.get(id);
  }

  // a int layout
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for a tag missing from ProductLookupCache; a found Integer
    // is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) ProductLookupCache.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


}
