// Stand-in for the Adobe mobile SDK, which no registry serves: only the members that the app calls.
package com.adobe.marketing.mobile.lifecycle;

public enum LifecycleState {
    START,
    PAUSE
}
