/*
 * Typed handles for the click and collect suggestions layout: a card holding the suggestions
 * RecyclerView, under a ConstraintLayout root. The constructor stores the views it is passed, and
 * getRoot hands back that root.
 */
package com.dorredor.android.click_and_collect.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of cnc_search_suggestions_fragment: the container card and the suggestions list.
 */
public final class CncSearchSuggestionsFragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCardView clickCollectContainerCardView;
    public final RecyclerView clickCollectSuggestionsRecyclerView;

    /**
     * Expects views that are already inflated and keeps them as given, without checks.
     */
    public CncSearchSuggestionsFragmentBinding(ConstraintLayout rootView, MaterialCardView clickCollectContainerCardView, RecyclerView clickCollectSuggestionsRecyclerView) {
        this.rootView = rootView;
        this.clickCollectContainerCardView = clickCollectContainerCardView;
        this.clickCollectSuggestionsRecyclerView = clickCollectSuggestionsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
