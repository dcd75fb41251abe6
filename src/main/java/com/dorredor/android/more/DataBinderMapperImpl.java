/*
 * Maps the layout resource ids of the account and more-menu screens to their generated
 * data-binding classes. A static table turns each resource id into a small local code.
 * getDataBinder switches on that code and then on the root view's tag to pick the class, so one
 * layout can give different bindings per resource variant. Layouts it does not know give null, and
 * collectDependencies lists the other modules' mappers that the data binding framework can consult
 * instead. Binding variable names and layout tags are resolved through shared lookup tables.
 */
package com.dorredor.android.more;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding7.AccountLoggedOutBindingImpl;
import app.databinding7.AccountNameBindingImpl;
import app.databinding7.LabelBindingImpl;
import app.databinding7.MoreMenuBindingImpl;
import app.databinding7.MoreMenuWithDividerBindingImpl;
import app.databinding7.TrolleyLocationFormBindingImpl;
import app.databinding.account.ProfileBindingIds;
import app.databinding.account.ProfileLayoutMap;
import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COLESACCOUNTLOGGEDINLAYOUT = 1;

  private static final int LAYOUT_COLESACCOUNTLOGGEDOUTLAYOUT = 2;

  private static final int LAYOUT_LISTITEMWITHICON = 3;

  private static final int LAYOUT_MOREABANDONEDTROLLEY = 4;

  private static final int LAYOUT_MOREFRAGMENT = 5;

  /**
   * Maps resource id to local code. The codes start at 1 because SparseIntArray.get returns 0 for
   * an absent key, which the lookups read as a layout from elsewhere.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coles_account_logged_in_layout, LAYOUT_COLESACCOUNTLOGGEDINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coles_account_logged_out_layout, LAYOUT_COLESACCOUNTLOGGEDOUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_with_icon, LAYOUT_LISTITEMWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_abandoned_trolley, LAYOUT_MOREABANDONEDTROLLEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.more_fragment, LAYOUT_MOREFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A zero code means the layout is not one of the five here, so the method skips straight to
    // null and leaves it to the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The generated tag names the layout variant the view was inflated from; without it the
      // binding class cannot be chosen, so a missing tag fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the expected variant tags; a tag that matches none means
      // the view does not fit the layout id given, and an IllegalArgumentException is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_COLESACCOUNTLOGGEDINLAYOUT: {
          if("layout/coles_account_logged_in_layout_0".equals(tag)) {
            return new AccountNameBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for coles_account_logged_in_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_COLESACCOUNTLOGGEDOUTLAYOUT: {
          if("layout/coles_account_logged_out_layout_0".equals(tag)) {
            return new AccountLoggedOutBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for coles_account_logged_out_layout is invalid. Received: ", tag));
        }
        case  LAYOUT_LISTITEMWITHICON: {
          if("layout/list_item_with_icon_0".equals(tag)) {
            return new LabelBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for list_item_with_icon is invalid. Received: ", tag));
        }
        case  LAYOUT_MOREABANDONEDTROLLEY: {
          if("layout/more_abandoned_trolley_0".equals(tag)) {
            return new TrolleyLocationFormBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for more_abandoned_trolley is invalid. Received: ", tag));
        }
        // This layout has two variants. For example, the tag layout-w640dp-h480dp/more_fragment_0,
        // from the width- and height-qualified resource folder, gives the divider binding. The tag
        // layout/more_fragment_0 gives the plain menu binding, and any other tag throws.
        case  LAYOUT_MOREFRAGMENT: {
          if("layout-w640dp-h480dp/more_fragment_0".equals(tag)) {
            return new MoreMenuWithDividerBindingImpl(view);
          }
          if("layout/more_fragment_0".equals(tag)) {
            return new MoreMenuBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for more_fragment is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts inflated with several root views. For a layout known here it still requires a
   * tag on the first root, but it never builds a binding, so every path returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers of the modules this one builds on. The capacity of 17 matches the 17 entries
   * added, so the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_auth_legacy.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_sydarex.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_product.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.push.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String id = (String) ProfileBindingIds.keys.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) ProfileLayoutMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
