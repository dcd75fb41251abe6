/*
 * Holds a single paragraph of text with its own title.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Paragraph(
    internal val title: String,
    internal val description: String
)
