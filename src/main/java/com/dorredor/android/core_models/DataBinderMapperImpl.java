/*
 * Maps data-binding layout ids, tags and binding ids for this module, and names the two mappers it
 * depends on. Both getDataBinder overloads check an empty layout lookup first, so they return null
 * for every layout id. Names for binding ids come from ScopeNames, and layout ids for tags come
 * from LookupCache.
 */
package com.dorredor.android.core_models;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lookup2.LookupCache;
import app.lookup2.ScopeNames;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    // The empty lookup gives 0 for any id, so this returns null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if (views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpResult = ScopeNames.scopeNames.get(localId);
    return tmpResult;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Null tags and tags absent from the cache both give 0.
    Integer tmpVal = LookupCache.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
