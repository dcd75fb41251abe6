/*
 * Holds the views of one click and collect result row as final fields, all set once by the
 * constructor. The row has a name and a secondary info text, a details button, a checkbox, an
 * indicator text and a divider.
 */
package bindings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * View binding of a click & collect result row (cnc_result_list_layout_item). The root view fills
 * both root and clickCollectResultListContainer.
 */
public final class CatalogueItemBinding implements ViewBinding {
    /**
     * The row's outermost layout, returned by getRoot.
     */
    public final ConstraintLayout root;
    /**
     * Barrier and guideline are ConstraintLayout helpers that position other views and draw
     * nothing themselves.
     */
    public final Barrier barrier;
    public final ConstraintLayout clickCollectResultListContainer;
    public final ImageButton clickCollectResultListDetailsIcon;
    public final TextView clickCollectResultListItemLocalityName;
    public final TextView clickCollectResultListItemSecondaryInfoTxt;
    public final View cncListItemDivider;
    public final Guideline guideline;
    public final MaterialCheckBox locationResultChb;
    public final TextView myClickCollectLocationIndicator;

    /**
     * Takes the views in the same order as the fields. Swapping two arguments of the same type,
     * such as the three TextViews or the two ConstraintLayouts, would still compile but bind the
     * wrong view.
     */
    public CatalogueItemBinding(ConstraintLayout root, Barrier barrier, ConstraintLayout clickCollectResultListContainer,
                                ImageButton clickCollectResultListDetailsIcon, TextView clickCollectResultListItemLocalityName,
                                TextView clickCollectResultListItemSecondaryInfoTxt, View cncListItemDivider, Guideline guideline,
                                MaterialCheckBox locationResultChb, TextView myClickCollectLocationIndicator) {
        this.root = root;
        this.barrier = barrier;
        this.clickCollectResultListContainer = clickCollectResultListContainer;
        this.clickCollectResultListDetailsIcon = clickCollectResultListDetailsIcon;
        this.clickCollectResultListItemLocalityName = clickCollectResultListItemLocalityName;
        this.clickCollectResultListItemSecondaryInfoTxt = clickCollectResultListItemSecondaryInfoTxt;
        this.cncListItemDivider = cncListItemDivider;
        this.guideline = guideline;
        this.locationResultChb = locationResultChb;
        this.myClickCollectLocationIndicator = myClickCollectLocationIndicator;
    }

    /**
     * ViewBinding's accessor for the row view; it returns the root field unchanged.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
