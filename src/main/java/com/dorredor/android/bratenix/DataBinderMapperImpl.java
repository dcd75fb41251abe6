/*
 * Maps a data-binding layout resource, together with the tag on its root view, to the binding
 * class for that view, for two layouts that each come in a default and an sw760dp variant.
 * getDataBinder first turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, then picks a binding by comparing the root tag against fixed strings.
 * collectDependencies lists other mappers whose layouts this one does not hold. The two lookup
 * methods read the name and id tables in BrateNixDataIds and BrateNixLayoutMap.
 */
package com.dorredor.android.bratenix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.bratenix.BrateNixDataIds;
import app.bratenix.BrateNixLayoutMap;

import app.dranetor.ChangeBrateNixBinding;
import app.dranetor.BrateNixItemBinding;
import app.dranetor.BrateNixRowBinding;
import app.dranetor.ShoppingMethodsBinding;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * stays free to mean "not a layout of this mapper".
   */
  private static final int LAYOUT_CHANGESHOPPINGMETHODFRAGMENT = 1;

  private static final int LAYOUT_CHANGESHOPPINGMETHODLAYOUTITEM = 2;

  /**
   * Filled once in the static block below and only read afterwards; its keys are R.layout ids and
   * its values are the local ids above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_shopping_method_fragment, LAYOUT_CHANGESHOPPINGMETHODFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_shopping_method_layout_item, LAYOUT_CHANGESHOPPINGMETHODLAYOUTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.change_shopping_method_fragment yields 1, while any resource not put
    // in the static block yields 0 and falls through to the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tests its tags in turn. A tag matching neither variant throws instead of
      // returning null, because the layout is registered here but its root does not carry an
      // expected tag.
      switch(localizedLayoutId) {
        case  LAYOUT_CHANGESHOPPINGMETHODFRAGMENT: {
          if ("layout/change_shopping_method_fragment_0".equals(tag)) {
            return new ChangeBrateNixBinding(view);
          }
          // Both screen-width variants share one layout resource id, so only the tag, such as
          // "layout-sw760dp/change_shopping_method_fragment_0", tells which binding class fits the
          // view.
          if ("layout-sw760dp/change_shopping_method_fragment_0".equals(tag)) {
            return new ShoppingMethodsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for change_shopping_method_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CHANGESHOPPINGMETHODLAYOUTITEM: {
          if ("layout-sw760dp/change_shopping_method_layout_item_0".equals(tag)) {
            return new BrateNixRowBinding(view);
          }
          if ("layout/change_shopping_method_layout_item_0".equals(tag)) {
            return new BrateNixItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for change_shopping_method_layout_item is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Even for a registered layout, this overload only checks that the first view has a tag and
    // then returns null; neither layout here is bound through the array path.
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
    // The capacity of 13 equals the number of mappers added below, so the list is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  /**
   * @return <code>null</code> if resourceId was not part of a data binding layout & hence has no
   * corresponding binding field in {@link BrateNixDataIds}
   */
  @Override
  public String convertBrIdToString(int localViewKeyId) {
    return (String) BrateNixDataIds.ids.get(localViewKeyId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag missing from the map gives null. The null check keeps unboxing from throwing and turns
    // that case into 0, the same value a null tag returns.
    final Integer tmpVal = (Integer) BrateNixLayoutMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
