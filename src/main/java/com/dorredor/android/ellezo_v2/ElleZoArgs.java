/*
 * Wraps one ElleZoNavigationItem.ElleZoNavigationBundle as a NavigationArgs subtype, keeping the
 * given bundle in a final field.
 */
package com.dorredor.android.ellezo_v2;

import com.dorredor.android.core_navigation.navitems.product.browser_v2.ElleZoNavigationItem;

public final class ElleZoArgs extends NavigationArgs {
    public final ElleZoNavigationItem.ElleZoNavigationBundle bundle;

    public ElleZoArgs(ElleZoNavigationItem.ElleZoNavigationBundle elleZoNavigationBundle) {
        this.bundle = elleZoNavigationBundle;
    }
}
