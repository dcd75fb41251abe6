package app.product.card;

import app.state.UiStateSource;

/**
 * Callbacks a carousel card invokes. CarouselClickListener accepts a null implementation.
 */
public interface CarouselActions {
    UiStateSource getUiState();

    void onDecrement();

    void onDismiss();

    void onIncrement();

    void onRemove();
}
