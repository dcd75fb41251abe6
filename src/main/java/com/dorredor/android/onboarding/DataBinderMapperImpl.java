/*
 * Links the onboarding activity layout to its generated fragment-container binding. A one-entry
 * SparseIntArray turns the resource id into a local code, and getDataBinder confirms the root
 * view's tag before building the binding. For layouts outside this table it returns null, so the
 * mappers listed by collectDependencies can be tried. Binding names and layout ids come from
 * shared lookup tables keyed by id and by tag.
 */
package com.dorredor.android.onboarding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorredor.android.dortatia.R;

import app.binding.lookup.DefaultBindingKeys;
import app.binding.lookup.LayoutBindingMap;
import app.ui.binding2.FragmentContainerBindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.ui.lambda.MessageFormatter;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ONBOARDINGACTIVITY = 1;

  /**
   * Resource id to local code 1. A zero from get marks a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_activity, LAYOUT_ONBOARDINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id absent from the table gives 0, skips this block, and the method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without the generated tag the variant cannot be identified, so the lookup fails fast.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ONBOARDINGACTIVITY: {
          // Only the default onboarding_activity variant exists here; a mismatched tag raises
          // IllegalArgumentException.
          if("layout/onboarding_activity_0".equals(tag)) {
            return new FragmentContainerBindingImpl(view);
          }
          throw new IllegalArgumentException(MessageFormatter.format("The tag for onboarding_activity is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  /**
   * For multiple root views it returns null on an empty or null array. For a known layout it
   * requires the first root to be tagged but still returns null, because no multi-root binding is
   * built.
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
   * Sixteen module mappers are collected, the same as the list's initial capacity, so the
   * framework can resolve layouts owned by those modules.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_auth_legacy.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_companion.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_coroutines.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_dagger.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_domain.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_models.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_navigation.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_sharedpreferences.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_ui.DataBinderMapperImpl());
    result.add(new com.dorredor.android.core_usecase.DataBinderMapperImpl());
    result.add(new com.dorredor.android.marketing.DataBinderMapperImpl());
    result.add(new com.dorredor.android.push.DataBinderMapperImpl());
    result.add(new com.dorredor.android.utility.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps a numeric binding id to its variable name through DefaultBindingKeys.
    String id = (String) DefaultBindingKeys.BINDING_NAMES_BY_ID.get(localId);
    return id;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be looked up, so it returns 0, as does a tag missing from
    // LAYOUT_IDS_BY_TAG; a known tag gives its resource id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutBindingMap.LAYOUT_IDS_BY_TAG.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
