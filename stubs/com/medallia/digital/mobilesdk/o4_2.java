// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** Keys of the SDK's stored state flags. */
public enum o4_2 {
    SDK_STOPPED,
    IS_SDK_KILLED,
    IS_DEBUG_FORM,
    MISSING_EVENTS,
    MISSING_EVENTS_V2,
    PREVIOUS_ANALYTICS_V2,
    PREVIOUS_SEND_USER_JOURNEY
}
