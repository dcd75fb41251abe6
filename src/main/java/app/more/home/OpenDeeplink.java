/*
 * Event naming an AppDestination to open; the event collector routes it through navigateToMoreItem
 * with the fragment's view model.
 */
package app.more.home;

import app.navigation3.AppDestination;

public final class OpenDeeplink extends MoreEvent {

    public final AppDestination moreItemType;

    public OpenDeeplink(AppDestination appDestination) {
        this.moreItemType = appDestination;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenDeeplink)) {
            return false;
        }
        OpenDeeplink openDeeplink = (OpenDeeplink) obj;
        // Destinations are enum constants, so comparing identities is enough for equality.
        if (this.moreItemType != openDeeplink.moreItemType) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null destination makes this throw NullPointerException.
        return this.moreItemType.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenDeeplink(moreItemType=" + this.moreItemType + ")";
    }
}
