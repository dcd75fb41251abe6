/*
 * Holds a shop UI state with no fields, shared through INSTANCE.
 */
package app.misatix;

public final class Idle extends ShopUiState {
    public static final Idle INSTANCE = new Idle();
}
