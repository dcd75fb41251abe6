/*
 * Opted-out CtaUtils state wrapping UICollectables, with equality on that object alone.
 */
package app.checkout4;

import com.google.android.play.core.assetpacks.z0_2;

import app.ui.cart.CtaUtils;
import checkout.model.UICollectables;

public final class OptedOutState extends CtaUtils {
    public final UICollectables uiCollectables;

    public OptedOutState(UICollectables uiCollectables) {
        super();
        this.uiCollectables = uiCollectables;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof OptedOutState)) {
            return false;
        }

        if(!z0_2.g(this.uiCollectables, ((OptedOutState)other).uiCollectables)) {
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
        return "OptedOut(uiCollectables=" + this.uiCollectables + ")";
    }
}
