// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public final class Assurance {
    private Assurance() {
    }

    public static void a() {
        MobileCore.extensions.add(Assurance.class);
    }
}
