/*
 * Maps the one layout resource this module knows to its binding object, and hands every other
 * layout to the mapper list returned by collectDependencies. A layout resource id is first turned
 * into a small local constant through a static lookup table, then the root view's tag is checked
 * before a binding is built, so a view whose tag does not match the expected layout string fails
 * loudly. The tag-to-layout and id-to-name questions are answered from shared static maps held in
 * other classes.
 */
package com.dorredor.android.home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding4.LayoutBindings;
import app.databinding4.ViewModelBindings;

import app.ui.carousel.CarouselBindingImpl;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because the lookup returns 0 for an unknown layout, so 0 can never be a
   * valid local id.
   */
  private static final int LAYOUT_CAROUSELVIEW = 1;

  /**
   * Capacity 1 matches the single entry put in the static block; add a matching LAYOUT_ constant,
   * a put and a switch case for each new layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_view, LAYOUT_CAROUSELVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, so any layout outside this module
    // gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this module owns must carry its tag on the root view; a missing tag throws before
      // any tag comparison is made.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CAROUSELVIEW: {
          // Only the exact string "layout/carousel_view_0" is accepted; any other tag on a
          // carousel_view root throws instead of returning null.
          if ("layout/carousel_view_0".equals(tag)) {
            return new CarouselBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for carousel_view is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout, so it can try the dependency
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; for a layout known here, a null tag on the first
    // view throws, and otherwise the result is null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 26 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(26);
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
    result.add(new com.dorredor.android.core_permissions.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_persistance.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_sharedpreferences.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_shopsimilar.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.sydarex.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.orderDetails.DataBinderMapperImpl());
    result.add(new com.dorredor.android.productsearch.DataBinderMapperImpl());
    result.add(new com.dorredor.android.push.DataBinderMapperImpl());
    result.add(new com.dorredor.android.trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Reads the name for a binding id from the shared ViewModelBindings table and casts it to
    // String.
    String id = (String) ViewModelBindings.bindingNames.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags, like a null tag, give 0, which means no layout.
    Integer tmpVal = (Integer) LayoutBindings.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
