/*
 * Abstract binding base that stores twenty-one views passed by TrolleyItemBinding and tells
 * ViewDataBinding, through the argument 0, that no local fields are observed.
 */
package app.checkout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.google.android.material.card.MaterialCardView;

public abstract class TrolleyItemBindingBase extends androidx.databinding.ViewDataBinding {
    public final ConstraintLayout actionArea;
    /**
     * Receives the root view from TrolleyItemBinding, which clears its tag after construction.
     */
    public final MaterialCardView card;
    public final ConstraintLayout container;
    public final View divider;
    public final View errorDivider;
    public final LinearLayout errorLayout;
    public final TextView errorTitle;
    /**
     * Holds the trolley_item_qty_stepper container; the StepperView itself is in stepper.
     */
    public final FrameLayout frameLayout;
    public final AppCompatImageView icon;
    /**
     * TrolleyItemBinding passes the trolley_swipe_delete_left image here and
     * trolley_swipe_delete_right to the next field.
     */
    public final ImageView multiDefaultButtonPlaceholder;
    public final ImageView multiDefaultButtonPlaceholder2;
    /**
     * Holds the product description text view in TrolleyItemBinding.
     */
    public final TextView price;
    /**
     * Holds the error description text view in TrolleyItemBinding.
     */
    public final TextView priceUnit;
    public final TextView pricingInfo;
    public final TextView removeButton;
    public final TextView savingStatement;
    public final TextView statement;
    public final StepperView stepper;
    /**
     * Holds the multi-save description text view; statement holds its shadow copy.
     */
    public final TextView title;
    public final Flow updateButtonsFlow;
    public final TextView updateQuantityButton;

    /**
     * Each argument is stored unchanged in the field of the same name, so the caller's argument
     * order alone decides what every field refers to.
     */
    public TrolleyItemBindingBase(Object obj, View view, TextView title, TextView statement, ConstraintLayout container, MaterialCardView card, View divider, AppCompatImageView icon, TextView price, TextView priceUnit, View errorDivider, LinearLayout errorLayout, TextView errorTitle, TextView pricingInfo, TextView savingStatement, FrameLayout frameLayout, TextView removeButton, TextView updateQuantityButton, ConstraintLayout actionArea, StepperView stepper, ImageView multiDefaultButtonPlaceholder, ImageView multiDefaultButtonPlaceholder2, Flow updateButtonsFlow) {
        super(obj, view, 0);
        this.title = title;
        this.statement = statement;
        this.container = container;
        this.card = card;
        this.divider = divider;
        this.icon = icon;
        this.price = price;
        this.priceUnit = priceUnit;
        this.errorDivider = errorDivider;
        this.errorLayout = errorLayout;
        this.errorTitle = errorTitle;
        this.pricingInfo = pricingInfo;
        this.savingStatement = savingStatement;
        this.frameLayout = frameLayout;
        this.removeButton = removeButton;
        this.updateQuantityButton = updateQuantityButton;
        this.actionArea = actionArea;
        this.stepper = stepper;
        this.multiDefaultButtonPlaceholder = multiDefaultButtonPlaceholder;
        this.multiDefaultButtonPlaceholder2 = multiDefaultButtonPlaceholder2;
        this.updateButtonsFlow = updateButtonsFlow;
    }
}
