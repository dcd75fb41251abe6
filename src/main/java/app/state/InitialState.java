/*
 * PromoEvent subtype whose text is fixed at null on every instance, so hashCode always returns 0.
 */
package app.state;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class InitialState extends PromoEvent {

    public final String text = null;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return !(o instanceof InitialState) ? false : !z0_2.g(this.text, ((InitialState) o).text) ? false : true;
    }

    public final int hashCode() {
        return text == null ? 0 : this.text.hashCode();
    }

    public final String toString() {
        // The text comes from ViewHelpers.appendTwo, given a builder seeded with
        // "InitialState(string=", the null text and ")".
        return ViewHelpers.appendTwo(new StringBuilder("InitialState(string="), this.text, ")");
    }
}
