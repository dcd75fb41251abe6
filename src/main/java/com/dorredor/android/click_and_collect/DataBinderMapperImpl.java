/*
 * Maps three click-and-collect layout resources to their binding classes. The class is chosen by
 * first turning the resource id into a local constant through a static SparseIntArray, then
 * checking the root view's tag against the one accepted string for that layout. Layouts missing
 * from the table give null, and a known layout with a wrong or missing tag throws. The other
 * overrides list the dependent module mappers and answer name and id lookups from the
 * BindingFieldNames and LayoutResourceMap tables.
 */
package com.dorredor.android.click_and_collect;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.velralix.BindingFieldNames;
import app.velralix.LayoutResourceMap;
import ui.databinding.ClickCollectDetailsBinding;
import ui.databinding.ClickCollectLocationItemBinding;
import ui.databinding.ClickCollectResultsBinding;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1 to 3 are all positive, so the 0 that SparseIntArray.get returns for an unmapped
   * resource id marks a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVECNCLAYOUTITEM = 1;

  private static final int LAYOUT_CNCLOCATIONDETAILSFRAGMENT = 2;

  private static final int LAYOUT_CNCRESULTLISTFRAGMENT = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_cnc_layout_item, LAYOUT_ACTIVECNCLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cnc_location_details_fragment, LAYOUT_CNCLOCATIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cnc_result_list_fragment, LAYOUT_CNCRESULTLISTFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, R.layout.cnc_result_list_fragment looks up to 3, and the tag
    // layout/cnc_result_list_fragment_0 then yields a ClickCollectResultsBinding. Any other tag on
    // that layout throws in that case.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout whose root view has no tag cannot be matched to a binding, so it fails at
      // once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVECNCLAYOUTITEM: {
          // Each layout here has a single variant, so exactly one tag string is accepted in each
          // case.
          if("layout/active_cnc_layout_item_0".equals(tag)) {
            return new ClickCollectLocationItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for active_cnc_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CNCLOCATIONDETAILSFRAGMENT: {
          if("layout/cnc_location_details_fragment_0".equals(tag)) {
            return new ClickCollectDetailsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cnc_location_details_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_CNCRESULTLISTFRAGMENT: {
          if("layout/cnc_result_list_fragment_0".equals(tag)) {
            return new ClickCollectResultsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cnc_result_list_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null. For a known layout the method only checks that the first
    // view has a tag, and every path ends in null.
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
    // A capacity of 13 equals the number of mappers added, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_permissions.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_shoppingmethods.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // The cast requires each stored name to be a String or null.
    return (String) BindingFieldNames.bindingNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from LayoutResourceMap.layoutIds both give 0, so a caller cannot
    // tell the two apart.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutResourceMap.layoutIds.get(tag);
    return tmpVal==null?0:tmpVal;
  }
}
