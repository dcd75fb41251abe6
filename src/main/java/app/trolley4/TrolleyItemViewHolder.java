/*
 * View holder for trolley order rows, created by TrolleyOrderDelegate with that delegate and the
 * row binding, so row listeners can reach its callbacks through adapter. Static helpers write the
 * stepper's accessibility quantity text and switch the error views as a group. The swipe methods
 * expose the row container and show the delete background for the swipe direction.
 */
package app.trolley4;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.databinding.TrolleyItemBindingBase;
import app.locationtracking.SwipeDirection;
import app.locationtracking.SwipeViewHolder;

import widgets.Flow;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;
import com.google.android.play.core.assetpacks.z0_2;

public final class TrolleyItemViewHolder extends RecyclerView.ViewHolder implements SwipeViewHolder {
    /**
     * NoOpClickListener reads this constant.
     */
    public static final int DEFAULT_INDEX = 0;
    public final TrolleyItemBindingBase binding;
    public final TrolleyOrderDelegate adapter;

    public TrolleyItemViewHolder(TrolleyOrderDelegate trolleyOrderDelegate, TrolleyItemBindingBase trolleyItemBindingBase) {
        super(trolleyItemBindingBase.e);
        this.adapter = trolleyOrderDelegate;
        this.binding = trolleyItemBindingBase;
    }

    public static final void announceQuantity(TrolleyItemViewHolder trolleyItemViewHolder, int quantity, StepperView stepperView) {
        // Skips zero and negative values, so stepping down from 1 to 0 announces nothing; 0 is the
        // value StepperListener passes after a removal.
        if (quantity > 0) {
            stepperView.announceForAccessibility(
                    stepperView.getContext().getString(R.string.accessibility_quantity_amount, String.valueOf(quantity)));
        }
    }

    public static final void setQuantityDescription(TrolleyItemViewHolder trolleyItemViewHolder, int quantity, StepperView stepperView) {
        // Unlike announceQuantity, this writes the description for every value, including 0.
        String accessibilityString =
                stepperView.getContext().getString(R.string.accessibility_quantity_amount, String.valueOf(quantity));
        z0_2.q("stepperView.context.getS….toString()\n            )", accessibilityString);
        stepperView.setValueContentDescription(accessibilityString);
    }

    /**
     * Shows or hides the six error-related views together, using GONE so hidden views take no
     * space. bindViewHolder calls it with true for any error and then re-sets individual views per
     * error type.
     */
    public static void setErrorVisible(TrolleyItemBindingBase trolleyItemBindingBase, boolean z) {
        View view = trolleyItemBindingBase.saveStatement;
        z0_2.q("trolleyItemUpdateQtyButton", view);
        view.setVisibility(z ? View.VISIBLE : View.GONE);

        View view2 = trolleyItemBindingBase.pricingInfo;
        z0_2.q("trolleyItemRemoveProductButton", view2);
        view2.setVisibility(z ? View.VISIBLE : View.GONE);

        View view3 = trolleyItemBindingBase.spacer;
        z0_2.q("trolleyItemProductErrorDivider", view3);
        view3.setVisibility(z ? View.VISIBLE : View.GONE);

        View view4 = trolleyItemBindingBase.errorTitle;
        z0_2.q("trolleyItemProductErrorTitle", view4);
        view4.setVisibility(z ? View.VISIBLE : View.GONE);

        Flow flow = trolleyItemBindingBase.buttonFlow;
        z0_2.q("updateButtonsFlow", flow);
        flow.setVisibility(z ? View.VISIBLE : View.GONE);

        View view5 = trolleyItemBindingBase.errorLayout;
        z0_2.q("trolleyItemProductErrorLayout", view5);
        view5.setVisibility(z ? View.VISIBLE : View.GONE);
    }

    @Override
    public final View getItemView() {
        // Returned to satisfy SwipeViewHolder; it is the same actionArea that opens the product
        // when tapped.
        ConstraintLayout constraintLayout = binding.actionArea;
        z0_2.q("binding.trolleyOrderItemContainer", constraintLayout);
        return constraintLayout;
    }

    @Override
    public final void onSwiped(SwipeDirection swipeDirection) {
        z0_2.r("swipeDirection", swipeDirection);
        // Show the delete background on the side the item is swiped towards
        int i = swipeDirection.ordinal();
        // Ordinal 0 shows the left delete view and ordinal 1 the right, each hiding the other; any
        // other ordinal changes neither.
        if (i == 0) {
            View view = binding.deleteLeft;
            z0_2.q("binding.trolleySwipeDeleteLeft", view);
            view.setVisibility(View.VISIBLE);
            View view2 = binding.deleteRight;
            z0_2.q("binding.trolleySwipeDeleteRight", view2);
            view2.setVisibility(View.GONE);
        } else if (i == 1) {
            View view3 = binding.deleteRight;
            z0_2.q("binding.trolleySwipeDeleteRight", view3);
            view3.setVisibility(View.VISIBLE);
            View view4 = binding.deleteLeft;
            z0_2.q("binding.trolleySwipeDeleteLeft", view4);
            view4.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the delete views as onSwiped set them; bindViewHolder does not reset them either.
     */
    @Override
    public final void onClearView() {
    }
}
