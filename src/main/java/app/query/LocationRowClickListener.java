package app.query;

import android.view.View;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Row click in selection mode: toggles the row's checkbox, so the checkbox's own change handling
 * does the rest.
 */
public final class LocationRowClickListener implements View.OnClickListener {
    public final LocationViewHolder holder;

    public LocationRowClickListener(LocationViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((MaterialCheckBox) holder.binding.locationResultChb).toggle();
    }
}
