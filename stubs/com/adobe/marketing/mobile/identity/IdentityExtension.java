// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile.identity;

public final class IdentityExtension {
    private IdentityExtension() {
    }
}
