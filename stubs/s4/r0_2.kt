// Obfuscated name of Paging's LoadType (REFRESH, PREPEND, APPEND), for the Kotlin callers.
package s4

typealias r0_2 = androidx.paging.LoadType
