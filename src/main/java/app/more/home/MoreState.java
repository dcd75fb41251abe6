/*
 * Immutable snapshot of the More screen: tablet layout, Coles login and profile, the selriTra
 * profile, three dialog flags and the selected destination. copy$default builds a modified copy
 * guided by a bit mask. equals, hashCode and toString each cover all eight fields.
 */
package app.more.home;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.google.android.play.core.assetpacks.z0_2;

import sydarex.SydarexUserProfile;
import app.navigation3.AppDestination;

public final class MoreState {
    public final boolean isTablet;
    public final boolean isLoggedInToColes;
    public final ColesUserProfile colesProfile;
    public final SydarexUserProfile selriTra;
    public final boolean showSydarexNotLoggedInDialog;
    public final boolean showTransactionsNotLoggedInDialog;
    public final boolean showTransactionsSydarexDialog;
    /**
     * May be null; hashCode and toString allow it, and equals compares it by reference.
     */
    public final AppDestination selectedMoreItemType;

    /**
     * Stores all eight values as given; nothing is checked, so either profile and the destination
     * may be null.
     */
    public MoreState(final boolean isTablet, final boolean isLoggedInToColes, final ColesUserProfile colesProfile, final SydarexUserProfile selriTra, final boolean showSydarexNotLoggedInDialog, final boolean showTransactionsNotLoggedInDialog, final boolean showTransactionsSydarexDialog, final AppDestination selectedMoreItemType) {
        this.isTablet = isTablet;
        this.isLoggedInToColes = isLoggedInToColes;
        this.colesProfile = colesProfile;
        this.selriTra = selriTra;
        this.showSydarexNotLoggedInDialog = showSydarexNotLoggedInDialog;
        this.showTransactionsNotLoggedInDialog = showTransactionsNotLoggedInDialog;
        this.showTransactionsSydarexDialog = showTransactionsSydarexDialog;
        this.selectedMoreItemType = selectedMoreItemType;
    }

    // Copies the state; each set bit in the mask keeps the existing value, while unset bits
    // take the given argument (isTablet and showTransactionsSydarexDialog reset to false).
    public static MoreState copy$default(MoreState state, boolean isLoggedInToColes, ColesUserProfile colesProfile, SydarexUserProfile selriTra, boolean showSydarexNotLoggedInDialog, boolean showTransactionsNotLoggedInDialog, AppDestination selectedMoreItemType, int mask) {
        // Bit values follow field order: 1 isTablet, 2 isLoggedInToColes, 4 colesProfile, 8
        // selriTra, 16 showSydarexNotLoggedInDialog, 32 showTransactionsNotLoggedInDialog, 64
        // showTransactionsSydarexDialog, 128 selectedMoreItemType. For example, mask 253 (every
        // bit but 2) keeps all fields except isLoggedInToColes, which takes the argument, while
        // mask 0 keeps none.
        boolean newIsTablet;
        if ((mask & 1) != 0) {
            newIsTablet = state.isTablet;
        } else {
            // With bit 1 clear there is no argument to fall back on, so isTablet becomes false;
            // callers that want to keep it must set bit 1.
            newIsTablet = false;
        }

        boolean newIsLoggedInToColes;
        if ((mask & 2) != 0) {
            newIsLoggedInToColes = state.isLoggedInToColes;
        } else {
            newIsLoggedInToColes = isLoggedInToColes;
        }

        ColesUserProfile newColesProfile;
        if ((mask & 4) != 0) {
            newColesProfile = state.colesProfile;
        } else {
            // Object arguments are stored as given, so passing null with bit 4 clear leaves
            // colesProfile null.
            newColesProfile = colesProfile;
        }

        SydarexUserProfile newSelriTra;
        if ((mask & 8) != 0) {
            newSelriTra = state.selriTra;
        } else {
            newSelriTra = selriTra;
        }

        boolean newShowSydarexNotLoggedInDialog;
        if ((mask & 16) != 0) {
            newShowSydarexNotLoggedInDialog = state.showSydarexNotLoggedInDialog;
        } else {
            newShowSydarexNotLoggedInDialog = showSydarexNotLoggedInDialog;
        }

        boolean newShowTransactionsNotLoggedInDialog;
        if ((mask & 32) != 0) {
            newShowTransactionsNotLoggedInDialog = state.showTransactionsNotLoggedInDialog;
        } else {
            newShowTransactionsNotLoggedInDialog = showTransactionsNotLoggedInDialog;
        }

        boolean newShowTransactionsSydarexDialog;
        if ((mask & 64) != 0) {
            newShowTransactionsSydarexDialog = state.showTransactionsSydarexDialog;
        } else {
            // Same rule for bit 64: clearing it forces showTransactionsSydarexDialog to false.
            newShowTransactionsSydarexDialog = false;
        }

        AppDestination newSelectedMoreItemType;
        if ((mask & 128) != 0) {
            newSelectedMoreItemType = state.selectedMoreItemType;
        } else {
            newSelectedMoreItemType = selectedMoreItemType;
        }

        return new MoreState(newIsTablet, newIsLoggedInToColes, newColesProfile, newSelriTra, newShowSydarexNotLoggedInDialog, newShowTransactionsNotLoggedInDialog, newShowTransactionsSydarexDialog, newSelectedMoreItemType);
    }

    /**
     * Compares all eight fields in declaration order, stopping at the first difference: booleans
     * and selectedMoreItemType by ==, and the two profiles through z0_2.g.
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MoreState)) {
            return false;
        } else {
            MoreState state = (MoreState)other;
            if (this.isTablet != state.isTablet) {
                return false;
            } else if (this.isLoggedInToColes != state.isLoggedInToColes) {
                return false;
            } else if (!z0_2.g(this.colesProfile, state.colesProfile)) {
                return false;
            } else if (!z0_2.g(this.selriTra, state.selriTra)) {
                return false;
            } else if (this.showSydarexNotLoggedInDialog != state.showSydarexNotLoggedInDialog) {
                return false;
            } else if (this.showTransactionsNotLoggedInDialog != state.showTransactionsNotLoggedInDialog) {
                return false;
            } else if (this.showTransactionsSydarexDialog != state.showTransactionsSydarexDialog) {
                return false;
            } else {
                return this.selectedMoreItemType == state.selectedMoreItemType;
            }
        }
    }

    /**
     * Hashes the same eight fields equals compares; a null object counts as 0 and each boolean as
     * 1 or 0.
     */
    public int hashCode() {
        int isTabletHash = this.isTablet ? 1 : 0;
        int isLoggedInToColesHash = this.isLoggedInToColes ? 1 : 0;
        int colesProfileHash;
        if (this.colesProfile == null) {
            colesProfileHash = 0;
        } else {
            colesProfileHash = this.colesProfile.hashCode();
        }
        int selriTraHash;
        if (this.selriTra == null) {
            selriTraHash = 0;
        } else {
            selriTraHash = this.selriTra.hashCode();
        }
        int selectedMoreItemTypeHash;
        if (this.selectedMoreItemType == null) {
            selectedMoreItemTypeHash = 0;
        } else {
            selectedMoreItemTypeHash = this.selectedMoreItemType.hashCode();
        }

        // Each step multiplies the running value by 31 and adds the next field's hash, with the
        // three dialog flags before selectedMoreItemType. For example, isTablet true with every
        // other field false or null gives 31^7 = 27512614111, which wraps to 1742810335 in int
        // arithmetic.
        return ((((((isTabletHash * 31 + isLoggedInToColesHash) * 31 + colesProfileHash) * 31 + selriTraHash) * 31 + (this.showSydarexNotLoggedInDialog ? 1 : 0)) * 31 + (this.showTransactionsNotLoggedInDialog ? 1 : 0)) * 31 + (this.showTransactionsSydarexDialog ? 1 : 0)) * 31 + selectedMoreItemTypeHash;
    }

    /**
     * Lists all eight fields in declaration order; each profile prints through its own toString,
     * or as null.
     */
    public String toString() {
        boolean isTablet = this.isTablet;
        boolean isLoggedInToColes = this.isLoggedInToColes;
        ColesUserProfile colesProfile = this.colesProfile;
        SydarexUserProfile selriTra = this.selriTra;
        boolean showSydarexNotLoggedInDialog = this.showSydarexNotLoggedInDialog;
        boolean showTransactionsNotLoggedInDialog = this.showTransactionsNotLoggedInDialog;
        boolean showTransactionsSydarexDialog = this.showTransactionsSydarexDialog;
        AppDestination selectedMoreItemType = this.selectedMoreItemType;
        return "MoreState(isTablet=" + isTablet + ", isLoggedInToColes=" + isLoggedInToColes + ", colesProfile=" + colesProfile + ", selriTra=" + selriTra + ", showSydarexNotLoggedInDialog=" + showSydarexNotLoggedInDialog + ", showTransactionsNotLoggedInDialog=" + showTransactionsNotLoggedInDialog + ", showTransactionsSydarexDialog=" + showTransactionsSydarexDialog + ", selectedMoreItemType=" + selectedMoreItemType + ")";
    }
}
