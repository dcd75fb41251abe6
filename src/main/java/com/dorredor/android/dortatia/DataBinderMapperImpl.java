/*
 * Lists 53 other data-binding mappers, including the bratenix one, and registers no layouts of its
 * own. Because INTERNAL_LAYOUT_ID_LOOKUP is empty, both getDataBinder overloads return null for
 * any layout id and never read a view's tag. convertBrIdToString and getLayoutId still answer from
 * the BindingPropertyNames and BindingLayoutMap tables, so names and layout ids resolve even
 * though no binding is built here.
 */
package com.dorredor.android.dortatia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.BindingLayoutMap;
import app.databinding.BindingPropertyNames;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Created empty and never filled, so every get on it returns SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the empty lookup this is always 0, so the tag check below is skipped and the method
    // falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, the lookup yields 0 for every id, so the result is always
    // null.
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
    // The capacity of 53 matches the 53 mappers added below, so the list is never resized. Adding
    // or removing a mapper line means adjusting this number to keep them equal.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(53);
    // The data-binding library's own adapters mapper is added first, and the module mappers follow
    // it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.appmessages.DataBinderMapperImpl());
    result.add(new com.dorredor.android.appversioning.DataBinderMapperImpl());
    result.add(new com.dorredor.android.dalreVel.DataBinderMapperImpl());
    result.add(new com.dorredor.android.browseasguest.DataBinderMapperImpl());
    result.add(new com.dorredor.android.capp_network.DataBinderMapperImpl());
    result.add(new com.dorredor.android.catalogue.DataBinderMapperImpl());
    result.add(new com.dorredor.android.click_and_collect.DataBinderMapperImpl());
    result.add(new com.dorredor.android.colesprofile.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_auth_legacy.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_bluedot.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_sydarex.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_list.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_network.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_permissions.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_persistance.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_sharedpreferences.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.delivery.DataBinderMapperImpl());
    result.add(new com.dorredor.android.feedback.DataBinderMapperImpl());
    result.add(new com.dorredor.android.filterAndSort.DataBinderMapperImpl());
    result.add(new com.dorredor.android.sydarex.DataBinderMapperImpl());
    result.add(new com.dorredor.android.home.DataBinderMapperImpl());
    result.add(new com.dorredor.android.list.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.more.DataBinderMapperImpl());
    result.add(new com.dorredor.android.mystore.DataBinderMapperImpl());
    result.add(new com.dorredor.android.onboarding.DataBinderMapperImpl());
    result.add(new com.dorredor.android.orderDetails.DataBinderMapperImpl());
    result.add(new com.dorredor.android.permissions.DataBinderMapperImpl());
    result.add(new com.dorredor.android.ellezo.DataBinderMapperImpl());
    result.add(new com.dorredor.android.ellezo_v2.DataBinderMapperImpl());
    result.add(new com.dorredor.android.productdetails.DataBinderMapperImpl());
    result.add(new com.dorredor.android.push.DataBinderMapperImpl());
    result.add(new com.dorredor.android.rating.DataBinderMapperImpl());
    result.add(new com.dorredor.android.shopSimilar.DataBinderMapperImpl());
    // This is the bratenix mapper, which in turn lists its own dependencies through its
    // collectDependencies.
    result.add(new com.dorredor.android.bratenix.DataBinderMapperImpl());
    result.add(new com.dorredor.android.store.DataBinderMapperImpl());
    result.add(new com.dorredor.android.transactionHistory.DataBinderMapperImpl());
    result.add(new com.dorredor.android.trolley.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    result.add(new com.dorredor.android.web.DataBinderMapperImpl());
    return result;
  }

  /**
   * @return <code>null</code> if resourceId was not part of a data binding layout & hence has no
   * corresponding binding field in {@link BindingPropertyNames}
   */
  @Override
  public String convertBrIdToString(int localViewKeyId) {
    // The result is cast to String, so a non-String value stored under the id would throw
    // ClassCastException at this line.
    return (String) BindingPropertyNames.idToPropertyName.get(localViewKeyId);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before the map is consulted.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = (Integer) BindingLayoutMap.layoutToIds.get(tag);
    // An unknown tag yields null from the map and comes back as 0, which callers must read as "no
    // layout" rather than as a real resource id.
    return tmpVal == null ? 0 : tmpVal;
  }
}
