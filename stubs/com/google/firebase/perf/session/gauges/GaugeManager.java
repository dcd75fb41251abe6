// Stand-in for firebase-perf, which no registry serves: only the members that the app calls; nothing is measured.
package com.google.firebase.perf.session.gauges;

public final class GaugeManager {
}
