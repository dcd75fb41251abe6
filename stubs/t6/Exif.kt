// The image loader's EXIF helpers under the obfuscated names that a merged copy of its decoder uses: n_2.a the MIME types whose
// EXIF data is read under RESPECT_PERFORMANCE, l_2.a the paint that redraws a bitmap; both are the library's own (private) values.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package t6

import android.graphics.Paint

object n_2 {
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val a: Set<String> = Class.forName("coil.decode.ExifUtilsKt").getDeclaredField("RESPECT_PERFORMANCE_MIME_TYPES")
        .apply { isAccessible = true }.get(null) as Set<String>
}

object l_2 {
    @JvmField
    val a: Paint = coil.decode.ExifUtils::class.java.getDeclaredField("PAINT").apply { isAccessible = true }.get(null) as Paint
}
