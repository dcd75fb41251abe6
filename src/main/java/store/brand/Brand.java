/*
 * Lists five store brands. Each has a numeric brandId from 1 to 5 in declaration order, plus four
 * icon ints for the list, round, unselected marker and selected marker icons.
 */
package store.brand;

import com.dorredor.android.dortatia.R;

public enum Brand {
    COLES_EXPRESS(1, R.drawable.coles_express_list_icon, R.drawable.ic_store_colesexp_round, 2131231331, 2131231325),
    COLES_SUPER(2, R.drawable.coles_list_icon, R.drawable.ic_store_coles_round, 2131231330, 2131231324),
    LIQUUORLAND(3, R.drawable.liquorland_list_icon, R.drawable.ic_store_liquorland_round, 2131231333, 2131231327),
    FIRSTST_CHOICE(4, R.drawable.first_choice_list_icon, R.drawable.ic_store_firstchoice_round, 2131231332, 2131231326),
    VINTAGE_CELLARS(5, R.drawable.vintage_cellar_list_icon, R.drawable.ic_store_vintagecellars_round, 2131231335, 2131231329);

    /**
     * Lookups of a brand by its number go through BrandLookup.findByBrandId.
     */
    public static final BrandLookup Companion = new BrandLookup();
    private final int brandId;
    private final int listIcon;
    private final int roundIcon;
    private final int selectedMarkerIcon;
    private final int unselectedMarkerIcon;

    /**
     * Takes the unselected marker icon fourth and the selected one fifth, which is the reverse of
     * the field declaration order. On each constant the fourth value becomes
     * getUnselectedMarkerIcon and the fifth becomes getSelectedMarkerIcon.
     */
    Brand(int brandId, int listIcon, int roundIcon, int unselectedMarkerIcon, int selectedMarkerIcon) {
        this.brandId = brandId;
        this.listIcon = listIcon;
        this.roundIcon = roundIcon;
        this.unselectedMarkerIcon = unselectedMarkerIcon;
        this.selectedMarkerIcon = selectedMarkerIcon;
    }

    public final int getBrandId() {
        return brandId;
    }

    public final int getListIcon() {
        return listIcon;
    }

    public final int getRoundIcon() {
        return roundIcon;
    }

    public final int getSelectedMarkerIcon() {
        return selectedMarkerIcon;
    }

    public final int getUnselectedMarkerIcon() {
        return unselectedMarkerIcon;
    }
}
