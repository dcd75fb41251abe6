/*
 * Holds a UI state for an empty shop screen: string resource ids for the title, description and
 * button, plus the action for a button click. It keeps the base shouldShowCta, which returns
 * false. equals and hashCode cover all four fields.
 */
package app.misatix;

import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import kotlin.jvm.functions.Function0;

public final class Empty extends ShopUiState {
    public final int buttonRes;
    public final int descriptionRes;
    public final Function0 onButtonClick;
    public final int titleRes;

    /**
     * The ShopUiAction argument is stored in a Function0 field.
     */
    public Empty(int titleRes, int descriptionRes, int buttonRes, ShopUiAction onButtonClick) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.buttonRes = buttonRes;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Empty)) {
            return false;
        }
        Empty empty = (Empty) obj;
        if (this.titleRes != empty.titleRes) {
            return false;
        }
        if (this.descriptionRes != empty.descriptionRes) {
            return false;
        }
        if (this.buttonRes != empty.buttonRes) {
            return false;
        }
        return z0_2.g(this.onButtonClick, empty.onButtonClick);
    }

    @Override
    public final int hashCode() {
        // Passes titleRes, descriptionRes and buttonRes in turn through a0_2.c with 31, then adds
        // the action's hash; the constructor does not guard onButtonClick, and a null action makes
        // this throw NullPointerException.
        return this.onButtonClick.hashCode() + a0_2.c(this.buttonRes, a0_2.c(this.descriptionRes, Integer.hashCode(this.titleRes) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "Empty(titleRes=" + this.titleRes + ", descriptionRes=" + this.descriptionRes + ", buttonRes=" + this.buttonRes + ", onButtonClick=" + this.onButtonClick + ")";
    }
}
