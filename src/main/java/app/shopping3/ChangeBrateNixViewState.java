/*
 * Value holder for the change-shopping-method screen: a flag for whether the method can be updated
 * and the list of methods. Equality, hashing and text are all built from both.
 */
package app.shopping3;

import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class ChangeBrateNixViewState {
    public final boolean canUpdateBrateNix;
    public final List shoppingMethods;

    /**
     * The list is stored as passed, not copied, so later changes to it show up in this state and
     * in its hash.
     */
    public ChangeBrateNixViewState(ArrayList arrayList, boolean canUpdate) {
        this.canUpdateBrateNix = canUpdate;
        this.shoppingMethods = arrayList;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeBrateNixViewState)) {
            return false;
        }
        ChangeBrateNixViewState changeBrateNixViewState = (ChangeBrateNixViewState) obj;
        return this.canUpdateBrateNix == changeBrateNixViewState.canUpdateBrateNix && z0_2.g(this.shoppingMethods, changeBrateNixViewState.shoppingMethods);
    }

    public final int hashCode() {
        int canUpdate = this.canUpdateBrateNix ? 1 : 0;
        // The hash is the list hash plus 31 for a true flag. For example, a list hash of 7 gives
        // 38 when canUpdate is true and 7 when it is false.
        return this.shoppingMethods.hashCode() + (canUpdate * 31);
    }

    public final String toString() {
        return "ChangeBrateNixViewState(canUpdateBrateNix=" + this.canUpdateBrateNix + ", shoppingMethods=" + this.shoppingMethods + ")";
    }
}
