// Obfuscated names of lifecycle's report fragment and its activity callbacks, which the merged AppHelper registers on an
// activity: each is the library's own type.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package androidx.lifecycle

typealias p1_2 = ReportFragment.LifecycleCallbacks
typealias q1_2 = ReportFragment
