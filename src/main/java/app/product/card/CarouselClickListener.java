/*
 * Routes a view click to one CarouselActions callback, chosen by an index fixed at construction,
 * so one class can serve several buttons. The clicked View is ignored, and a null callback turns
 * every click into a no-op.
 */
package app.product.card;

import android.view.View;

/**
 * One listener class serves several buttons, and actionIndex picks the action. Indexes 0–3 and 4–6
 * call the same callbacks in the same order (increment, remove, decrement, dismiss). Indexes 0–3
 * serve CarouselProductCard and 4–7 ProductCardView.
 */
public final class CarouselClickListener implements View.OnClickListener {
    public final int actionIndex;
    public final CarouselActions callback;

    /**
     * Argument order is callback first and index second, the reverse of DialogClickListener.
     */
    public CarouselClickListener(CarouselActions carouselActions, int i) {
        this.actionIndex = i;
        this.callback = carouselActions;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionIndex;
        CarouselActions carouselActions = this.callback;
        // Indexes 0 and 4 increment, 1 and 5 remove, and 2 and 6 decrement. Every other value,
        // including 3, 7, negatives and anything larger, falls through to onDismiss. For example,
        // index 7 and index 12 both dismiss.
        switch (i) {
            case 0: {
                if (carouselActions != null) {
                    carouselActions.onIncrement();
                }
                break;
            }
            case 1: {
                if (carouselActions != null) {
                    carouselActions.onRemove();
                }
                break;
            }
            case 2: {
                if (carouselActions != null) {
                    carouselActions.onDecrement();
                }
                break;
            }
            case 3: {
                if (carouselActions != null) {
                    carouselActions.onDismiss();
                }
                break;
            }
            case 4: {
                if (carouselActions != null) {
                    carouselActions.onIncrement();
                }
                break;
            }
            case 5: {
                if (carouselActions != null) {
                    carouselActions.onRemove();
                }
                break;
            }
            case 6: {
                if (carouselActions != null) {
                    carouselActions.onDecrement();
                }
                break;
            }
            default: {
                if (carouselActions != null) {
                    carouselActions.onDismiss();
                }
                break;
            }
        }
    }
}
