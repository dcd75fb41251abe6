/*
 * Opted-in CtaUtils state wrapping UICollectables, with equality on that object alone.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.cart.CtaUtils;
import checkout.model.UICollectables;

public final class OptedInState extends CtaUtils {
    public final UICollectables uiCollectables;

    public OptedInState(UICollectables uiCollectables) {
        super();
        this.uiCollectables = uiCollectables;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof OptedInState)) {
            return false;
        }

        if(!z0_2.g(this.uiCollectables, ((OptedInState)other).uiCollectables)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on uiCollectables directly, so a null value throws NullPointerException.
        return this.uiCollectables.hashCode();
    }

    @Override
    public final String toString() {
        // The printed label drops the State suffix of the class name.
        return "OptedIn(uiCollectables=" + this.uiCollectables + ")";
    }
}
