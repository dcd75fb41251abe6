// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile;

public final class Edge {
    private Edge() {
    }

    public static void b() {
        MobileCore.extensions.add(Edge.class);
    }
}
