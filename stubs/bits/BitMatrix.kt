// The barcode library's bit matrix under the invented name that the decompiled detector uses: the real zxing class.
package bits

typealias BitMatrix = com.google.zxing.common.BitMatrix
