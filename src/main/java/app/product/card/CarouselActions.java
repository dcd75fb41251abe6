/*
 * Callbacks for a product card's buttons, plus a supplier of UI state.
 */
package app.product.card;

import kotlin.jvm.functions.Function0;

public interface CarouselActions {
    Function0 getUiState();

    void onDecrement();

    void onDismiss();

    void onIncrement();

    void onRemove();
}
