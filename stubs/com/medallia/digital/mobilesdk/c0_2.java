// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** How a form was asked for. */
public enum c0_2 {
    CODE
}
