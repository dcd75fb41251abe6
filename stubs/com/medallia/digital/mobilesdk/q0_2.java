// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

/** Result callback of an SDK call. */
public interface q0_2 {
    void onSuccess();

    void d(n0_2 error);
}
