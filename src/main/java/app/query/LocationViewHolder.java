/*
 * Holds one location row's binding and its adapter, and builds the row's accessibility text.
 * setAccessibilityDescription fills a format string with seven arguments: the current-location
 * label, the name, the address parts and a spoken distance. It sets the result as the container's
 * content description, plus a separate state description that says whether the location is active.
 * It runs on each bind and again from LocationCheckListener when the box is toggled.
 */
package app.query;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

import androidx.core.view.ViewCompat;
import app.ui.compose4.HashCombiner;

import bindings.CatalogueItemBinding;


public final class LocationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Bind reads this adapter for showSelection and for the callbacks given to the listeners.
     */
    public final LocationAdapter adapter;
    public final CatalogueItemBinding binding;
    public static final int VIEW_TYPE_LOCATION = 0;

    public LocationViewHolder(LocationAdapter adapter, CatalogueItemBinding catalogueItemBinding) {
        super((ConstraintLayout) catalogueItemBinding.root);
        this.adapter = adapter;
        this.binding = catalogueItemBinding;
    }

    public final void setAccessibilityDescription(CnCLocation location, boolean isCurrentCnCLocation, boolean isChecked, Context context) {
        String unitSuffix = "";
        String myLocationLabel;
        // The label is empty unless this is the current location, so format argument 0 adds no
        // words in that case.
        if (isCurrentCnCLocation) {
            myLocationLabel = context.getString(R.string.my_click_collect_location);
        } else {
            myLocationLabel = "";
        }
        z0_2.q("if (isMyCnCStore) contex…collect_location) else \"\"", myLocationLabel);
        Object[] formatArgs = new Object[7];
        formatArgs[0] = myLocationLabel;
        formatArgs[1] = location.getLocationName();
        formatArgs[2] = location.getAddress();
        formatArgs[3] = location.getSuburb();
        formatArgs[4] = location.getState();
        formatArgs[5] = location.getPostcode();
        CnCDistance distance = location.distance;
        String description;
        String distanceValue;
        // Only the number before the first space is read out; the unit is spelled out below.
        if (distance == null || (description = distance.getDescription()) == null || (distanceValue = description.split(" ")[0]) == null) {
            // A missing distance or description leaves the number empty. For example, "2.5 km"
            // gives "2.5".
            distanceValue = "";
        }
        String unit = null;
        // The unit comes from the distance. A null distance, a null unit or a unit not matched
        // below leaves the suffix as an empty string.
        if (distance != null) {
            unit = distance.getUom();
        }
        if (unit != null) {
            if (z0_2.g(unit, "m")) {
                unitSuffix = " meters";
            } else if (z0_2.g(unit, "km")) {
                unitSuffix = " kilometres";
            }
        }
        // Argument 6 is made from the number, a space and the unit suffix, so "2.5" with unit "km"
        // is built from "2.5", " " and " kilometres".
        formatArgs[6] = HashCombiner.join(distanceValue, " ", unitSuffix);
        String itemDescription = context.getString(R.string.accessibility_click_collect_search_result_item, formatArgs);
        z0_2.q("context.getString(\n     …ssibility()\n            )", itemDescription);
        String stateDescription;
        // The active text is used only when the box is checked and the location reports itself
        // active. An unchecked box or an inactive location both get the inactive text.
        if (isChecked && location.isActive()) {
            stateDescription = context.getString(R.string.accessibility_location_search_result_list_item_active_location);
        } else {
            stateDescription = context.getString(R.string.accessibility_location_search_result_list_item_inactive_location);
        }
        z0_2.q("if (isChecked && locatio…e_location)\n            }", stateDescription);
        // Both descriptions go on the container view, not on the row root.
        ConstraintLayout container = (ConstraintLayout) this.binding.clickCollectResultListContainer;
        z0_2.q("binding.clickCollectResultListContainer", container);
        container.setContentDescription(itemDescription);
        ViewCompat.setStateDescription(container, stateDescription);
    }
}
