/*
 * Resolves the eleven layout resources this module knows into their binding objects, and returns
 * null for any other layout so the mappers listed by collectDependencies can be tried. Each lookup
 * runs in three steps: the layout resource id becomes a local constant from 1 to 11 through a
 * static SparseIntArray, the root view's tag must be present, and the tag must equal the layout's
 * expected "layout/..._0" string before the matching binding is constructed. Binding ids and tags
 * are turned into names and layout ids through static maps held in BindingIds and LayoutIdMapper.
 * A new layout needs a constant, a table entry and a switch case kept in step.
 */
package com.dorredor.android.list;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.layouts.BindingIds;
import app.binding.layouts.LayoutIdMapper;

import app.shoppinglist.binding.ActiveListBinding;
import app.shoppinglist.binding.AisleHeaderBinding;
import app.shoppinglist.binding.EmptyBinding;
import app.shoppinglist.binding.ListBinding;
import app.shoppinglist.binding.ListEditProductCardBinding;
import app.shoppinglist.binding.ListGenericProductCardBinding;
import app.shoppinglist.binding.ListProductCardBinding;
import app.shoppinglist.binding.ProductItemBinding;
import app.shoppinglist.binding.SendButtonBinding;
import app.shoppinglist.binding.ShoppingListGenericProductCardBinding;
import app.shoppinglist.binding.ShoppingListProductCardBinding;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11 with no gaps; 0 is reserved because SparseIntArray.get returns 0
   * for a missing key.
   */
  private static final int LAYOUT_FAVOURITESLISTFRAGMENT = 1;

  private static final int LAYOUT_LISTEDITFRAGMENT = 2;

  private static final int LAYOUT_LISTEDITPRODUCTITEM = 3;

  private static final int LAYOUT_LISTGENERICPRODUCTITEM = 4;

  private static final int LAYOUT_LISTPRODUCTITEM = 5;

  private static final int LAYOUT_LISTSENDTOCOLLAYOUTITEM = 6;

  private static final int LAYOUT_LISTSPACEITEM = 7;

  private static final int LAYOUT_LISTTOTROLLEYVALIDATIONLAYOUTITEM = 8;

  private static final int LAYOUT_SHOPPINGLISTAISLEHEADERLAYOUTITEM = 9;

  private static final int LAYOUT_SHOPPINGLISTGENERICPRODUCTITEM = 10;

  private static final int LAYOUT_SHOPPINGLISTPRODUCTITEM = 11;

  /**
   * Initial capacity 11 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs a layout resource id with its local constant; a layout left out here is never
    // matched, even if it has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favourites_list_fragment, LAYOUT_FAVOURITESLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_edit_fragment, LAYOUT_LISTEDITFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_edit_product_item, LAYOUT_LISTEDITPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_generic_product_item, LAYOUT_LISTGENERICPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_product_item, LAYOUT_LISTPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_send_to_col_layout_item, LAYOUT_LISTSENDTOCOLLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_space_item, LAYOUT_LISTSPACEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_to_trolley_validation_layout_item, LAYOUT_LISTTOTROLLEYVALIDATIONLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_aisle_header_layout_item, LAYOUT_SHOPPINGLISTAISLEHEADERLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_generic_product_item, LAYOUT_SHOPPINGLISTGENERICPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shopping_list_product_item, LAYOUT_SHOPPINGLISTPRODUCTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout resource id outside the table yields 0, so the tag is not read and the method falls
    // through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with an untagged root view is treated as an error rather than as an unknown
      // layout.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.list_space_item looks up to 7, the case for LAYOUT_LISTSPACEITEM
      // requires the tag "layout/list_space_item_0", and an EmptyBinding is returned. Binding
      // class names do not follow the layout names, so check the case body to see which class a
      // layout gets.
      switch(localizedLayoutId) {
        case  LAYOUT_FAVOURITESLISTFRAGMENT: {
          // A tag match must be exact; a right layout with a wrong or suffixed tag throws
          // IllegalArgumentException, with the received tag added to the message.
          if ("layout/favourites_list_fragment_0".equals(tag)) {
            return new ActiveListBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for favourites_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTEDITFRAGMENT: {
          if ("layout/list_edit_fragment_0".equals(tag)) {
            return new ListBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_edit_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTEDITPRODUCTITEM: {
          if ("layout/list_edit_product_item_0".equals(tag)) {
            return new ListEditProductCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_edit_product_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTGENERICPRODUCTITEM: {
          if ("layout/list_generic_product_item_0".equals(tag)) {
            return new ListGenericProductCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_generic_product_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTPRODUCTITEM: {
          if ("layout/list_product_item_0".equals(tag)) {
            return new ListProductCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_product_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTSENDTOCOLLAYOUTITEM: {
          if ("layout/list_send_to_col_layout_item_0".equals(tag)) {
            return new SendButtonBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_send_to_col_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTSPACEITEM: {
          if ("layout/list_space_item_0".equals(tag)) {
            return new EmptyBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_space_item is invalid. Received: ", tag));
        }
        // This layout, list_to_trolley_validation_layout_item, is bound by ProductItemBinding, not
        // by a class named after the layout.
        case  LAYOUT_LISTTOTROLLEYVALIDATIONLAYOUTITEM: {
          if ("layout/list_to_trolley_validation_layout_item_0".equals(tag)) {
            return new ProductItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_to_trolley_validation_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SHOPPINGLISTAISLEHEADERLAYOUTITEM: {
          if ("layout/shopping_list_aisle_header_layout_item_0".equals(tag)) {
            return new AisleHeaderBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for shopping_list_aisle_header_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_SHOPPINGLISTGENERICPRODUCTITEM: {
          if ("layout/shopping_list_generic_product_item_0".equals(tag)) {
            return new ShoppingListGenericProductCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for shopping_list_generic_product_item is invalid. Received: ", tag));
        }
        // Last of the eleven cases; a local id with no case here would drop out of the switch and
        // return null.
        case  LAYOUT_SHOPPINGLISTPRODUCTITEM: {
          if ("layout/shopping_list_product_item_0".equals(tag)) {
            return new ShoppingListProductCardBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for shopping_list_product_item is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for layouts this module does not know, because every known case returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; for a layout known here, a null tag throws and any
      // other tag leads to a null return.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below; the list is rebuilt with new instances
    // on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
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
  public String convertBrIdToString(int localId) {
    // Reads the binding id's name from the static BindingIds.ids map and casts it to String.
    String id = (String) BindingIds.ids.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // A tag with no entry gives 0, the same answer as a null tag; otherwise the boxed Integer is
    // unboxed for the return.
    Integer tmpVal = (Integer) LayoutIdMapper.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
