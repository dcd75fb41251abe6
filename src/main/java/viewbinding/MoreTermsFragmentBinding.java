/*
 * Holds the terms screen's views as public final fields that the constructor sets once; getRoot
 * gives the top ConstraintLayout, the view a fragment shows.
 */
package viewbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.xml_adapters.XmlBottomNavBar;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of more_terms_fragment: the bottom bar, the terms list and the toolbar.
 */
public final class MoreTermsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final XmlBottomNavBar bottomNavBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Each view is stored as given; no lookup happens here.
     */
    public MoreTermsFragmentBinding(ConstraintLayout rootView, XmlBottomNavBar bottomNavBar, RecyclerView recyclerView,
                                    MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.bottomNavBar = bottomNavBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout passed in, with a narrow type so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
