/*
 * PromoEvent subtype whose only field, text, is set by no constructor, so it is null on every
 * instance.
 */
package app.state;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class EmptyState extends PromoEvent {

    public final String text = null;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return !(o instanceof EmptyState) ? false : !z0_2.g(this.text, ((EmptyState) o).text) ? false : true;
    }

    public final int hashCode() {
        // Since text is always null, every EmptyState hashes to 0.
        return text == null ? 0 : this.text.hashCode();
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Empty(string="), this.text, ")");
    }
}
