/*
 * Stores a value's string form as a TextValue. asText always returns the raw text, and toString
 * escapes it only when formatted is set. Equality and hashing use both the flag and the text.
 */
package app.text

import app.compose.helpers.appendEscaped

class FormattedText(
    body: Any,
    val formatted: Boolean
) : TextValue() {

    /**
     * The text is read once when the object is built, so later changes to body are not reflected.
     */
    val text = body.toString()

    override fun asText(): String {
        return text
    }

    override fun toString(): String {
        var result = this.text
        if (formatted) {
            // appendEscaped writes the escaped text into a new builder. The stored text stays
            // unchanged.
            result = buildString { appendEscaped(result, this) }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FormattedText

        if (formatted != other.formatted) return false
        if (text != other.text) return false

        return true
    }

    /**
     * Hashing combines the same two fields as equals, so equal objects always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = formatted.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

}
