// Host under an obfuscated name for the shared empty list that the decompiled files read as field a: kotlin.collections.emptyList().
package f40

object v_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
