/*
 * Keeps the views of one instruction row in public final fields that the constructor fills once,
 * and getRoot returns the root card to ViewBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of cnc_order_details_instruction_item_view: one order details row card with its
 * icon, title, subtitle and bottom divider.
 */
public final class CncOrderDetailsInstructionItemBinding implements ViewBinding {
    /**
     * Kept apart from orderDetailsInstructionCard although both are MaterialCardView; getRoot
     * returns this one.
     */
    public final MaterialCardView rootView;
    public final MaterialCardView orderDetailsInstructionCard;
    public final View orderDetailsInstructionDivider;
    public final ImageView orderDetailsInstructionIcon;
    public final TextView orderDetailsInstructionSubtitle;
    public final TextView orderDetailsInstructionTitle;

    /**
     * Arguments follow field order. The two TextViews are easy to swap, which compiles but puts
     * the subtitle text in the title view.
     */
    public CncOrderDetailsInstructionItemBinding(MaterialCardView rootView, MaterialCardView orderDetailsInstructionCard, View orderDetailsInstructionDivider, ImageView orderDetailsInstructionIcon, TextView orderDetailsInstructionSubtitle, TextView orderDetailsInstructionTitle) {
        this.rootView = rootView;
        this.orderDetailsInstructionCard = orderDetailsInstructionCard;
        this.orderDetailsInstructionDivider = orderDetailsInstructionDivider;
        this.orderDetailsInstructionIcon = orderDetailsInstructionIcon;
        this.orderDetailsInstructionSubtitle = orderDetailsInstructionSubtitle;
        this.orderDetailsInstructionTitle = orderDetailsInstructionTitle;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
