/*
 * Turns the four search-item layouts of this module into binding objects. The static table maps
 * each R.layout id to a local code from 1 to 4. getDataBinder looks up that code, checks the root
 * view's tag against the one expected tag string and builds the matching binding class; layouts
 * not in the table return null. getLayoutId and convertBrIdToString answer from LayoutIdMapping
 * and BrIdLookup.
 */
package com.dorredor.android.core_shoppingmethods;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import com.dorredor.android.core_ui.BrIdLookup;

import app.databinding5.LayoutIdMapping;

import app.ui.lambda.MessageFormatter;

import bindings.TextBinding;
import bindings.LabelBinding;
import bindings.CaptionBinding;
import bindings.HintBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_NEARBYSEARCHLAYOUTITEM = 1;

  private static final int LAYOUT_RECENTSEARCHLAYOUTITEM = 2;

  private static final int LAYOUT_SEARCHSUGGESTIONSLAYOUTITEM = 3;

  private static final int LAYOUT_SEARCHSUGGESTIONSTITLELAYOUTITEM = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nearby_search_layout_item, LAYOUT_NEARBYSEARCHLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search_layout_item, LAYOUT_RECENTSEARCHLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestions_layout_item, LAYOUT_SEARCHSUGGESTIONSLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestions_title_layout_item, LAYOUT_SEARCHSUGGESTIONSTITLELAYOUTITEM);
  }

  // a binding layout
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: layoutId R.layout.recent_search_layout_item gives code 2, and a view tagged
    // "layout/recent_search_layout_item_0" yields a LabelBinding; any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; a known layout whose root has no tag fails with
      // RuntimeException before the switch is reached.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_NEARBYSEARCHLAYOUTITEM: {
          // The _0 suffix is part of the exact string compared with equals, so a tag with any
          // other suffix is rejected.
          if("layout/nearby_search_layout_item_0".equals(tag)) {
            return new TextBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for nearby_search_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_RECENTSEARCHLAYOUTITEM: {
          if("layout/recent_search_layout_item_0".equals(tag)) {
            return new LabelBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for recent_search_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHSUGGESTIONSLAYOUTITEM: {
          if("layout/search_suggestions_layout_item_0".equals(tag)) {
            return new CaptionBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_suggestions_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SEARCHSUGGESTIONSTITLELAYOUTITEM: {
          if("layout/search_suggestions_title_layout_item_0".equals(tag)) {
            return new HintBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for search_suggestions_title_layout_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached for any layout id that is not in the table.
    return null;
  }

  // many binding layouts with tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    if(view == null || view.length == 0) {// return early if given view are null or there are no members
      return null;
    }
    // Only view[0] is checked, and even for one of the four known layouts this overload returns
    // null once that view has a tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Four mappers are added, matching the initial capacity.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    return (String) BrIdLookup.idToName.get(id);
  }

  // a int layout
  @Override
  public int getLayoutId(String tag) {
    // Null or unknown tags give 0; otherwise the stored Integer is unboxed.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMapping.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


}
