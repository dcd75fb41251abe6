/*
 * Turns the catalogue_product_fragment layout into one of three binding classes, chosen by the tag
 * string on the inflated root view. A static SparseIntArray maps the resource id to a local
 * constant that getDataBinder switches on. A lookup result of 0 means the layout is not handled
 * here, and the method returns null. Name and id queries are answered from the DataBindingKeys and
 * DataBindingLayouts tables.
 */
package com.dorredor.android.catalogue;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.productdetail.ProductDetailConstraintBinding;
import app.binding.productdetail.ProductDetailGuidelineBinding;
import app.binding.productdetail.ProductDetailGuidelineSecondBinding;
import app.ui.lambda.MessageFormatter;
import databinding.DataBindingKeys;
import databinding.DataBindingLayouts;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 stays free
   * to mean unknown.
   */
  private static final int LAYOUT_CATALOGUEPRODUCTFRAGMENT = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.catalogue_product_fragment, LAYOUT_CATALOGUEPRODUCTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id reaches the tag checks. A layout id that is not in the table gives
    // 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATALOGUEPRODUCTFRAGMENT: {
          // One layout has three tagged variants: the land-qualified folder, the plain layout
          // folder and the port-qualified folder. Each maps to its own binding class, matched by
          // exact string equality.
          if("layout-w680dp-h480dp-land/catalogue_product_fragment_0".equals(tag)) {
            return new ProductDetailGuidelineBinding(view);
          }
          if("layout/catalogue_product_fragment_0".equals(tag)) {
            return new ProductDetailConstraintBinding(view);
          }
          if("layout-w680dp-h480dp-port/catalogue_product_fragment_0".equals(tag)) {
            return new ProductDetailGuidelineSecondBinding(view);
          }
          // A known layout whose tag matches none of the three strings is an error rather than a
          // null result.
          throw new IllegalArgumentException(MessageFormatter.format("The tag for catalogue_product_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form never builds a binding. A null or empty array gives null, and for a known
    // layout it only requires the first view to carry a tag.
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
    // A capacity of 16 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_list.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.push.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The cast requires the stored value to be a String or null.
    return (String) DataBindingKeys.keys.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the table both give 0, the same value that marks an
    // unknown layout in the lookup above.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) DataBindingLayouts.layouts.get(tag);
    return tmpVal==null?0:tmpVal;
  }
}
