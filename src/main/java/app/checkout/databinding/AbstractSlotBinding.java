/*
 * Base binding for a slot layout that holds twelve views in final fields, which SlotBinding fills
 * from its id-to-slot table. The constructor only stores references and reads no view state. With
 * 0 observed fields, all updating is left to the subclass's binding methods.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class AbstractSlotBinding extends ViewDataBinding {
    public final TextView bannerLimitDescription;
    public final TextView bannerLimitTitle;
    public final View bottomDivider;
    public final ChipGroup chipGroup;
    public final TextView plusFreeText;
    public final TextView hoursText;
    /**
     * rootLayout and limitBannerLayout share a type, so swapping them at a call site compiles but
     * binds the wrong layout.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout limitBannerLayout;
    public final TextView priceText;
    public final AppCompatCheckBox slotCheckBox;
    public final Button viewAllSlots;
    public final TextView windowText;

    /**
     * Parameters after view come in this fixed order, not in slot order. Six of them are
     * TextViews, so a misplaced one still compiles.
     */
    public AbstractSlotBinding(Object bindingComponent, View view, TextView bannerLimitDescription, TextView bannerLimitTitle, View bottomDivider, ChipGroup chipGroup, TextView plusFreeText, TextView hoursText, ConstraintLayout rootLayout, ConstraintLayout limitBannerLayout, TextView priceText, AppCompatCheckBox slotCheckBox, Button viewAllSlots, TextView windowText) {
        super(bindingComponent, view, 0);
        this.bannerLimitDescription = bannerLimitDescription;
        this.bannerLimitTitle = bannerLimitTitle;
        this.bottomDivider = bottomDivider;
        this.chipGroup = chipGroup;
        this.plusFreeText = plusFreeText;
        this.hoursText = hoursText;
        this.rootLayout = rootLayout;
        this.limitBannerLayout = limitBannerLayout;
        this.priceText = priceText;
        this.slotCheckBox = slotCheckBox;
        this.viewAllSlots = viewAllSlots;
        this.windowText = windowText;
    }
}
