/*
 * Pairs a title with a description; either may be omitted when constructing it.
 */
package au.com.sydarex.designsystem.components.offers

data class PreferencesPageCopyParagraph(
    val title: String = "",
    val description: String = "",
)
