// Host of Compose graphics helpers under the obfuscated merged name that the decompiled files call; each hands on to the library.
package androidx.compose.ui.graphics

object a_2 {
    @JvmStatic @JvmName("d")
    fun d(argb: Long): Color = Color(argb)

    @JvmStatic fun h(): AndroidPath = AndroidPath()
}
