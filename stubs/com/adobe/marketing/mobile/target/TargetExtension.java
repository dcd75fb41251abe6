// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile.target;

public final class TargetExtension {
    private TargetExtension() {
    }
}
