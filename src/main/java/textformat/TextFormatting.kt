package textformat

object TextFormatting {
    /**
     * The text with its first letter in upper case, as an address line shows a suburb.
     */
    @JvmStatic
    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase() }
}
