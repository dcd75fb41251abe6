/*
 * Builds a random string of letters and digits whose length is the receiver; zero or negative
 * gives an empty string.
 */
package au.com.sydarex.networking.extensions

private val alphaNumerals = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".toCharArray()

public val Int.randomAlphaNumericString: String
    get() {
        val result = StringBuilder()
        for (n in 0 until this) {
            // Math.random() is below 1, so the index always stays within 0..61.
            result.append(alphaNumerals[(Math.random() * alphaNumerals.size).toInt()])
        }
        return result.toString()
    }
