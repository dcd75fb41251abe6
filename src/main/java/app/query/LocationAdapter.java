/*
 * Shows click-and-collect location rows in a RecyclerView through the AdapterDelegate base, which
 * is registered for LocationContentItem. createViewHolder inflates the row layout, looks up each
 * required child view and wraps them in a CatalogueItemBinding inside a LocationViewHolder.
 * bindViewHolder then fills in the location name, a line with the distance and address, and the
 * current-location indicator. The showSelection flag, set at construction, picks one of two modes.
 * With it on, the checkbox and details icon are shown and wired to the two callbacks through
 * LocationCheckListener and LocationClickListener. With it off, a tap on the row reports the
 * location through onLocationClick.
 */
package app.query;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCDistance;
import com.dorredor.android.core_models.shopping_mode.click_and_collect.CnCLocation;
import com.dorredor.android.dortatia.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.play.core.assetpacks.z0_2;
import com.medallia.digital.mobilesdk.r4_2;

import collections.CollectionUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import bindings.CatalogueItemBinding;

import app.ui.helpers.AppHelpersKt;

import app.adapter.AdapterDelegate;
import app.adapter.DiffItem;
import app.velralix.search.LocationClickHandler;
import app.velralix.search.LocationInfoClickHandler;

public final class LocationAdapter extends AdapterDelegate {
    /**
     * When true, rows show a checkbox and a details icon. Each bind reads this through the
     * holder's adapter field, not from the instance that is binding.
     */
    public final boolean showSelection;
    /**
     * Gets the CnCLocation when the details icon is tapped, or when any part of the row is tapped
     * while showSelection is false.
     */
    public final Function1 onLocationClick;
    /**
     * Gets the CnCLocation and the new checked state each time a row's checkbox is toggled.
     */
    public final Function2 onLocationChecked;

    public LocationAdapter(LocationInfoClickHandler locationInfoClickHandler, LocationClickHandler locationClickHandler, boolean showSelection) {
        super(LocationContentItem.class);
        this.showSelection = showSelection;
        this.onLocationClick = locationInfoClickHandler;
        this.onLocationChecked = locationClickHandler;
    }

    @Override // app.adapter.AdapterDelegate
    public final void bindViewHolder(DiffItem diffItem, RecyclerView.ViewHolder holder, ArrayList payloads) {
        String distanceText;
        // These casts depend on the base passing only items of the class given to super, and
        // holders made by createViewHolder, which only ever returns LocationViewHolder.
        LocationContentItem locationContentItem = (LocationContentItem) diffItem;
        LocationViewHolder locationViewHolder = (LocationViewHolder) holder;
        LocationContent locationContent = locationContentItem.content;
        CnCLocation cnCLocation = locationContent.location;
        CatalogueItemBinding binding = locationViewHolder.binding;
        Context context = ((ConstraintLayout) binding.root).getContext();
        ((TextView) binding.clickCollectResultListItemLocalityName).setText(cnCLocation.getLocationName());
        // Holds the distance description if there is one, then the address line. They are joined
        // with the separator string further down.
        ArrayList infoParts = new ArrayList();
        CnCDistance distance = cnCLocation.distance;
        if (distance != null && (distanceText = distance.getDescription()) != null) {
            infoParts.add(distanceText);
        }
        // Builds the address line. The street goes first with a trailing comma, and each other
        // present field follows after a space. For example, "1 Main St", "Town", "VIC" and "3000"
        // give "1 Main St, Town VIC 3000". A null street with a suburb leaves a leading space, and
        // if all four are null an empty string is still added.
        StringBuilder sb = new StringBuilder();
        String address = cnCLocation.getAddress();
        if (address != null) {
            sb.append(address);
            sb.append(",");
        }
        String suburb = cnCLocation.getSuburb();
        if (suburb != null) {
            sb.append(" ");
            sb.append(suburb);
        }
        String state = cnCLocation.getState();
        if (state != null) {
            sb.append(" ");
            sb.append(state);
        }
        String postcode = cnCLocation.getPostcode();
        if (postcode != null) {
            sb.append(" ");
            sb.append(postcode);
        }
        String addressText = sb.toString();
        z0_2.q("StringBuilder().apply(builderAction).toString()", addressText);
        infoParts.add(addressText);
        TextView secondaryInfo = (TextView) binding.clickCollectResultListItemSecondaryInfoTxt;
        String separator = context.getString(R.string.information_separator);
        z0_2.q("context.getString(coreUi…ng.information_separator)", separator);
        // Joining ["2.5 km", "1 Main St, Town VIC 3000"] puts the separator string between the two
        // parts. With no distance, only the address text is shown.
        secondaryInfo.setText(CollectionUtils.join(infoParts, separator, null, null, null, 62));
        TextView indicator = (TextView) binding.myClickCollectLocationIndicator;
        z0_2.q("binding.myClickCollectLocationIndicator", indicator);
        boolean isCurrentCnCLocation = locationContent.isCurrentCnCLocation;
        // The indicator is visible only when this row is the user's current click-and-collect
        // location.
        AppHelpersKt.setVisible(indicator, isCurrentCnCLocation);
        boolean selectable = locationViewHolder.adapter.showSelection;
        boolean isChecked = locationContent.isChecked;
        // In selection mode the details icon, the row and the checkbox each get their own
        // listener. Otherwise only the row gets one.
        if (selectable) {
            ((ImageButton) binding.clickCollectResultListDetailsIcon).setOnClickListener(new LocationClickListener(locationViewHolder.adapter, cnCLocation, 0));
            ((ConstraintLayout) binding.root).setOnClickListener(new LocationRowClickListener(locationViewHolder));
            MaterialCheckBox checkBox = (MaterialCheckBox) binding.locationResultChb;
            LocationAdapter holderAdapter = locationViewHolder.adapter;
            // A recycled holder still has the listener from the row it showed before. Clearing it
            // first stops setChecked from reporting this row's bound state as a toggle of that
            // earlier location.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(isChecked);
            // The new listener captures this row's location and content, so later toggles report
            // the correct location.
            checkBox.setOnCheckedChangeListener(new LocationCheckListener(locationViewHolder, cnCLocation, locationContent, context, holderAdapter));
        } else {
            ((ConstraintLayout) binding.root).setOnClickListener(new LocationClickListener(locationViewHolder.adapter, cnCLocation, 1));
        }
        MaterialCheckBox resultCheckBox = (MaterialCheckBox) binding.locationResultChb;
        z0_2.q("binding.locationResultChb", resultCheckBox);
        LocationAdapter adapter = locationViewHolder.adapter;
        boolean selectionVisible = adapter.showSelection;
        // The checkbox and details icon are visible only in selection mode. The divider follows
        // each item's own flag.
        AppHelpersKt.setVisible(resultCheckBox, selectionVisible);
        ImageButton detailsIcon = (ImageButton) binding.clickCollectResultListDetailsIcon;
        z0_2.q("binding.clickCollectResultListDetailsIcon", detailsIcon);
        AppHelpersKt.setVisible(detailsIcon, selectionVisible);
        View divider = (View) binding.cncListItemDivider;
        z0_2.q("binding.cncListItemDivider", divider);
        AppHelpersKt.setVisible(divider, locationContent.showDivider);
        ((MaterialCheckBox) binding.locationResultChb).setContentDescription(cnCLocation.getLocationName());
        // The holder builds the row's spoken description and its active or inactive state.
        // LocationCheckListener calls the same method on each toggle, which keeps the state up to
        // date.
        locationViewHolder.setAccessibilityDescription(cnCLocation, isCurrentCnCLocation, isChecked, context);
    }

    @Override // app.adapter.AdapterDelegate
    public final RecyclerView.ViewHolder createViewHolder(RecyclerView recyclerView) {
        z0_2.r("parent", recyclerView);
        // The RecyclerView is passed as parent so the row gets layout params, but attachToRoot is
        // false because RecyclerView adds the row itself.
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.cnc_result_list_layout_item, recyclerView, false);
        // Required children are looked up one at a time, and id is updated before each lookup. If
        // a lookup comes back null, the throw below can name the view that failed.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) r4_2.L(itemView, id);
        if (barrier != null) {
            ConstraintLayout root = (ConstraintLayout) itemView;
            id = R.id.click_collect_result_list_details_icon;
            ImageButton detailsIcon = (ImageButton) r4_2.L(itemView, id);
            if (detailsIcon != null) {
                id = R.id.click_collect_result_list_item_locality_name;
                TextView localityName = (TextView) r4_2.L(itemView, id);
                if (localityName != null) {
                    id = R.id.click_collect_result_list_item_secondary_info_txt;
                    TextView secondaryInfo = (TextView) r4_2.L(itemView, id);
                    if (secondaryInfo != null) {
                        id = R.id.cnc_list_item_divider;
                        View divider = r4_2.L(itemView, id);
                        if (divider != null) {
                            id = R.id.guideline;
                            Guideline guideline = (Guideline) r4_2.L(itemView, id);
                            if (guideline != null) {
                                id = R.id.location_result_chb;
                                MaterialCheckBox checkBox = (MaterialCheckBox) r4_2.L(itemView, id);
                                if (checkBox != null) {
                                    id = R.id.my_click_collect_location_indicator;
                                    TextView indicator = (TextView) r4_2.L(itemView, id);
                                    if (indicator != null) {
                                        // The root ConstraintLayout is passed in two positions of
                                        // the binding constructor.
                                        return new LocationViewHolder(this, new CatalogueItemBinding(root, barrier, root, detailsIcon, localityName, secondaryInfo, divider, guideline, checkBox, indicator));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. id still holds that view's resource id, so the
        // message reports its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
