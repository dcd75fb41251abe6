/*
 * Holds a signed-out account row: a destination type plus a selected flag. equals, hashCode and
 * toString all include the selected flag.
 */
package accountlist;

import app.navigation3.AppDestination;
import app.productlist.more.SelectableContent;

import com.google.android.play.core.assetpacks.z0_2;

public final class LoggedOutContent implements SelectableContent {
    public final AppDestination type;

    public LoggedOutContent(AppDestination type) {
        z0_2.r("type", type);
        this.type = type;
        isSelected = false;
    }

    @Override
    public final AppDestination getType() {
        return this.type;
    }

    /**
     * Public, so it can be written directly as well as through setSelected. Changing it changes
     * equality and hash.
     */
    public boolean isSelected;

    @Override
    public final void setSelected(boolean value) {
        isSelected = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoggedOutContent)) return false;

        LoggedOutContent that = (LoggedOutContent) other;

        // Destination types are compared by reference.
        if (type != that.type) {
            return false;
        }

        return isSelected == that.isSelected;
    }

    @Override
    public final int hashCode() {
        // For example, type hash h gives 31 * h when unselected and 31 * h + 1 when selected.
        int result = type.hashCode();
        result = 31 * result + (isSelected ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ColesAccountLoggedOutContent(type=" + type + ", isSelected=" + isSelected + ")";
    }
}
