// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** Holds one of the SDK's objects for a callback: d is that object (a q6_2 for a form's web view client). */
public final class i2_2 {
    public Object d;
}
