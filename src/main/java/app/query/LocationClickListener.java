/*
 * Turns a tap on a location row, or on its details icon, into a call to the adapter's
 * onLocationClick with the location captured at bind time. kind records which of the two views the
 * listener was attached to.
 */
package app.query;

import android.view.View;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;

public final class LocationClickListener implements View.OnClickListener {
    // 0: details icon click, 1: whole row click
    public final int kind;
    public final LocationAdapter adapter;
    public final CnCLocation location;

    public LocationClickListener(LocationAdapter locationAdapter, CnCLocation cnCLocation, int kind) {
        this.kind = kind;
        this.adapter = locationAdapter;
        this.location = cnCLocation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        CnCLocation cnCLocation = this.location;
        LocationAdapter locationAdapter = this.adapter;
        // Any kind other than 0 takes the default branch. Both branches pass the same stored
        // location to onLocationClick.
        switch (kind) {
            case 0:
                z0_2.r("this$0", locationAdapter);
                z0_2.r("$location", cnCLocation);
                locationAdapter.onLocationClick.invoke(cnCLocation);
                return;
            default:
                z0_2.r("this$0", locationAdapter);
                z0_2.r("$location", cnCLocation);
                locationAdapter.onLocationClick.invoke(cnCLocation);
                return;
        }
    }
}
