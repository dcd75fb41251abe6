/*
 * Handles checkbox toggles on a location row in selection mode, using the holder, location,
 * content, context and adapter captured at bind time. On each toggle it first rebuilds the row's
 * accessibility text with the new checked state. It then passes the location and that state to the
 * adapter's onLocationChecked callback.
 */
package app.query;

import android.content.Context;
import android.widget.CompoundButton;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.google.android.play.core.assetpacks.z0_2;

public final class LocationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LocationAdapter adapter;
    public final Context context;
    public final LocationContent content;
    public final LocationViewHolder holder;
    public final CnCLocation location;

    public LocationCheckListener(LocationViewHolder locationViewHolder, CnCLocation cnCLocation, LocationContent locationContent, Context context, LocationAdapter locationAdapter) {
        this.holder = locationViewHolder;
        this.location = cnCLocation;
        this.content = locationContent;
        this.context = context;
        this.adapter = locationAdapter;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        LocationViewHolder locationViewHolder = this.holder;
        z0_2.r("this$0", locationViewHolder);
        CnCLocation cnCLocation = this.location;
        z0_2.r("$location", cnCLocation);
        LocationContent locationContent = this.content;
        z0_2.r("$content", locationContent);
        LocationAdapter locationAdapter = this.adapter;
        z0_2.r("this$1", locationAdapter);
        Context context = this.context;
        z0_2.q("context", context);
        // isCurrentCnCLocation comes from the content captured at bind, while isChecked is the new
        // value. This way the state description shows the toggle before the callback runs.
        locationViewHolder.setAccessibilityDescription(cnCLocation, locationContent.isCurrentCnCLocation, isChecked, context);
        // The flag is boxed because Function2 takes object arguments.
        locationAdapter.onLocationChecked.invoke(cnCLocation, Boolean.valueOf(isChecked));
    }
}
