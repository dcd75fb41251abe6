/*
 * A checkout event carrying whether the keyboard is visible, compared and hashed by that flag
 * alone.
 */
package app.checkout7;

public final class KeyboardVisibility extends CheckoutEvent {
    public final boolean isVisible;

    public KeyboardVisibility(boolean z) {
        this.isVisible = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardVisibility)) {
            return false;
        }
        if (this.isVisible != ((KeyboardVisibility) obj).isVisible) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Visible hashes to 1 and hidden to 0, one hash for each of the two equality classes;
        // toString uses the label KeyBoardVisibility.
        return this.isVisible ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "KeyBoardVisibility(isVisible=" + this.isVisible + ")";
    }
}
