package app.sydarex.cardui;

/**
 * Events the customer card view model sends to its screen; each one closes the card.
 */
public interface CardEvent {
}
