/*
 * Maps eleven layouts to their binding classes. A resource id is turned into a local id from 1 to
 * 11 through INTERNAL_LAYOUT_ID_LOOKUP; the switch then checks the root view's tag against the
 * expected strings for that layout and builds the matching binding. Only
 * store_information_on_map_layout accepts two tags, a default and a layout-land one; every other
 * layout accepts one. The array overload of getDataBinder checks the first view's tag but returns
 * null in every case. collectDependencies lists fourteen mappers for layouts held elsewhere, and
 * the two lookup methods read DataBindingBrIds and DataBindingLayoutIds.
 */
package com.dorredor.android.store;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import storelookup.DataBindingBrIds;
import storelookup.DataBindingLayoutIds;

import app.binding4.ActiveListBindingImpl;
import app.binding4.InactiveStoreItemBindingImpl;
import app.binding4.SingleTextBinding;
import app.binding4.StoreDetailsBindingImpl;
import app.binding4.StoreInfoDialogBindingImpl;
import app.binding4.StoreInfoDialogBinding2;
import app.binding4.StoreMapBinding;
import app.binding4.StoreResultItemBinding;
import app.binding4.StoreSearchResultsBinding2;
import app.binding4.StoreSearchResultsBinding;
import app.binding4.StoreSearchSuggestionsBinding;
import app.binding4.StoreSearchToolbarBinding;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 11 with no gaps or repeats. 0 is left out because SparseIntArray.get
   * returns 0 for an unknown key, which getDataBinder reads as "not one of these layouts".
   */
  private static final int LAYOUT_INACTIVESTORELISTLAYOUTITEM = 1;

  private static final int LAYOUT_RECENTSTORESFRAGMENT = 2;

  private static final int LAYOUT_STOREDETAILSFRAGMENT = 3;

  private static final int LAYOUT_STOREINFORMATIONONMAPLAYOUT = 4;

  private static final int LAYOUT_STORERESULTLISTFRAGMENT = 5;

  private static final int LAYOUT_STORERESULTLISTLAYOUTITEM = 6;

  private static final int LAYOUT_STORERESULTMAPFRAGMENT = 7;

  private static final int LAYOUT_STORERESULTSLISTHEADERLAYOUTITEM = 8;

  private static final int LAYOUT_STORESEARCHFRAGMENT = 9;

  private static final int LAYOUT_STORESEARCHRESULTFRAGMENT = 10;

  private static final int LAYOUT_STORESUGGESTIONSFRAGMENT = 11;

  /**
   * The capacity of 11 matches the eleven puts in the static block; the array is only read after
   * class initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    // Each put pairs an R.layout id with the constant whose switch case handles it. A layout put
    // here without a matching case would pass the tag check and then fall through to the null
    // return.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inactive_store_list_layout_item, LAYOUT_INACTIVESTORELISTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_stores_fragment, LAYOUT_RECENTSTORESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_details_fragment, LAYOUT_STOREDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_information_on_map_layout, LAYOUT_STOREINFORMATIONONMAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_result_list_fragment, LAYOUT_STORERESULTLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_result_list_layout_item, LAYOUT_STORERESULTLISTLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_result_map_fragment, LAYOUT_STORERESULTMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_results_list_header_layout_item, LAYOUT_STORERESULTSLISTHEADERLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_search_fragment, LAYOUT_STORESEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_search_result_fragment, LAYOUT_STORESEARCHRESULTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.store_suggestions_fragment, LAYOUT_STORESUGGESTIONSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A view whose layout is registered here must carry a tag: a null tag throws before any case
    // is tried. Unregistered layouts skip straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Example: inactive_store_list_layout_item gives local id 1. A root tag of
        // "layout/inactive_store_list_layout_item_0" yields InactiveStoreItemBindingImpl; any
        // other tag throws IllegalArgumentException with the received tag passed into the message.
        case  LAYOUT_INACTIVESTORELISTLAYOUTITEM: {
          if ("layout/inactive_store_list_layout_item_0".equals(tag)) {
            return new InactiveStoreItemBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for inactive_store_list_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_RECENTSTORESFRAGMENT: {
          if ("layout/recent_stores_fragment_0".equals(tag)) {
            return new ActiveListBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for recent_stores_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_STOREDETAILSFRAGMENT: {
          if ("layout/store_details_fragment_0".equals(tag)) {
            return new StoreDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_details_fragment is invalid. Received: ", tag));
        }
        // This is the only case with two accepted tags. "layout/..." builds
        // StoreInfoDialogBindingImpl and "layout-land/..." builds StoreInfoDialogBinding2; both
        // variants share one resource id, so only the tag tells them apart.
        case  LAYOUT_STOREINFORMATIONONMAPLAYOUT: {
          if ("layout/store_information_on_map_layout_0".equals(tag)) {
            return new StoreInfoDialogBindingImpl(view);
          }
          if ("layout-land/store_information_on_map_layout_0".equals(tag)) {
            return new StoreInfoDialogBinding2(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_information_on_map_layout is invalid. Received: ", tag));
        }
        // This maps to StoreSearchResultsBinding, while store_search_result_fragment below maps to
        // StoreSearchResultsBinding2. The two layouts are told apart by resource id, not by tag.
        case  LAYOUT_STORERESULTLISTFRAGMENT: {
          if ("layout/store_result_list_fragment_0".equals(tag)) {
            return new StoreSearchResultsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_result_list_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_STORERESULTLISTLAYOUTITEM: {
          if ("layout/store_result_list_layout_item_0".equals(tag)) {
            return new StoreResultItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_result_list_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_STORERESULTMAPFRAGMENT: {
          if ("layout/store_result_map_fragment_0".equals(tag)) {
            return new StoreMapBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_result_map_fragment is invalid. Received: ", tag));
        }
        // Like every case, this one fails fast: a registered layout with an unexpected tag throws
        // rather than returning null, so a mismatch between layout and code shows up when the
        // binding is created.
        case  LAYOUT_STORERESULTSLISTHEADERLAYOUTITEM: {
          if ("layout/store_results_list_header_layout_item_0".equals(tag)) {
            return new SingleTextBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_results_list_header_layout_item is invalid. Received: ", tag));
        }
        case  LAYOUT_STORESEARCHFRAGMENT: {
          if ("layout/store_search_fragment_0".equals(tag)) {
            return new StoreSearchToolbarBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_search_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_STORESEARCHRESULTFRAGMENT: {
          if ("layout/store_search_result_fragment_0".equals(tag)) {
            return new StoreSearchResultsBinding2(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_search_result_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_STORESUGGESTIONSFRAGMENT: {
          if ("layout/store_suggestions_fragment_0".equals(tag)) {
            return new StoreSearchSuggestionsBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for store_suggestions_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of the eleven layouts is bound through this overload. A registered layout only has its
    // first view's tag checked, and the method returns null either way.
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
    // The capacity of 14 matches the fourteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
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

  /**
   * @return <code>null</code> if resourceId was not part of a data binding layout & hence has no
   * corresponding binding field in {@link DataBindingBrIds}
   */
  @Override
  public String convertBrIdToString(int localViewKeyId) {
    // The value is cast to String, so a value of another type stored under the id throws
    // ClassCastException here.
    return (String) DataBindingBrIds.brIdToName.get(localViewKeyId);
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null, which is turned into 0 instead of being unboxed; 0 is the same
    // value returned for a null tag.
    final Integer tmpVal = (Integer) DataBindingLayoutIds.nameToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
