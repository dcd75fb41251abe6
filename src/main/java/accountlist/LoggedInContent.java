/*
 * Holds one signed-in account row for a selectable list: the user profile, its destination type
 * and a selected flag. equals, hashCode and toString all include the selected flag, so changing it
 * through setSelected also changes equality and hash.
 */
package accountlist;

import app.navigation3.AppDestination;
import app.productlist.more.SelectableContent;

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile;
import com.google.android.play.core.assetpacks.z0_2;

public final class LoggedInContent implements SelectableContent {
    public final ColesUserProfile profile;
    public final AppDestination type;
    /**
     * Starts false in the constructor. It is public, so it can be written directly as well as
     * through setSelected.
     */
    public boolean selected;

    public LoggedInContent(ColesUserProfile profile, AppDestination type) {
        z0_2.r("type", type);
        this.profile = profile;
        this.type = type;
        selected = false;
    }

    @Override
    public final AppDestination getType() {
        return type;
    }

    @Override
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoggedInContent)) {
            return false;
        }

        LoggedInContent that = (LoggedInContent) other;

        if (!z0_2.g(profile, that.profile)) {
            return false;
        }

        // type is compared by reference. selected is compared last, so two rows for the same
        // profile and type are unequal when only one of them is selected.
        if (type != that.type) {
            return false;
        }

        return selected == that.selected;
    }

    @Override
    public final int hashCode() {
        // A null profile hashes to 0. For example, a null profile with type hash h and selected
        // true gives 31 * (31 * 0 + h) + 1 = 31 * h + 1.
        int result = profile == null ? 0 : profile.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (selected ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ColesAccountLoggedInContent(colesUserProfile=" + profile + ", type=" + type + ", isSelected=" + selected + ")";
    }
}
