/*
 * Forwards a stepper press on an error product row to the delegate's decrement or increment
 * callback, with the row's section index and error product, then speaks the new quantity for
 * accessibility. The quantity i that the stepper passes is the value before the step, which is why
 * each branch adds or subtracts one.
 */
package app.checkout.review;

import com.dorredor.android.core_ui.custom_views.stepper.StepperView;
import com.dorredor.android.dortatia.R;

/**
 * Stepper of an error product row: each step calls the delegate's decrement or increment action
 * with the row's section and product, and announces the new quantity.
 */
public final class ErrorProductStepperListener implements app.ui.stepper.StepperListener {
    public final ErrorProductDelegate delegate;
    public final CheckoutReviewProductItem item;
    public final StepperView holder;

    public ErrorProductStepperListener(ErrorProductDelegate delegate, CheckoutReviewProductItem item, StepperView holder) {
        this.delegate = delegate;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onDecrease(int i, StepperView stepperView) {
        ErrorProductDelegate errorProductDelegate = (ErrorProductDelegate) delegate;
        // The delegate is told first. The announcement below is worked out from i alone, not from
        // anything the callback does.
        errorProductDelegate.onDecrementClick.invoke(((CheckoutReviewProductItem) item).sectionIndex,
                ((CheckoutReviewProductItem) item).checkoutErrorProduct);
        // For example, i = 3 announces 2. When i = 1 the step takes the item to zero, so the
        // deleted message is spoken instead. When i is 0 or less, nothing is announced.
        if (i > 1) {
            ErrorProductDelegate.announceQuantity(errorProductDelegate, (StepperView) holder, i - 1);
        } else if (i == 1) {
            StepperView stepperView2 = (StepperView) holder;
            stepperView2.announceForAccessibility(stepperView2.getContext()
                    .getString(R.string.trolley_item_deleted_message));
        }
    }

    @Override
    public final void onIncrease(int i, StepperView stepperView) {
        ErrorProductDelegate errorProductDelegate = (ErrorProductDelegate) delegate;
        errorProductDelegate.onIncrementClick.invoke(((CheckoutReviewProductItem) item).sectionIndex,
                ((CheckoutReviewProductItem) item).checkoutErrorProduct);
        // For example, i = 2 announces 3. A starting quantity below 1 announces nothing, but the
        // increment callback has still run.
        if (i >= 1) {
            ErrorProductDelegate.announceQuantity(errorProductDelegate, (StepperView) holder, i + 1);
        }
    }
}
