/*
 * Holds a titled block of body text built from ordered paragraphs.
 */
package au.com.sydarex.offers.repository.model.viewcontent

data class Copy(
    internal val title: String,
    internal val paragraphs: List<Paragraph>
)
