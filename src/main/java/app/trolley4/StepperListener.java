/*
 * Quantity stepper callbacks shared by two row types and selected by kind: 0 for trolley order
 * rows wired by TrolleyOrderDelegate, and any other value for checkout error products. Each step
 * first calls the matching delegate callback, then updates or announces the accessibility
 * quantity. The code treats the incoming value as the quantity before the step.
 */
package app.trolley4;

import app.trolley.analytics2.AnalyticsTrolleyItem;
import app.checkout.review.CheckoutReviewProductItem;
import app.checkout.review.ErrorProductDelegate;
import app.adapter.AdapterDelegate;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;

public final class StepperListener implements app.ui.stepper.StepperListener {
    public final AdapterDelegate delegate;
    public final Object item;
    /**
     * Typed Object because its class depends on kind: the TrolleyItemViewHolder for kind 0, a
     * StepperView for the checkout path. The item field is cast per kind in the same way.
     */
    public final Object holder;
    private final int kind;

    public StepperListener(AdapterDelegate delegate, Object obj, Object obj2, int i) {
        kind = i;
        this.delegate = delegate;
        item = obj;
        holder = obj2;
    }

    @Override
    public final void onDecrease(int i, StepperView stepperView) {
        switch (kind) {
            case 0:
                // Stepping down from 1 empties the line, so it reports a removal instead of a
                // decrease; the announcement that follows gets 0, and announceQuantity stays
                // silent.
                if (i == 1) {
                    ((TrolleyOrderDelegate) delegate).onQuantityRemoved.invoke((AnalyticsTrolleyItem) item);
                } else {
                    ((TrolleyOrderDelegate) delegate).onQuantityDecreased.invoke((AnalyticsTrolleyItem) item);
                }
                TrolleyItemViewHolder.setQuantityDescription((TrolleyItemViewHolder) holder, i - 1, stepperView);
                TrolleyItemViewHolder.announceQuantity((TrolleyItemViewHolder) holder, i - 1, stepperView);
                return;

            default:
                ErrorProductDelegate errorProductDelegate = (ErrorProductDelegate) delegate;
                errorProductDelegate.onDecrementClick.invoke(((CheckoutReviewProductItem) item).sectionIndex,
                        ((CheckoutReviewProductItem) item).checkoutErrorProduct);
                // Above 1 the new count is announced; at exactly 1 the item-deleted message is
                // read instead; below 1 nothing is announced.
                if (i > 1) {
                    ErrorProductDelegate.announceQuantity(errorProductDelegate, (StepperView) holder, i - 1);
                } else if (i == 1) {
                    StepperView stepperView2 = (StepperView) holder;
                    stepperView2.announceForAccessibility(stepperView2.getContext()
                            .getString(R.string.trolley_item_deleted_message));
                }
                return;
        }
    }

    @Override
    public final void onIncrease(int i, StepperView stepperView) {
        switch (kind) {
            case 0:
                ((TrolleyOrderDelegate) delegate).onQuantityIncreased.invoke((AnalyticsTrolleyItem) item);
                // Values below 1 still fire the callback but skip the description and the
                // announcement; from 2, the new value 3 is described and announced.
                if (i >= 1) {
                    TrolleyItemViewHolder viewHolder = (TrolleyItemViewHolder) holder;
                    int newValue = i + 1;
                    TrolleyItemViewHolder.setQuantityDescription(viewHolder, newValue, stepperView);
                    TrolleyItemViewHolder.announceQuantity(viewHolder, newValue, stepperView);
                }
                return;

            default:
                ErrorProductDelegate errorProductDelegate = (ErrorProductDelegate) delegate;
                errorProductDelegate.onIncrementClick.invoke(((CheckoutReviewProductItem) item).sectionIndex,
                        ((CheckoutReviewProductItem) item).checkoutErrorProduct);
                if (i >= 1) {
                    ErrorProductDelegate.announceQuantity(errorProductDelegate, (StepperView) holder, i + 1);
                }
                return;
        }
    }
}
