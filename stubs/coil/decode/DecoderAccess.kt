// Accessor in the image loader's own package for what a merged copy of its bitmap decoder reaches: the decoder's private source,
// options and EXIF policy, and its package-private exception-catching source and EXIF input stream.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coil.decode

import coil.request.Options
import okio.ForwardingSource
import okio.Source
import java.io.InputStream

val BitmapFactoryDecoder.source: ImageSource get() = decoderField(this, "source") as ImageSource

val BitmapFactoryDecoder.options: Options get() = decoderField(this, "options") as Options

val BitmapFactoryDecoder.exifOrientationPolicy: ExifOrientationPolicy
    get() = decoderField(this, "exifOrientationPolicy") as ExifOrientationPolicy

fun exceptionCatchingSource(source: Source): ForwardingSource = BitmapFactoryDecoder.ExceptionCatchingSource(source)

val ForwardingSource.exception: Exception?
    get() = javaClass.getDeclaredField("exception").apply { isAccessible = true }.get(this) as Exception?

fun exifInterfaceInputStream(input: InputStream): InputStream = ExifInterfaceInputStream(input)

private fun decoderField(decoder: BitmapFactoryDecoder, name: String): Any? =
    BitmapFactoryDecoder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(decoder)
