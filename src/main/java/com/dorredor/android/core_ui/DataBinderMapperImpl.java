/*
 * Builds data-binding objects for the six shared UI layouts. Two tables work together:
 * LayoutIdLookup turns a root tag such as "layout/progress_layout_0" into an R.layout id through
 * getLayoutId. The static table here then turns that id into a local code from 1 to 6, which
 * selects the binding class in getDataBinder. The tag is checked again against the exact expected
 * string before a binding is made. Unknown layouts give null, collectDependencies lists twelve
 * other module mappers, and binding ids resolve through BrIdLookup.
 */
package com.dorredor.android.core_ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding3.ProgressTitleBinding;
import app.databinding3.SlotDateBinding;
import app.databinding3.BrateNixBinding;
import app.databinding3.PermissionItemBinding;
import app.databinding3.CncOrderBinding;
import app.databinding3.PermissionDialogBinding;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes begin at 1 because a missing key in SparseIntArray reads as 0. Adding a layout
   * needs a new code, a table entry, a switch case and a LayoutIdLookup tag.
   */
  private static final int LAYOUT_CNCORDERPERMISSIONSVIEW = 1;

  private static final int LAYOUT_CNCORDERVIEW = 2;

  private static final int LAYOUT_LAYOUTREQUESTPERMISSIONDIALOG = 3;

  private static final int LAYOUT_PROGRESSLAYOUT = 4;

  private static final int LAYOUT_VIEWCHECKOUTDATESELECTOR = 5;

  private static final int LAYOUT_VIEWCHECKOUTSHOPPINGMETHODSELECTION = 6;

  /**
   * Capacity 6, one slot for each layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cnc_order_permissions_view, LAYOUT_CNCORDERPERMISSIONSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cnc_order_view, LAYOUT_CNCORDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_request_permission_dialog, LAYOUT_LAYOUTREQUESTPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_date_selector, LAYOUT_VIEWCHECKOUTDATESELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_checkout_shopping_method_selection, LAYOUT_VIEWCHECKOUTSHOPPINGMETHODSELECTION);
  }

  // a binding layout
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Trace: getLayoutId("layout/progress_layout_0") returns R.layout.progress_layout; passing
    // that id here gives code 4, the tag matches, and a ProgressTitleBinding is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root lacks a tag is rejected before any binding class is chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CNCORDERPERMISSIONSVIEW: {
          // The tag must equal this string exactly. For instance, "layout/cnc_order_view_0"
          // arriving under the permissions-view layout id throws IllegalArgumentException, with
          // the received tag passed to MessageFormatter.format.
          if("layout/cnc_order_permissions_view_0".equals(tag)) {
            return new PermissionItemBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cnc_order_permissions_view is invalid. Received: ", tag));
        }
        case  LAYOUT_CNCORDERVIEW: {
          if("layout/cnc_order_view_0".equals(tag)) {
            return new CncOrderBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for cnc_order_view is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTREQUESTPERMISSIONDIALOG: {
          if("layout/layout_request_permission_dialog_0".equals(tag)) {
            return new PermissionDialogBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for layout_request_permission_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_PROGRESSLAYOUT: {
          if("layout/progress_layout_0".equals(tag)) {
            return new ProgressTitleBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for progress_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCHECKOUTDATESELECTOR: {
          if("layout/view_checkout_date_selector_0".equals(tag)) {
            return new SlotDateBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_checkout_date_selector is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWCHECKOUTSHOPPINGMETHODSELECTION: {
          if("layout/view_checkout_shopping_method_selection_0".equals(tag)) {
            return new BrateNixBinding(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for view_checkout_shopping_method_selection is invalid. Received: ", tag));
        }
      }
    }
    // Ids not in the table, such as another module's layouts, end here with null.
    return null;
  }

  // many binding layouts with tag
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    if(view == null || view.length == 0) {// return early if given view are null or there are no members
      return null;
    }
    // Only view[0]'s tag is read, and this overload returns null for known and unknown layouts
    // alike.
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
    // Twelve mappers follow, matching the initial capacity.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(12);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_permissions.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is stored in BrIdLookup, so every other id returns null.
    return BrIdLookup.idToName.get(id);
  }

  // a int layout
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // LayoutIdLookup holds exactly the six tags this mapper's switch expects, so a found value is
    // always an id in the table above.
    Integer tmpVal = LayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }


}
