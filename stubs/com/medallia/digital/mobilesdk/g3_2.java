// Stand-in for the in-app feedback SDK, which no registry serves: only the members that the app calls.
package com.medallia.digital.mobilesdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The SDK's analytics collector: h() is the instance, a records the SDK's own events. */
public final class g3_2 {
    private static final g3_2 INSTANCE = new g3_2();

    public final Recorder a = new Recorder();

    private g3_2() {
    }

    public static g3_2 h() {
        return INSTANCE;
    }

    public static final class Recorder {
        private final List<t3_2> events = Collections.synchronizedList(new ArrayList<>());

        public void d(t3_2 event) {
            events.add(event);
        }

        public List<t3_2> recorded() {
            return new ArrayList<>(events);
        }
    }
}
