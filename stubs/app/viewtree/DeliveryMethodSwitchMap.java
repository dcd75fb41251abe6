// The view-tree lookups of navigation's findNavController and lifecycle's findViewTreeLifecycleOwner under the holder name
// that the decompiled files use: each step reads the real view tags.
package app.viewtree;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class DeliveryMethodSwitchMap {
    /** The parent of a view when it is a view, else null (the end of the walk). */
    public static final Function1<View, View> NAV_PARENT = DeliveryMethodSwitchMap::parentView;
    public static final Function1<View, View> LIFECYCLE_PARENT = DeliveryMethodSwitchMap::parentView;

    /** The navigation controller that a view holds in its tag, directly or by weak reference. */
    public static final Function1<View, NavController> NAV_CONTROLLER = view -> {
        Object tag = view.getTag(androidx.navigation.R.id.nav_controller_view_tag);
        if (tag instanceof WeakReference) {
            return (NavController) ((WeakReference<?>) tag).get();
        }
        return tag instanceof NavController ? (NavController) tag : null;
    };

    /** The lifecycle owner that a view holds in its tag. */
    public static final Function1<View, LifecycleOwner> LIFECYCLE_OWNER = view -> {
        Object tag = view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
        return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
    };

    private DeliveryMethodSwitchMap() {
    }

    private static View parentView(View view) {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    }
}
