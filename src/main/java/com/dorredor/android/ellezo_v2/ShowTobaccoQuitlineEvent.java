/*
 * NavigationEvent carrying a QuitlineNavigationItem, stored under the wider ScreenArguments type
 * and used alone for equals, hashCode and toString.
 */
package com.dorredor.android.ellezo_v2;

import com.dorredor.android.core_navigation.navitems.trolley.QuitlineNavigationItem;
import com.google.android.play.core.assetpacks.z0_2;
import app.navigation.ScreenArguments;
import text.HashUtils;

public final class ShowTobaccoQuitlineEvent implements NavigationEvent {
    public final ScreenArguments navItem;

    public ShowTobaccoQuitlineEvent(QuitlineNavigationItem navigationItem) {
        this.navItem = navigationItem;
    }


    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true. Any other object must be this class with a navItem that
        // passes z0_2.g.
        if (this != obj) {
            if (!(obj instanceof ShowTobaccoQuitlineEvent)) {
                return false;
            }
            if (!z0_2.g(this.navItem, ((ShowTobaccoQuitlineEvent) obj).navItem)) {
                return false;
            }
        }
        return true;
    }


    @Override
    public final int hashCode() {
        // Delegates to navItem, so this throws NullPointerException if the event was built with
        // null.
        return this.navItem.hashCode();
    }


    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ShowTobaccoQuitline(navItem=");
        // Printed as ShowTobaccoQuitline(navItem=...), which is the class name without Event.
        return HashUtils.finishWith(builder, this.navItem, ")");
    }
}
