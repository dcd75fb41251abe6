/*
 * Binding lookup for a module with no binding layouts of its own. The layout table is empty, so
 * both getDataBinder overloads return null. collectDependencies names two other mappers, and the
 * id and tag lookups read PrefsScopeLabels and PrefsParamCache.
 */
package com.dorredor.android.core_sharedpreferences;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import prefs.PrefsScopeLabels;
import prefs.PrefsParamCache;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Empty, so get returns its default of 0 for every layout id and the > 0 checks below never
   * pass.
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
    // Capacity 2 matches the two mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
     return result;
    }


   @Override
  public String convertBrIdToString(int id) {
    return (String) PrefsScopeLabels.labels.get(id);
  }

  // a int layout
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag absent from the cache, gives 0, which stands for no layout; a found
    // Integer is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) PrefsParamCache.cache.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


}
