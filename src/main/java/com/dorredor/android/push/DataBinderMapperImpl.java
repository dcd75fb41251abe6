/*
 * Acts as the data binding mapper for a module that owns no layouts: each lookup in its empty
 * layout table gives 0, so both getDataBinder overloads return null, getLayoutId returns 0, and
 * the only dependency it reports is the library's base adapters mapper.
 */
package com.dorredor.android.push;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  /**
   * Only id 0 is named, as "_all"; convertBrIdToString returns null for any other id.
   */
  private static final SparseArray<String> BR_KEYS = new SparseArray<String>(1);

  static {
    BR_KEYS.put(0, "_all");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // With the table empty the first test is false for every layoutId, so the tag is never read
    // and no exception is thrown.
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return BR_KEYS.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
