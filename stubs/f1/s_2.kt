// Obfuscated name of Compose's blend-mode constants that the decompiled icons read, by their compiled values.
package f1

object s_2 {
    /** SrcIn. */
    const val b = 5
}
