// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** Names of the SDK's own analytics events. */
public enum t3_2 {
    showForm
}
