/*
 * Holds a layout's views as fields so callers reach them without lookups.
 */
package app.messaging3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of main_activity: the root layout, the main navigation host and the snackbar anchor.
 */
public final class CustomTabsColorBuilder implements ViewBinding {
    /**
     * Typed as View, though the constructor only accepts a FrameLayout.
     */
    public final View rootView;
    public final FrameLayout mainContainer;
    public final FragmentContainerView mainNavHost;
    public final View snackbarAnchor;

    /**
     * Only stores the references it is given. It neither inflates nor finds views, so the caller
     * must pass views that already exist.
     */
    public CustomTabsColorBuilder(FrameLayout rootView, FrameLayout mainContainer, FragmentContainerView mainNavHost, View snackbarAnchor) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.mainNavHost = mainNavHost;
        this.snackbarAnchor = snackbarAnchor;
    }

    @Override
    public View getRoot() {
        // Returns the same root on every call.
        return rootView;
    }
}
