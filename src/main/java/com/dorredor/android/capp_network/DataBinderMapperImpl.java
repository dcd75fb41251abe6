/*
 * Serves as the data-binding mapper for this network module. Its layout table is empty, so both
 * getDataBinder overloads return null. It lists eight module mappers as dependencies, resolves BR
 * ids through BindingNames.bindingNames and maps layout tags through SharedCache.cache.
 */
package com.dorredor.android.capp_network;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.injection.BindingNames;
import app.injection.SharedCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Nothing in this class adds entries, so get returns 0 for every id and the tag checks below are
   * skipped.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Rejecting a null or empty array first keeps views[0] from being read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call returns a new list of eight fresh mapper instances, and the capacity of 8 equals
    // the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_network.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_sharedpreferences.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpBrId = null;
    tmpBrId = BindingNames.bindingNames.get(localId);
    return tmpBrId;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag without touching the cache. An unmatched tag yields a null Integer,
    // which also becomes 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpId = SharedCache.cache.get(tag);
    return tmpId == null ? 0 : tmpId;
  }
}
