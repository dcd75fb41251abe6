// The Base64 alphabet (RFC 4648) under the invented holder name that the decompiled encoder reads.
package codec

object Base64Tables {
    @JvmField
    val ENCODE_TABLE: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray(Charsets.US_ASCII)
}
