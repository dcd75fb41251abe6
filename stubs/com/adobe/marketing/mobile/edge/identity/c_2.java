// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.MobileCore;

/** Registers the edge identity extension. */
public final class c_2 {
    private c_2() {
    }

    public static void a() {
        MobileCore.registered(c_2.class);
    }
}
