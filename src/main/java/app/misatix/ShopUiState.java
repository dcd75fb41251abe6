/*
 * Base class of the shop UI states; the call-to-action stays hidden unless a subclass overrides
 * shouldShowCta.
 */
package app.misatix;

public abstract class ShopUiState {
    public boolean shouldShowCta() {
        return false;
    }
}
