// Host under the obfuscated name n00.a_2 (the analytics library's Kotlin extensions): the lazily made shared instance and its lock.
package n00;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class a_2 {
    /** The shared FirebaseAnalytics, made at first use. */
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
