/*
 * A RatingAction that carries a single RatingDialogConfig. Its equality, hash code and text form
 * depend on that config alone.
 */
package app.rating;

import com.dorredor.android.rating.ui.RatingDialogConfig;
import com.google.android.play.core.assetpacks.z0_2;

public final class RatingDialog extends RatingAction {
    /**
     * hashCode calls this directly, so a null config makes hashCode throw NullPointerException.
     */
    public final RatingDialogConfig ratingDialogConfig;

    public RatingDialog(RatingDialogConfig ratingDialogConfig) {
        this.ratingDialogConfig = ratingDialogConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingDialog)) {
            return false;
        }
        RatingDialog ratingDialog = (RatingDialog) obj;
        // Another instance counts as equal when its config passes z0_2.g against this one; no
        // other field takes part.
        if (!z0_2.g(this.ratingDialogConfig, ratingDialog.ratingDialogConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ratingDialogConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "RatingDialog(ratingDialogConfig=" + this.ratingDialogConfig + ")";
    }
}
