/*
 * Holds the inflated header binding and the delegate that created it, and the binding's root
 * ConstraintLayout becomes the item view. bindViewHolder reads both fields, using delegate to
 * reach presenter on a modify tap.
 */
package app.trolley.review2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.LayoutSubstituteItemListHeaderBinding;

public final class SubstituteHeaderViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final LayoutSubstituteItemListHeaderBinding binding;
    public final SubstituteHeaderDelegate delegate;

    public SubstituteHeaderViewHolder(SubstituteHeaderDelegate substituteHeaderDelegate, LayoutSubstituteItemListHeaderBinding customTabsColorBuilder) {
        super((ConstraintLayout) customTabsColorBuilder.rootView);
        this.delegate = substituteHeaderDelegate;
        this.binding = customTabsColorBuilder;
    }
}
