/*
 * Maps appversioning_activity to its binding class and leaves every other layout, and multi-view
 * roots, to the base adapters mapper it lists as a dependency.
 */
package com.dorredor.android.appversioning;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import ui.binding.ButtonContainerBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.appversioning_activity) {
      final Object tag = view.getTag();
      // A view of this layout must carry the version-0 layout tag: no tag throws RuntimeException,
      // and a different tag throws IllegalArgumentException naming it.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/appversioning_activity_0".equals(tag)) {
        return new ButtonContainerBinding(view);
      }
      throw new IllegalArgumentException("The tag for appversioning_activity is invalid. Received: " + tag);
    }
    // Any other layout id yields null, so the dependency can handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The reverse lookup: only that tag gives the layout id, and any other tag gives 0.
    return "layout/appversioning_activity_0".equals(tag) ? R.layout.appversioning_activity : 0;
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
