/*
 * Holds a recent-search row's label binding together with the delegate that created it, so binding
 * code can reach the delegate's click callback.
 */
package app.config.values;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseLabelBinding;

public final class RecentSearchViewHolder extends RecyclerView.ViewHolder {

    public static final int initialIndex = 0;

    public final RecentSearchDelegate delegate;

    public final BaseLabelBinding binding;

    public RecentSearchViewHolder(RecentSearchDelegate recentSearchDelegate, BaseLabelBinding baseLabelBinding) {
        super(baseLabelBinding.getRoot());
        this.delegate = recentSearchDelegate;
        this.binding = baseLabelBinding;
    }
}
