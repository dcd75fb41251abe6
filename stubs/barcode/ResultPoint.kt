// The barcode library's point type under the invented name that the decompiled detector uses: the real zxing class.
package barcode

typealias ResultPoint = com.google.zxing.ResultPoint
