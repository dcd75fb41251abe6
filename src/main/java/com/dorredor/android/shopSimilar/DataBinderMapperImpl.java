/*
 * Declares no layouts of its own. Its lookup is empty, so both getDataBinder overloads return null
 * for every layout id. What the mapper does is list the twelve mappers it relies on and answer
 * id-to-name and tag-to-layout queries from ViewKeyIds and ResourceTagCache.
 */
package com.dorredor.android.shopSimilar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.tags.ResourceTagCache;
import app.binding.tags.ViewKeyIds;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty and never filled, so every get returns 0 and the branches guarded by "> 0" below never
   * run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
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
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null early, before views[0] would be read.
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
    // The capacity of 12 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    return result;
  }

  /**
   * @return <code>null</code> if resourceId was not part of a data binding layout & hence has no
   * corresponding binding field in {@link ViewKeyIds}
   */
  @Override
  public String convertBrIdToString(int localViewKeyId) {
    // The value is cast to String, so a value of another type under the id throws
    // ClassCastException here.
    return (String) ViewKeyIds.viewKeyNames.get(localViewKeyId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) ResourceTagCache.tagIds.get(tag);
    // For an unknown tag the map gives null, which becomes 0 rather than being unboxed, which
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
