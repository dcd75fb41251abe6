/*
 * Resolves the store-details fragment layout to its generated binding class, with a single entry
 * in the layout table. getDataBinder turns the resource id into a local code, checks the root
 * view's tag and builds the binding. Unknown layouts fall through to null so the dependency
 * mappers listed by collectDependencies can handle them. Name and tag lookups go to shared tables.
 */
package com.dorredor.android.mystore;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import app.binding.views.LayoutResourceMap;
import app.binding.views.ViewBindingKeys;
import app.storedetails.ui.StoreDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MYSTOREFRAGMENT = 1;

  /**
   * Holds the one resource id this mapper owns, stored as code 1 so that SparseIntArray's 0 for a
   * missing key means "not ours".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mystore_fragment, LAYOUT_MYSTOREFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag means the view was not inflated through data binding, so no variant can be
      // matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MYSTOREFRAGMENT: {
          // Only the default variant tag is accepted; any other tag throws rather than giving a
          // binding for a layout this module does not define.
          if("layout/mystore_fragment_0".equals(tag)) {
            return new StoreDetailsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for mystore_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * The multi-root overload requires a tag on the first view when the layout is known, but it
   * never builds a binding and always returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Twelve dependency mappers are added, which matches the initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.store.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks up the variable name for a binding id in ViewBindingKeys.
    String id = (String) ViewBindingKeys.bindingNames.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the value for no layout; a known tag gives its boxed resource
    // id unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutResourceMap.layoutMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
