/*
 * Draws a text code as a black-and-white Android Bitmap using ZXing, by default an EAN-13 barcode
 * of 730 by 162 pixels. The one companion function trims the input and has MultiFormatWriter build
 * a BitMatrix. It copies that matrix into a row-major ARGB pixel array, builds the bitmap from it,
 * and returns null when ZXing raises a WriterException.
 */
package au.com.sydarex.designsystem.components

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import java.util.Hashtable

internal class BarcodeHelper {

    companion object {

        private const val BARCODE_WIDTH = 730

        private const val BARCODE_HEIGHT = 162

        private val DEFAULT_BARCODE_FORMAT = BarcodeFormat.EAN_13

        fun getBarcodeBitmap(
            content: String,
            format: BarcodeFormat = DEFAULT_BARCODE_FORMAT,
            height: Int = BARCODE_HEIGHT,
            width: Int = BARCODE_WIDTH,
        ): Bitmap? {
            return try {
                // Input longer than 13 characters is cut to its first 13, so "12345678901234567"
                // is encoded as "1234567890123". Shorter input passes through unchanged.
                val contentSubstring = if (content.length > 13) {
                    content.substring(0, 13)
                } else {
                    content
                }

                val barcodeWriter = MultiFormatWriter()

                val hints = Hashtable<EncodeHintType, ErrorCorrectionLevel>()
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.L

                val bitMatrix = barcodeWriter.encode(
                    contentSubstring,
                    format,
                    width,
                    height,
                    hints
                )

                // The size is read back from the matrix rather than taken from the requested width
                // and height, because the pixel array and the bitmap must match what the writer
                // produced.
                val encodedWidth = bitMatrix.width
                val encodedHeight = bitMatrix.height
                val pixels = IntArray(encodedWidth * encodedHeight)

                for (y in 0 until encodedHeight) {
                    // Pixels are stored row by row, so in a matrix 730 wide the module at x 5, y 2
                    // lands at index 1465.
                    val offset = y * encodedWidth
                    for (x in 0 until encodedWidth) {
                        pixels[offset + x] = if (bitMatrix[x, y]) {
                            Color.BLACK
                        } else {
                            Color.WHITE
                        }
                    }
                }

                val bitmap = Bitmap.createBitmap(
                    encodedWidth,
                    encodedHeight,
                    Bitmap.Config.ARGB_8888
                )
                bitmap.setPixels(
                    pixels, 0, encodedWidth, 0, 0,
                    encodedWidth, encodedHeight
                )

                bitmap
            } catch (e: WriterException) {
                e.printStackTrace()
                null
            }
        }
    }
}
