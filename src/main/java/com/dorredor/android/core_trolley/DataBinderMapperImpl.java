/*
 * Binding lookup for the trolley module, which declares no binding layouts. The empty table makes
 * both getDataBinder overloads return null. collectDependencies lists ten other mappers, including
 * the shared core_ui one. Binding ids and layout tags are resolved through TrolleyTags.bindingTags
 * and ViewCache.cache.
 */
package com.dorredor.android.core_trolley;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.trolley.ui.TrolleyTags;
import app.trolley.ui.ViewCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty table: SparseIntArray.get yields 0 for every layout id, so the > 0 guards below are
   * always false.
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
    // Even if the table gained entries, this overload checks only view[0]'s tag and still returns
    // null.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
         throw new RuntimeException("view must have a tag");
      }
    }
    return null;
   }


    @Override
   public List<DataBinderMapper> collectDependencies() {
    // Capacity 10 matches the ten mappers added; a new dependency module needs its own line here.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
     return result;
    }


   @Override
  public String convertBrIdToString(int id) {
    return (String) TrolleyTags.bindingTags.get(id);
  }

  // a int layout
  @Override
  public int getLayoutId(String tag) {
    // 0 stands for no layout and is returned for a null tag or for a tag that ViewCache does not
    // hold.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) ViewCache.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


}
