/*
 * Data binding mapper for the delivery module, which knows one layout, the address book fragment:
 * getDataBinder turns its tagged root view into an AddressBookBinding and getLayoutId maps the tag
 * back to the layout id.
 */
package com.dorredor.android.delivery;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.addressbook.AddressBookBinding;

import com.dorredor.android.dortatia.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.delivery_address_book_fragment) {
      final Object tag = view.getTag();
      // An untagged view cannot be matched to a layout variant, so it fails at once.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/delivery_address_book_fragment_0".equals(tag)) {
        return new AddressBookBinding(view);
      }
      // A view of this layout with any other tag is rejected instead of returning null.
      throw new IllegalArgumentException("The tag for delivery_address_book_fragment is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Only the exact tag gives the layout id; any other tag, null included, gives 0 because equals
    // on a literal never matches null.
    return "layout/delivery_address_book_fragment_0".equals(tag) ? R.layout.delivery_address_book_fragment : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
