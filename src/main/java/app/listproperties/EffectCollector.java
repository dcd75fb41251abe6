/*
 * Consumes ListPropertiesEffect values from a flow on behalf of ShoppingListPropertiesFragment.
 * Cancel and success effects each hand a NavigationResult to a_2.Y1 together with the fragment,
 * then trigger the activity's back navigation. AnnounceError picks a string resource by its type
 * and speaks it through the root view's accessibility announcement. Other effect classes are
 * ignored, and emit returns Unit without suspending.
 */
package app.listproperties;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import com.dorredor.android.core_navigation.NavigationResult;
import com.dorredor.android.list.ui.shopping_lists_v2.properties.ShoppingListPropertiesFragment;
import com.dorredor.android.dortatia.R;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.FlowCollector;

public final class EffectCollector implements FlowCollector {

  public final ShoppingListPropertiesFragment fragment;

  public EffectCollector(ShoppingListPropertiesFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public final Object emit(Object value, Continuation $completion) {
    // The cast throws ClassCastException if the flow carries anything other than a
    // ListPropertiesEffect.
    ListPropertiesEffect listPropertiesEffect = (ListPropertiesEffect)value;
    if (listPropertiesEffect instanceof CancelEffect) {
      androidx.room.migration.bundle.a_2.Y1(this.fragment, NavigationResult.Cancelled.INSTANCE);
      this.fragment.requireActivity().onBackPressed();
    } else {
      if (listPropertiesEffect instanceof SuccessEffect) {
        androidx.room.migration.bundle.a_2.Y1(this.fragment, new NavigationResult.Success(null));
        this.fragment.requireActivity().onBackPressed();
      } else {
        if (listPropertiesEffect instanceof AnnounceError) {
          // requireView throws IllegalStateException when the fragment has no view, so an
          // AnnounceError must arrive while the view exists.
          View rootView = this.fragment.requireView().getRootView();
          int messageRes;
          switch (((AnnounceError)listPropertiesEffect).error) {
            case ERROR_EMPTY: {
              messageRes = R.string.list_properties_accessibility_error_enter_name;
              break;
            }
            case ERROR_NO_NETWORK: {
              messageRes = R.string.list_properties_accessibility_error_no_network;
              break;
            }
            case ERROR_LISTS_LIMIT_REACHED: {
              messageRes = R.string.list_properties_accessibility_error_lists_limit_reached;
              break;
            }
            case ERROR_ON_CREATE: {
              messageRes = R.string.list_properties_accessibility_error_general;
              break;
            }
            // Not reached for the four current constants; a new constant without its own case
            // lands here and throws.
            default:
              throw new NoWhenBranchMatchedException();
          }
          rootView.announceForAccessibility(this.fragment.getString(messageRes));
        }
      }
    }
    return Unit.INSTANCE;
  }
}
