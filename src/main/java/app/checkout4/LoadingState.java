/*
 * Loading state that names the collectable being loaded, compared and hashed by that name only.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.screens.ViewHelpers;
import app.ui.cart.CtaUtils;

public final class LoadingState extends CtaUtils {
    public final String collectableName;

    public LoadingState(String collectableName) {
        super();
        z0_2.r("collectableName", collectableName);
        this.collectableName = collectableName;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof LoadingState)) {
            return false;
        }

        if(!z0_2.g(this.collectableName, ((LoadingState)other).collectableName)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the name, matching equals, so two instances with the same name get the same
        // hash.
        return this.collectableName.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label is Loading rather than the class name, as in
        // Loading(collectableName=...).
        return ViewHelpers.appendTwo(new StringBuilder("Loading(collectableName="), this.collectableName, ")");
    }
}
