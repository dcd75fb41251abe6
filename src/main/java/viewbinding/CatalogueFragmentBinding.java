/*
 * Holds the catalogue screen's views as public final fields that the constructor sets once, so a
 * fragment can reach each view directly without looking it up. getRoot gives back the top
 * LinearLayout, the view the fragment shows. Nothing here changes after construction.
 */
package viewbinding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.ErrorView;
import com.dorredor.android.core_ui.custom_views.max_width_views.MaxWidthConstraintLayout;
import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of catalogue_fragment: the bottom bar, the error view and its layout, the catalogue
 * list, the shimmer placeholders and the toolbar.
 */
public final class CatalogueFragmentBinding implements ViewBinding {
    /**
     * The layout's top LinearLayout; getRoot returns this same object.
     */
    public final LinearLayout rootView;
    public final XmlBottomNavBar bottomNavBar;
    public final ErrorView catalogueErrorView;
    public final MaxWidthConstraintLayout catalogueErrorViewLayout;
    public final RecyclerView catalogueList;
    public final FlexboxLayout shimmerLayout;
    public final ShimmerFrameLayout shimmerProgressBar;
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored as given, in field order; the caller has to pass views it has
     * already found.
     */
    public CatalogueFragmentBinding(LinearLayout rootView, XmlBottomNavBar bottomNavBar, ErrorView catalogueErrorView,
                                    MaxWidthConstraintLayout catalogueErrorViewLayout, RecyclerView catalogueList,
                                    FlexboxLayout shimmerLayout, ShimmerFrameLayout shimmerProgressBar,
                                    MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.catalogueErrorView = catalogueErrorView;
        this.catalogueErrorViewLayout = catalogueErrorViewLayout;
        this.catalogueList = catalogueList;
        this.shimmerLayout = shimmerLayout;
        this.shimmerProgressBar = shimmerProgressBar;
        this.toolbar = toolbar;
    }

    /**
     * ViewBinding requires getRoot; the narrower LinearLayout return type spares callers a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
