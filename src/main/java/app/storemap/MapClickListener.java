/*
 * Sends a click to one of two StoreResultMapFragment handlers, chosen by the kind fixed at
 * construction, so one class serves both buttons.
 */
package app.storemap;

import android.view.View;

import com.dorredor.android.store.search.result.map.ui.StoreResultMapFragment;

public final class MapClickListener implements View.OnClickListener {
    public final int kind;
    public final StoreResultMapFragment fragment;

    public MapClickListener(StoreResultMapFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 0 closes the store info panel. Any other value, not just 1, opens the store.
        switch (this.kind) {
            case 0:
                StoreResultMapFragment.onCloseStoreInfoClicked(this.fragment, view);
                return;
            default:
                StoreResultMapFragment.onViewStoreClicked(this.fragment, view);
                return;
        }
    }
}
