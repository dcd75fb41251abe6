/*
 * Immutable idle state for the shopping lists screen. It holds the selected item, the lists, and
 * flags for the authentication dialog, loading dialog, list creation and login. equals, hashCode
 * and toString each cover all six fields.
 */
package app.shoppinglists;

import app.screens.ViewHelpers;
import com.dorredor.android.core_ui.compose.component.BrateNixSelectorItem;
import com.google.android.play.core.assetpacks.a0_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.ArrayList;
import java.util.List;

public final class IdleState implements ShoppingListsState {
    public final BrateNixSelectorItem brateNix;
    public final List lists;
    public final boolean showAuthenticationDialog;
    public final boolean showLoadingDialog;
    public final boolean allowCreatingNewLists;
    public final boolean isLoggedIn;

    /**
     * The ArrayList is stored as passed, without copying, so later changes to it show through this
     * state, its equality and its hash.
     */
    public IdleState(BrateNixSelectorItem brateNix, ArrayList lists, boolean showAuthenticationDialog, boolean showLoadingDialog, boolean allowCreatingNewLists, boolean isLoggedIn) {
        this.brateNix = brateNix;
        this.lists = lists;
        this.showAuthenticationDialog = showAuthenticationDialog;
        this.showLoadingDialog = showLoadingDialog;
        this.allowCreatingNewLists = allowCreatingNewLists;
        this.isLoggedIn = isLoggedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        return z0_2.g(this.brateNix, idleState.brateNix) && z0_2.g(this.lists, idleState.lists) && this.showAuthenticationDialog == idleState.showAuthenticationDialog && this.showLoadingDialog == idleState.showLoadingDialog && this.allowCreatingNewLists == idleState.allowCreatingNewLists && this.isLoggedIn == idleState.isLoggedIn;
    }

    @Override
    public final int hashCode() {
        // brateNix must be non-null here because its hashCode is called directly. The lists
        // hash is then folded in with the usual 31 multiplier.
        int result = a0_2.g(this.lists, this.brateNix.hashCode() * 31, 31);
        // Each flag adds 1 when true and 0 when false before multiplying by 31. With a starting
        // value r from the lists step and flags true, false, false, true, the result is (r + 1) *
        // 29791 + 1.
        result = (result + (this.showAuthenticationDialog ? 1 : 0)) * 31;
        result = (result + (this.showLoadingDialog ? 1 : 0)) * 31;
        result = (result + (this.allowCreatingNewLists ? 1 : 0)) * 31;
        return result + (this.isLoggedIn ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The printed label is Idle, not the class name.
        StringBuilder sb = new StringBuilder("Idle(brateNix=");
        sb.append(this.brateNix);
        sb.append(", lists=");
        sb.append(this.lists);
        sb.append(", showAuthenticationDialog=");
        sb.append(this.showAuthenticationDialog);
        sb.append(", showLoadingDialog=");
        sb.append(this.showLoadingDialog);
        sb.append(", allowCreatingNewLists=");
        sb.append(this.allowCreatingNewLists);
        sb.append(", isLoggedIn=");
        return ViewHelpers.appendBoolAndString(sb, this.isLoggedIn, ")");
    }
}
