// Stand-in for firebase-perf, which no registry serves: only the members that the app calls; nothing is measured.
package com.google.firebase.perf.metrics;

/** App start trace: f is the time the first activity was created, i is set once it is too late to trace the start. */
public final class AppStartTrace {
    public Long f;
    public boolean i;
}
