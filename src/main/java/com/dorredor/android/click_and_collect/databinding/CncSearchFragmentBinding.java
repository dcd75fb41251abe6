/*
 * Holds typed references to the views of the click and collect search layout, so callers reach
 * them without looking each one up by id. The constructor only stores what it is given, and
 * getRoot returns the top LinearLayout that contains the rest.
 */
package com.dorredor.android.click_and_collect.databinding;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorredor.android.core_ui.custom_views.ClearableEditText;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of cnc_search_fragment: the nested search host, the search field and the two
 * toolbars (search and dark).
 */
public final class CncSearchFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FragmentContainerView clickCollectSearchContainer;
    public final ClearableEditText storeSearchView;
    public final MaterialToolbar toolbarClickCollectSearch;
    public final MaterialToolbar toolbarClickCollectSearchDark;

    /**
     * Arguments follow the field order; nothing is checked or inflated here.
     */
    public CncSearchFragmentBinding(LinearLayout rootView, FragmentContainerView clickCollectSearchContainer, ClearableEditText storeSearchView, MaterialToolbar toolbarClickCollectSearch, MaterialToolbar toolbarClickCollectSearchDark) {
        this.rootView = rootView;
        this.clickCollectSearchContainer = clickCollectSearchContainer;
        this.storeSearchView = storeSearchView;
        this.toolbarClickCollectSearch = toolbarClickCollectSearch;
        this.toolbarClickCollectSearchDark = toolbarClickCollectSearchDark;
    }

    /**
     * Part of the ViewBinding contract: it returns the outermost view of the layout.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
