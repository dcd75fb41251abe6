/*
 * Resolves data-binding objects for this module's nine layouts. A static table turns each layout
 * resource id into a local code from 1 to 9, and getDataBinder switches on that code, checks the
 * root view's tag against the expected "layout/<name>_0" string, and builds the matching binding
 * class around the view. Ids not in the table yield null, so such layouts can be looked up in the
 * mappers returned by collectDependencies. getLayoutId and convertBrIdToString answer reverse
 * lookups from shared maps keyed by tag string and by binding id. All state is static and filled
 * once at class initialization.
 */
package com.dorredor.android.ellezo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.MessageFormatter;

import app.databinding.category.CategoryBindingIds;
import app.databinding.category.CategoryLayoutMap;

import app.ui.databinding.CategoryPickerBinding;
import app.ui.databinding.CategoryPickerCardBinding;
import app.ui.databinding.PlaceholderCategoryBinding;
import app.ui.databinding.ProductsByCategorySortBinding;
import app.ui.databinding.ProductByCategoryBinding;
import app.ui.databinding.ProductByCategoryBottomNavBinding;
import app.ui.databinding.BottomNavProductByCategoryBinding;
import app.ui.databinding.SimpleTextBinding;
import app.ui.databinding.RadioButtonBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of this module's layouts". A new layout needs a fresh positive code, a put in the static
   * block and a case in the switch.
   */
  private static final int LAYOUT_CATEGORYPICKERFRAGMENT = 1;

  private static final int LAYOUT_CATEGORYPICKERITEM = 2;

  private static final int LAYOUT_CATEGORYPICKERPLACAEHOLDERITEM = 3;

  private static final int LAYOUT_PRODUCTBYCATEGORYREFINEFRAGMENT = 4;

  private static final int LAYOUT_PRODUCTLISTBYCATEGORYFRAGMENT = 5;

  private static final int LAYOUT_PRODUCTLISTBYSKUSFRAGMENT = 6;

  private static final int LAYOUT_PRODUCTLISTSIMPLEFRAGMENT = 7;

  private static final int LAYOUT_PRODUCTSBYCATEGORYREFINEHEADER = 8;

  private static final int LAYOUT_PRODUCTSBYCATEGORYREFINEOPTION = 9;

  /**
   * Maps R.layout ids to the local codes above, sized for the nine entries put in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // A layout missing from these puts is treated as unknown by both getDataBinder overloads, even
    // if the switch has a case for its code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_picker_fragment, LAYOUT_CATEGORYPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_picker_item, LAYOUT_CATEGORYPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_picker_placaeholder_item, LAYOUT_CATEGORYPICKERPLACAEHOLDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_by_category_refine_fragment, LAYOUT_PRODUCTBYCATEGORYREFINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_by_category_fragment, LAYOUT_PRODUCTLISTBYCATEGORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_by_skus_fragment, LAYOUT_PRODUCTLISTBYSKUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_list_simple_fragment, LAYOUT_PRODUCTLISTSIMPLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_by_category_refine_header, LAYOUT_PRODUCTSBYCATEGORYREFINEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_by_category_refine_option, LAYOUT_PRODUCTSBYCATEGORYREFINEOPTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.category_picker_item gives code 2, while an id from another module
    // gives the default 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose root has no tag fails with
      // RuntimeException instead of getting the null returned for an unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYPICKERFRAGMENT: {
          // The tag is compared with equals against the exact string, so any other value,
          // including a different suffix than _0, reaches the IllegalArgumentException, whose
          // message carries the received tag.
          if ("layout/category_picker_fragment_0".equals(tag)) {
            return new CategoryPickerBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for category_picker_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYPICKERITEM: {
          if ("layout/category_picker_item_0".equals(tag)) {
            return new CategoryPickerCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for category_picker_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CATEGORYPICKERPLACAEHOLDERITEM: {
          if ("layout/category_picker_placaeholder_item_0".equals(tag)) {
            return new PlaceholderCategoryBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for category_picker_placaeholder_item is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTBYCATEGORYREFINEFRAGMENT: {
          if ("layout/product_by_category_refine_fragment_0".equals(tag)) {
            return new ProductsByCategorySortBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for product_by_category_refine_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTLISTBYCATEGORYFRAGMENT: {
          if ("layout/product_list_by_category_fragment_0".equals(tag)) {
            return new ProductByCategoryBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for product_list_by_category_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTLISTBYSKUSFRAGMENT: {
          if ("layout/product_list_by_skus_fragment_0".equals(tag)) {
            return new ProductByCategoryBottomNavBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for product_list_by_skus_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTLISTSIMPLEFRAGMENT: {
          if ("layout/product_list_simple_fragment_0".equals(tag)) {
            return new BottomNavProductByCategoryBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for product_list_simple_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTSBYCATEGORYREFINEHEADER: {
          if ("layout/products_by_category_refine_header_0".equals(tag)) {
            return new SimpleTextBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for products_by_category_refine_header is invalid. Received: ", tag));
        }
        case  LAYOUT_PRODUCTSBYCATEGORYREFINEOPTION: {
          if ("layout/products_by_category_refine_option_0".equals(tag)) {
            return new RadioButtonBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for products_by_category_refine_option is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids the lookup does not hold, since every code it stores has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // In the multi-root overload, a null or empty array returns null before any lookup, and only
    // the first view's tag is checked.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId <= 0) {
      return null;
    }
    Object tag = view[0].getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // No case here builds a binding, so a known layout with a tagged first view still yields null.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list with the androidx base adapters mapper first, followed by
    // seventeen module mappers, 18 in all to match the initial capacity.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_list.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_shopsimilar.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.push.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reading the map. A tag absent from CategoryLayoutMap.layoutIds
    // also gives 0, the same "unknown" value that the local codes avoid.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) CategoryLayoutMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlike getLayoutId, this applies no fallback: the entry for localId is cast to String and
    // returned as is.
    String tmpVal = (String) CategoryBindingIds.keys.get(localId);
    return tmpVal;
  }
}
