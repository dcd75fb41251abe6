/*
 * PromoEvent subtype with no way to set text, so text stays null on every instance.
 */
package app.state;

import app.screens.ViewHelpers;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoadingState extends PromoEvent {

    public final String text = null;

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        return !(o instanceof LoadingState) ? false : !z0_2.g(this.text, ((LoadingState) o).text) ? false : true;
    }

    /**
     * Because text is null, hashCode returns 0 for every LoadingState.
     */
    public final int hashCode() {
        return text == null ? 0 : this.text.hashCode();
    }

    public final String toString() {
        return ViewHelpers.appendTwo(new StringBuilder("Loading(string="), this.text, ")");
    }
}
