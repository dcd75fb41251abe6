/*
 * Holds font family, weight and size as Ints and a colour as a Long, with no checks.
 */
package au.com.sydarex.designsystem.components

data class TextAttributes(
    val fontFamily: Int,
    val fontWeight: Int,
    val fontSize: Int,
    val colour: Long,
)
