// Obfuscated name of appcompat's AlertDialog, as the Kotlin callers import it.
package androidx.appcompat.app

typealias h_2 = AlertDialog
